/*
 * Declares the close image and two text views of the step_repair_reason_solution layout, the
 * ElevatorFaultSolution it shows, and static factories for the binding. The subclass implements
 * setSolutionBean by storing into mSolutionBean and scheduling a rebind. getSolutionBean returns
 * that stored value. All inflate and bind overloads resolve to
 * R.layout.step_repair_reason_solution, and the ones without a component argument use the default
 * component.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.step_repair_reason_solution.
 */
public abstract class StepRepairReasonSolutionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView repairSolutionClosed;

  @NonNull
  public final android.widget.TextView tvMaintain;

  @NonNull
  public final android.widget.TextView tvSolution;

  @Bindable
  protected com.elrivel.netofthings.model.bean.ElevatorFaultSolution mSolutionBean;

  protected StepRepairReasonSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView repairSolutionClosed,
      android.widget.TextView tvMaintain,
      android.widget.TextView tvSolution) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.repairSolutionClosed = repairSolutionClosed;
    this.tvMaintain = tvMaintain;
    this.tvSolution = tvSolution;
  }

  public abstract void setSolutionBean(com.elrivel.netofthings.model.bean.ElevatorFaultSolution solutionBean);

  public com.elrivel.netofthings.model.bean.ElevatorFaultSolution getSolutionBean() {
    return mSolutionBean;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to it.
   */
  public static StepRepairReasonSolutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepRepairReasonSolutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StepRepairReasonSolutionBinding>inflateInternal(inflater, R.layout.step_repair_reason_solution, root, attachToRoot, component);
  }

  public static StepRepairReasonSolutionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepRepairReasonSolutionBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a container.
    return ViewDataBinding.<StepRepairReasonSolutionBinding>inflateInternal(inflater, R.layout.step_repair_reason_solution, null, false, component);
  }

  public static StepRepairReasonSolutionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepRepairReasonSolutionBinding bind(View view, Object component) {
    // Obtains the binding under the step_repair_reason_solution layout id and casts it to this
    // type.
    return (StepRepairReasonSolutionBinding)bind(component, view, R.layout.step_repair_reason_solution);
  }
}
