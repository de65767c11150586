/*
 * Exposes the five views of the step_driver_door_statue_view layout as typed final fields and
 * offers static ways to get a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.step_driver_door_statue_view, so the library builds the binding
 * that matches this layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set only in the constructor, so a binding
 * always points at the views of the tree it was built from.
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
 * Door size dialog content: width, height and hardware values.
 */
public abstract class StepDriverDoorStatueViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView doorHardValue;

  @NonNull
  public final android.widget.TextView doorHigh;

  @NonNull
  public final android.widget.TextView doorWidthValue;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUILoadingView loading;

  /**
   * The subclass calls this with views it has already found in the inflated tree; the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected StepDriverDoorStatueViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView doorHardValue,
      android.widget.TextView doorHigh,
      android.widget.TextView doorWidthValue,
      android.widget.ImageView imgClose,
      com.qmuiteam.qmui.widget.QMUILoadingView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorHardValue = doorHardValue;
    this.doorHigh = doorHigh;
    this.doorWidthValue = doorWidthValue;
    this.imgClose = imgClose;
    this.loading = loading;
  }

  @NonNull
  public static StepDriverDoorStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverDoorStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverDoorStatueViewBinding>inflateInternal(inflater, R.layout.step_driver_door_statue_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverDoorStatueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverDoorStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<StepDriverDoorStatueViewBinding>inflateInternal(inflater, R.layout.step_driver_door_statue_view, null, false, component);
  }

  public static StepDriverDoorStatueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverDoorStatueViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout: the base bind looks up the binding by layout id, and
    // the result is cast to this type.
    return (StepDriverDoorStatueViewBinding)bind(component, view, R.layout.step_driver_door_statue_view);
  }
}
