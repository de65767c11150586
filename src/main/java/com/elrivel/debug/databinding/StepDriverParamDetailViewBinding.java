/*
 * Exposes the five views of step_driver_param_detail_view as final fields, among them the editable
 * editValue and the btnWrite text view, and supplies static factories for a binding of that
 * layout. All inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.step_driver_param_detail_view. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned only in the constructor, so each
 * binding stays tied to the tree it was built from.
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
 * Parameter detail dialog content: value, range, fault text and the write box.
 */
public abstract class StepDriverParamDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnWrite;

  @NonNull
  public final android.widget.TextView currentValue;

  @NonNull
  public final android.widget.EditText editValue;

  @NonNull
  public final android.widget.TextView range;

  @NonNull
  public final android.widget.TextView tvFaultDesc;

  /**
   * The concrete binding calls this with views it has already located; the local field count is
   * passed through to ViewDataBinding.
   */
  protected StepDriverParamDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnWrite,
      android.widget.TextView currentValue,
      android.widget.EditText editValue,
      android.widget.TextView range,
      android.widget.TextView tvFaultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWrite = btnWrite;
    this.currentValue = currentValue;
    this.editValue = editValue;
    this.range = range;
    this.tvFaultDesc = tvFaultDesc;
  }

  @NonNull
  public static StepDriverParamDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverParamDetailViewBinding>inflateInternal(inflater, R.layout.step_driver_param_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverParamDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply until the caller adds the
    // view somewhere.
    return ViewDataBinding.<StepDriverParamDetailViewBinding>inflateInternal(inflater, R.layout.step_driver_param_detail_view, null, false, component);
  }

  public static StepDriverParamDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverParamDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the base bind looks up the binding by layout id and the
    // result is cast here.
    return (StepDriverParamDetailViewBinding)bind(component, view, R.layout.step_driver_param_detail_view);
  }
}
