/*
 * Gives typed access to the step_ui_elevator_statue_view layout: its RecyclerView and its root
 * ConstraintLayout. It declares no bindable variables, so it only offers view references. The
 * static inflate and bind factories hand the layout id to ViewDataBinding, and the concrete
 * subclass locates the two views.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;

public abstract class StepUiElevatorStatueViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the two views located by the subclass. The local field count goes to the base class
   * unchanged.
   */
  protected StepUiElevatorStatueViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static StepUiElevatorStatueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiElevatorStatueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to build.
    return ViewDataBinding.<StepUiElevatorStatueViewBinding>inflateInternal(inflater, R.layout.step_ui_elevator_statue_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent-supplied layout params are not applied.
   */
  @NonNull
  public static StepUiElevatorStatueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiElevatorStatueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepUiElevatorStatueViewBinding>inflateInternal(inflater, R.layout.step_ui_elevator_statue_view, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  public static StepUiElevatorStatueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiElevatorStatueViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from step_ui_elevator_statue_view.
    return (StepUiElevatorStatueViewBinding)bind(component, view, R.layout.step_ui_elevator_statue_view);
  }
}
