/*
 * Holds the top bar and the status RecyclerView of step_driver_monitor_view as final fields and
 * offers static ways to get a binding for that layout. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.step_driver_monitor_view, so the library builds the matching
 * binding. Overloads without a component use DataBindingUtil.getDefaultComponent(). The views are
 * fixed at construction and are read from the fields rather than looked up again.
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
 * Monitor menu screen: top bar and the status list.
 */
public abstract class StepDriverMonitorViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView statueList;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * The subclass passes views it has already found in the inflated tree; the local field count is
   * forwarded to ViewDataBinding unchanged.
   */
  protected StepDriverMonitorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView statueList,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statueList = statueList;
    this.topBar = topBar;
  }

  @NonNull
  public static StepDriverMonitorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverMonitorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverMonitorViewBinding>inflateInternal(inflater, R.layout.step_driver_monitor_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverMonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverMonitorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<StepDriverMonitorViewBinding>inflateInternal(inflater, R.layout.step_driver_monitor_view, null, false, component);
  }

  public static StepDriverMonitorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverMonitorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the base bind picks the binding by layout id and
    // the result is cast here.
    return (StepDriverMonitorViewBinding)bind(component, view, R.layout.step_driver_monitor_view);
  }
}
