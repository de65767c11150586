/*
 * Declares typed handles for the step_driver_parent_view layout: two mode-choice TextViews and a
 * QMUI top bar, each stored once in a final field by the constructor. The layout binds no
 * variable, so there is no bean accessor. Static inflate and bind overloads create or attach the
 * layout and return the concrete binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Driver mode choice: professional or simple.
 */
public abstract class StepDriverParentViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView debugModeProfessional;

  @NonNull
  public final android.widget.TextView debugModeSimple;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  protected StepDriverParentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView debugModeProfessional,
      android.widget.TextView debugModeSimple,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    // _localFieldCount is the number of observable fields the subclass tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.debugModeProfessional = debugModeProfessional;
    this.debugModeSimple = debugModeSimple;
    this.topBar = topBar;
  }

  @NonNull
  public static StepDriverParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<StepDriverParentViewBinding>inflateInternal(inflater, R.layout.step_driver_parent_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout_* attributes on the layout's root element are ignored by
    // LayoutInflater.
    return ViewDataBinding.<StepDriverParentViewBinding>inflateInternal(inflater, R.layout.step_driver_parent_view, null, false, component);
  }

  public static StepDriverParentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverParentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a step_driver_parent_view inflation.
    return (StepDriverParentViewBinding)bind(component, view, R.layout.step_driver_parent_view);
  }
}
