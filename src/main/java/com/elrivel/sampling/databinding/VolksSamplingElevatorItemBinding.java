/*
 * Base binding for one elevator row. It exposes three text views as fields and holds the elevator
 * as a bindable field. setElevator is abstract, so the concrete binding decides how a value
 * reaches the views. getElevator returns whatever is in mElevator, which stays null until a
 * subclass assigns it. The static overloads inflate or bind the row, using DataBindingUtil's
 * default component unless one is given.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.ElevatorInfo;

/**
 * Base type for layout volks_sampling_elevator_item: one elevator row of the picker.
 */
public abstract class VolksSamplingElevatorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final TextView maintainCom;

  @NonNull
  public final TextView useUnitName;

  @Bindable
  protected ElevatorInfo mElevator;

  /**
   * The three text views are found by the subclass and only stored here.
   */
  protected VolksSamplingElevatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView elevatorName, TextView maintainCom, TextView useUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elevatorName = elevatorName;
    this.maintainCom = maintainCom;
    this.useUnitName = useUnitName;
  }

  public abstract void setElevator(@Nullable ElevatorInfo elevator);

  @Nullable
  public ElevatorInfo getElevator() {
    return mElevator;
  }

  @NonNull
  public static VolksSamplingElevatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingElevatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the new
    // row.
    return ViewDataBinding.<VolksSamplingElevatorItemBinding>inflateInternal(inflater, R.layout.volks_sampling_elevator_item, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingElevatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingElevatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; a RecyclerView adapter or other caller must attach getRoot()
    // itself.
    return ViewDataBinding.<VolksSamplingElevatorItemBinding>inflateInternal(inflater, R.layout.volks_sampling_elevator_item, null, false, component);
  }

  @NonNull
  public static VolksSamplingElevatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingElevatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a volks_sampling_elevator_item layout for the cast to hold.
    return (VolksSamplingElevatorItemBinding)bind(component, view, R.layout.volks_sampling_elevator_item);
  }
}
