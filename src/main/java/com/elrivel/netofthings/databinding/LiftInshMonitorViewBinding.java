/*
 * Gives typed access to the views of lift_insh_monitor_view, including the binding of a nested
 * elv_status_insh_view layout. The static inflate and bind methods pass the layout id to the data
 * binding library. The library builds the subclass, which maps the tree and hands over nine views
 * plus the nested binding. Callers reach the nested layout's own views through inshEleStatue
 * rather than by searching the tree.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.view.DashboardView;

public abstract class LiftInshMonitorViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFloat;

  @NonNull
  public final DashboardView dashSpeed;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final ImageView imgElevatopDoor;

  @NonNull
  public final ImageView imgElevatorArrow;

  @NonNull
  public final ImageView imgElevatorUp;

  /**
   * Binding of the included status layout, not a view. Its root lives inside rlElv.
   */
  @NonNull
  public final ElvStatusInshViewBinding inshEleStatue;

  /**
   * rlCar and rlElv are the two relative-layout containers. In the concrete class rlElv is the
   * parent that holds the included status layout.
   */
  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlElv;

  @NonNull
  public final TextView tvEboxFloor;

  /**
   * The parameter order is alphabetical by field name, not by position in the layout. The subclass
   * must pass views in exactly this order.
   */
  protected LiftInshMonitorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFloat, DashboardView dashSpeed, ImageView errorImg, ImageView imgElevatopDoor,
      ImageView imgElevatorArrow, ImageView imgElevatorUp, ElvStatusInshViewBinding inshEleStatue,
      RelativeLayout rlCar, RelativeLayout rlElv, TextView tvEboxFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloat = btnFloat;
    this.dashSpeed = dashSpeed;
    this.errorImg = errorImg;
    this.imgElevatopDoor = imgElevatopDoor;
    this.imgElevatorArrow = imgElevatorArrow;
    this.imgElevatorUp = imgElevatorUp;
    this.inshEleStatue = inshEleStatue;
    this.rlCar = rlCar;
    this.rlElv = rlElv;
    this.tvEboxFloor = tvEboxFloor;
  }

  @NonNull
  public static LiftInshMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiftInshMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal also builds the nested status binding, because the include is described in
    // the subclass's static table.
    return ViewDataBinding.<LiftInshMonitorViewBinding>inflateInternal(inflater, R.layout.lift_insh_monitor_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiftInshMonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiftInshMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root returns with no parent and without a parent's layout params; attaching it is left
    // to the caller.
    return ViewDataBinding.<LiftInshMonitorViewBinding>inflateInternal(inflater, R.layout.lift_insh_monitor_view, null, false, bindingComponent);
  }

  public static LiftInshMonitorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiftInshMonitorViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated; the cast only works for a tree from
    // lift_insh_monitor_view.
    return (LiftInshMonitorViewBinding)bind(bindingComponent, view, R.layout.lift_insh_monitor_view);
  }
}
