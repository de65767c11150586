/*
 * Declares the single RecyclerView of the step_monitor_statue_view layout and the static factories
 * for its binding. The inflate overloads with a parent let the caller choose whether to attach,
 * and those without one inflate detached. Every path ends in inflateInternal or bind with
 * R.layout.step_monitor_statue_view. The overloads lacking a component argument fill in the
 * default component.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivel.netofthings.R;

/**
 * Holds the list of R.layout.step_monitor_statue_view.
 */
public abstract class StepMonitorStatueViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected StepMonitorStatueViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so it refers to the same RecyclerView for the binding's whole life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StepMonitorStatueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorStatueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepMonitorStatueViewBinding>inflateInternal(inflater, R.layout.step_monitor_statue_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepMonitorStatueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorStatueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached until the caller places
    // it.
    return ViewDataBinding.<StepMonitorStatueViewBinding>inflateInternal(inflater, R.layout.step_monitor_statue_view, null, false, component);
  }

  public static StepMonitorStatueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepMonitorStatueViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding for the step_monitor_statue_view layout
    // id passed here.
    return (StepMonitorStatueViewBinding)bind(component, view, R.layout.step_monitor_statue_view);
  }
}
