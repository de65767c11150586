/*
 * Typed handle to the step_driver_base_title layout, exposing its close ImageView and a bindable
 * StepDriverBaseBean. Static factories inflate the layout or bind an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call ViewDataBinding with R.layout.step_driver_base_title. The bean is stored by the subclass's
 * setBean, and getBean only returns that field, so it is null until a bean is set.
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
 * Title bar of the driver dialogs, bound to a StepDriverBaseBean (title, loading).
 */
public abstract class StepDriverBaseTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * Holds the bean last passed to setBean; getBean and the subclass's rebind pass read it.
   */
  @Bindable
  protected com.elrivel.debug.driver.data.StepDriverBaseBean mBean;

  protected StepDriverBaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is allowed.
   */
  public abstract void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverBaseBean bean);

  @Nullable
  public com.elrivel.debug.driver.data.StepDriverBaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static StepDriverBaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverBaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverBaseTitleBinding>inflateInternal(inflater, R.layout.step_driver_base_title, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverBaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a root view that is not attached and has no parent layout
    // params.
    return ViewDataBinding.<StepDriverBaseTitleBinding>inflateInternal(inflater, R.layout.step_driver_base_title, null, false, component);
  }

  public static StepDriverBaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverBaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from step_driver_base_title.
    return (StepDriverBaseTitleBinding)bind(component, view, R.layout.step_driver_base_title);
  }
}
