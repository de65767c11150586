/*
 * Holds the tvParamName text view of step_driver_param_group_item and the ParamInfo bean it shows,
 * plus static factories for a binding of that layout. mBean is protected and @Bindable; the
 * concrete binding writes it in setBean and fills tvParamName from it. getBean returns whatever
 * was set last, or null before any set. All inflate and bind overloads go through ViewDataBinding
 * with R.layout.step_driver_param_group_item and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

/**
 * One parameter row, bound to a ParamInfo.
 */
public abstract class StepDriverParamGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvParamName;

  @Bindable
  protected com.elrivel.debug.driver.data.ParamInfo mBean;

  protected StepDriverParamGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvParamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvParamName = tvParamName;
  }

  /**
   * The implementation stores the bean and schedules a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable com.elrivel.debug.driver.data.ParamInfo bean);

  @Nullable
  public com.elrivel.debug.driver.data.ParamInfo getBean() {
    return mBean;
  }

  @NonNull
  public static StepDriverParamGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row, and attachToRoot controls whether the row is
    // also added to root.
    return ViewDataBinding.<StepDriverParamGroupItemBinding>inflateInternal(inflater, R.layout.step_driver_param_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverParamGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the row must be added to a container by the caller.
    return ViewDataBinding.<StepDriverParamGroupItemBinding>inflateInternal(inflater, R.layout.step_driver_param_group_item, null, false, component);
  }

  public static StepDriverParamGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverParamGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from this layout; the base bind picks the binding by layout id and the
    // result is cast.
    return (StepDriverParamGroupItemBinding)bind(component, view, R.layout.step_driver_param_group_item);
  }
}
