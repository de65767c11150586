/*
 * Gives typed access to the three TextViews faultAna, faultCode and tvReason of the
 * choose_fault_item layout, plus static factories for the binding. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.choose_fault_item, and bind overloads reach
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class ChooseFaultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView faultAna;

  @NonNull
  public final TextView faultCode;

  @NonNull
  public final TextView tvReason;

  /**
   * All three parameters share the type TextView, so swapping two arguments would compile but put
   * the wrong view in a field. The subclass must pass faultAna, faultCode and tvReason in that
   * order.
   */
  protected ChooseFaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faultAna, TextView faultCode, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultAna = faultAna;
    this.faultCode = faultCode;
    this.tvReason = tvReason;
  }

  /**
   * A parent with attachToRoot false supplies layout parameters without the view being added to
   * it.
   */
  @NonNull
  public static ChooseFaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseFaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseFaultItemBinding>inflateInternal(inflater, R.layout.choose_fault_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseFaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseFaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseFaultItemBinding>inflateInternal(inflater, R.layout.choose_fault_item, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ChooseFaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseFaultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseFaultItemBinding)bind(component, view, R.layout.choose_fault_item);
  }
}
