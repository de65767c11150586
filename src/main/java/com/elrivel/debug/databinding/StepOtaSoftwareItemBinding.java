/*
 * Declares the binding type for the step_ota_software_item layout, holding the checkStatue check
 * box and the bound StepOtaSoftBean, with setItemName left to a subclass. Every static inflate and
 * bind overload resolves to that one layout, and the non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;
import com.elrivel.debug.ota.bean.StepOtaSoftBean;

public abstract class StepOtaSoftwareItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkStatue;

  @Bindable
  protected StepOtaSoftBean mItemName;

  protected StepOtaSoftwareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkStatue = checkStatue;
  }

  /**
   * StepOtaSoftwareItemBindingImpl stores the item, observes it and schedules a rebind.
   */
  public abstract void setItemName(@Nullable StepOtaSoftBean itemName);

  @Nullable
  public StepOtaSoftBean getItemName() {
    return mItemName;
  }

  @NonNull
  public static StepOtaSoftwareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root. False only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepOtaSoftwareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepOtaSoftwareItemBinding>inflateInternal(inflater, R.layout.step_ota_software_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepOtaSoftwareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepOtaSoftwareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepOtaSoftwareItemBinding>inflateInternal(inflater, R.layout.step_ota_software_item, null, false, component);
  }

  public static StepOtaSoftwareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepOtaSoftwareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from step_ota_software_item.
    return (StepOtaSoftwareItemBinding)bind(component, view, R.layout.step_ota_software_item);
  }
}
