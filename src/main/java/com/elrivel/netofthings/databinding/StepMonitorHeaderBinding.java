/*
 * Declares the binding for the step_monitor_header layout: 35 final view fields plus a bindable
 * StepUIStatue kept in mBean. Callers get an instance from the inflate or bind factories, then
 * pass a bean to setBean. The subclass implements setBean, watches the bean for changes and writes
 * its values into the views. getBean only reads mBean back, so it returns the last bean given to
 * setBean, or null before the first call. As in the other bindings here, each factory without a
 * component uses the default component and forwards to its deprecated overload.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ui_new.bean.StepUIStatue;

public abstract class StepMonitorHeaderBinding extends ViewDataBinding {
  @Bindable
  protected StepUIStatue mBean;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView connectErrorStatue;

  @NonNull
  public final TextView connectStatue;

  /**
   * The ...Tag views such as this one are only handed over by the subclass; no bean value is
   * written into them. Bean values go into the matching ...Value views.
   */
  @NonNull
  public final TextView directTag;

  /**
   * Filled with the bean's direct value each time that property or the whole bean is marked dirty.
   */
  @NonNull
  public final TextView directValue;

  @NonNull
  public final TextView doorStatueTag;

  @NonNull
  public final TextView doorStatueValue;

  @NonNull
  public final TextView downCallTitle;

  @NonNull
  public final ConstraintLayout eleHealth;

  @NonNull
  public final ConstraintLayout elevatorFloor;

  @NonNull
  public final ConstraintLayout elevatorLoad;

  @NonNull
  public final ConstraintLayout elevatorSpeed;

  @NonNull
  public final ConstraintLayout floorLayout;

  @NonNull
  public final TextView floorTag;

  @NonNull
  public final TextView floorValue;

  @NonNull
  public final TextView healthScore;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDirect;

  @NonNull
  public final ImageView imgElevatorBg;

  @NonNull
  public final TextView innerCallTitle;

  @NonNull
  public final TextView lnDownOrder;

  @NonNull
  public final TextView lnInnerOrder;

  @NonNull
  public final TextView lnUpOrder;

  @NonNull
  public final TextView loadTag;

  @NonNull
  public final TextView loadValue;

  /**
   * Comes from the QMUI widget library rather than the platform, so this layout needs that library
   * at runtime.
   */
  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final ConstraintLayout runClosed;

  @NonNull
  public final ConstraintLayout runDirection;

  @NonNull
  public final ConstraintLayout runStatue;

  @NonNull
  public final TextView speedTag;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView statueTag;

  @NonNull
  public final TextView statueValue;

  @NonNull
  public final TextView upCallTitle;

  @NonNull
  public final ImageView warnIcon;

  /**
   * Stores the views exactly as passed. The subclass supplies them in this parameter order, which
   * differs from the layout's slot order, so adding a view means updating both the parameter list
   * and the caller's argument list together.
   */
  protected StepMonitorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh, TextView connectErrorStatue, TextView connectStatue, TextView directTag,
      TextView directValue, TextView doorStatueTag, TextView doorStatueValue, TextView downCallTitle,
      ConstraintLayout eleHealth, ConstraintLayout elevatorFloor, ConstraintLayout elevatorLoad,
      ConstraintLayout elevatorSpeed, ConstraintLayout floorLayout, TextView floorTag,
      TextView floorValue, TextView healthScore, ImageView imgArrow, ImageView imgDirect,
      ImageView imgElevatorBg, TextView innerCallTitle, TextView lnDownOrder, TextView lnInnerOrder,
      TextView lnUpOrder, TextView loadTag, TextView loadValue, QMUILoadingView loading,
      ConstraintLayout runClosed, ConstraintLayout runDirection, ConstraintLayout runStatue,
      TextView speedTag, TextView speedValue, TextView statueTag, TextView statueValue,
      TextView upCallTitle, ImageView warnIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.connectErrorStatue = connectErrorStatue;
    this.connectStatue = connectStatue;
    this.directTag = directTag;
    this.directValue = directValue;
    this.doorStatueTag = doorStatueTag;
    this.doorStatueValue = doorStatueValue;
    this.downCallTitle = downCallTitle;
    this.eleHealth = eleHealth;
    this.elevatorFloor = elevatorFloor;
    this.elevatorLoad = elevatorLoad;
    this.elevatorSpeed = elevatorSpeed;
    this.floorLayout = floorLayout;
    this.floorTag = floorTag;
    this.floorValue = floorValue;
    this.healthScore = healthScore;
    this.imgArrow = imgArrow;
    this.imgDirect = imgDirect;
    this.imgElevatorBg = imgElevatorBg;
    this.innerCallTitle = innerCallTitle;
    this.lnDownOrder = lnDownOrder;
    this.lnInnerOrder = lnInnerOrder;
    this.lnUpOrder = lnUpOrder;
    this.loadTag = loadTag;
    this.loadValue = loadValue;
    this.loading = loading;
    this.runClosed = runClosed;
    this.runDirection = runDirection;
    this.runStatue = runStatue;
    this.speedTag = speedTag;
    this.speedValue = speedValue;
    this.statueTag = statueTag;
    this.statueValue = statueValue;
    this.upCallTitle = upCallTitle;
    this.warnIcon = warnIcon;
  }

  /**
   * Left abstract so the subclass can register the bean for change tracking and schedule a rebind.
   * A null bean is accepted: the subclass then binds null texts and default visibilities.
   */
  public abstract void setBean(@Nullable StepUIStatue bean);

  @Nullable
  public StepUIStatue getBean() {
    // Returns the stored reference as it is. Changes the subclass has not yet bound to the views
    // are still visible through it.
    return mBean;
  }

  @NonNull
  public static StepMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates step_monitor_header. If attachToRoot is true, root must be non-null for the attach
    // to happen.
    return ViewDataBinding.<StepMonitorHeaderBinding>inflateInternal(inflater, R.layout.step_monitor_header, root, attachToRoot, component);
  }

  @NonNull
  public static StepMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place the returned root view into a hierarchy.
    return ViewDataBinding.<StepMonitorHeaderBinding>inflateInternal(inflater, R.layout.step_monitor_header, null, false, component);
  }

  public static StepMonitorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepMonitorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from step_monitor_header.
    return (StepMonitorHeaderBinding)bind(component, view, R.layout.step_monitor_header);
  }
}
