/*
 * Gives typed access to the cancel and sure TextViews and the PickerView of the choice_ele_view
 * layout, with static factories that produce the binding. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.choice_ele_view, and bind overloads reach
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.elrivel.netofthings.view.view.PickerView;

public abstract class ChoiceEleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView sure;

  /**
   * Fields are filled by position, so the subclass must pass the views as cancel, pickerView,
   * sure. The two TextView parameters could be swapped without a type error.
   */
  protected ChoiceEleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, PickerView pickerView, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.pickerView = pickerView;
    this.sure = sure;
  }

  @NonNull
  public static ChoiceEleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceEleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceEleViewBinding>inflateInternal(inflater, R.layout.choice_ele_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller places the returned root view.
   */
  @NonNull
  public static ChoiceEleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceEleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceEleViewBinding>inflateInternal(inflater, R.layout.choice_ele_view, null, false, component);
  }

  /**
   * Binds an already inflated choice_ele_view view with the default component.
   */
  public static ChoiceEleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceEleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoiceEleViewBinding)bind(component, view, R.layout.choice_ele_view);
  }
}
