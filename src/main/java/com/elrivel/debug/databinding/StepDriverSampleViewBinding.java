/*
 * Declares the views and bean variable for the step_driver_sample_view layout, plus the static
 * factories that create a binding for it. A subclass passes each already-located view to the
 * constructor, which stores it in a public final field, and the subclass implements setBean.
 * getBean reads the protected mBean. Every inflate and bind path goes through ViewDataBinding with
 * this layout's resource id, using the default binding component when none is given.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.debug.R;
import com.elrivel.debug.driver.data.StepDriverSampleDebugBean;

public abstract class StepDriverSampleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionClose;

  @NonNull
  public final TextView actionOpen;

  @NonNull
  public final TextView autoLearn;

  @NonNull
  public final TextView autoOpen;

  @NonNull
  public final TextView autoResume;

  @NonNull
  public final TextView autoShow;

  @NonNull
  public final CheckBox ckCloseSpeedFast;

  @NonNull
  public final CheckBox ckCloseSpeedMiddle;

  @NonNull
  public final CheckBox ckCloseSpeedSlow;

  @NonNull
  public final CheckBox ckDirectDiff;

  @NonNull
  public final CheckBox ckDirectSame;

  @NonNull
  public final CheckBox ckOpenSpeedFast;

  @NonNull
  public final CheckBox ckOpenSpeedMiddle;

  @NonNull
  public final CheckBox ckOpenSpeedSlow;

  @NonNull
  public final TextView clearFault;

  @NonNull
  public final TextView closeSpeed;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView confirmDirect;

  @NonNull
  public final TextView faultScan;

  @NonNull
  public final TextView faultShow;

  @NonNull
  public final TextView interruptRun;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final TextView openSpeed;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView paramInit;

  @NonNull
  public final CheckBox statueDoorClosed;

  @NonNull
  public final CheckBox statueDoorClosing;

  @NonNull
  public final CheckBox statueDoorOpened;

  @NonNull
  public final CheckBox statueDoorOpening;

  @NonNull
  public final TextView statueDoorTitle;

  @NonNull
  public final CheckBox statueOrderClose;

  @NonNull
  public final CheckBox statueOrderOpen;

  @NonNull
  public final TextView statueOrderTitle;

  @NonNull
  public final TextView tvSpeedFast;

  @NonNull
  public final TextView tvSpeedSlow;

  @Bindable
  protected StepDriverSampleDebugBean mBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments follow the field order declared above, one to one.
   */
  protected StepDriverSampleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionClose, TextView actionOpen, TextView autoLearn, TextView autoOpen,
      TextView autoResume, TextView autoShow, CheckBox ckCloseSpeedFast,
      CheckBox ckCloseSpeedMiddle, CheckBox ckCloseSpeedSlow, CheckBox ckDirectDiff,
      CheckBox ckDirectSame, CheckBox ckOpenSpeedFast, CheckBox ckOpenSpeedMiddle,
      CheckBox ckOpenSpeedSlow, TextView clearFault, TextView closeSpeed, TextView closeTime,
      TextView confirmDirect, TextView faultScan, TextView faultShow, TextView interruptRun,
      QMUILoadingView loadingView, TextView openSpeed, TextView openTime, TextView paramInit,
      CheckBox statueDoorClosed, CheckBox statueDoorClosing, CheckBox statueDoorOpened,
      CheckBox statueDoorOpening, TextView statueDoorTitle, CheckBox statueOrderClose,
      CheckBox statueOrderOpen, TextView statueOrderTitle, TextView tvSpeedFast,
      TextView tvSpeedSlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.actionOpen = actionOpen;
    this.autoLearn = autoLearn;
    this.autoOpen = autoOpen;
    this.autoResume = autoResume;
    this.autoShow = autoShow;
    this.ckCloseSpeedFast = ckCloseSpeedFast;
    this.ckCloseSpeedMiddle = ckCloseSpeedMiddle;
    this.ckCloseSpeedSlow = ckCloseSpeedSlow;
    this.ckDirectDiff = ckDirectDiff;
    this.ckDirectSame = ckDirectSame;
    this.ckOpenSpeedFast = ckOpenSpeedFast;
    this.ckOpenSpeedMiddle = ckOpenSpeedMiddle;
    this.ckOpenSpeedSlow = ckOpenSpeedSlow;
    this.clearFault = clearFault;
    this.closeSpeed = closeSpeed;
    this.closeTime = closeTime;
    this.confirmDirect = confirmDirect;
    this.faultScan = faultScan;
    this.faultShow = faultShow;
    this.interruptRun = interruptRun;
    this.loadingView = loadingView;
    this.openSpeed = openSpeed;
    this.openTime = openTime;
    this.paramInit = paramInit;
    this.statueDoorClosed = statueDoorClosed;
    this.statueDoorClosing = statueDoorClosing;
    this.statueDoorOpened = statueDoorOpened;
    this.statueDoorOpening = statueDoorOpening;
    this.statueDoorTitle = statueDoorTitle;
    this.statueOrderClose = statueOrderClose;
    this.statueOrderOpen = statueOrderOpen;
    this.statueOrderTitle = statueOrderTitle;
    this.tvSpeedFast = tvSpeedFast;
    this.tvSpeedSlow = tvSpeedSlow;
  }

  /**
   * Left to the subclass, which decides how the bean is stored, observed and rebound.
   */
  public abstract void setBean(@Nullable StepDriverSampleDebugBean bean);

  @Nullable
  public StepDriverSampleDebugBean getBean() {
    return mBean;
  }

  @NonNull
  public static StepDriverSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both overloads inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepDriverSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<StepDriverSampleViewBinding>inflateInternal(inflater, R.layout.step_driver_sample_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverSampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepDriverSampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout parameters and is returned
    // unattached.
    return ViewDataBinding.<StepDriverSampleViewBinding>inflateInternal(inflater, R.layout.step_driver_sample_view, null, false, component);
  }

  public static StepDriverSampleViewBinding bind(@NonNull View view) {
    // Uses the default binding component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverSampleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the base bind call looks up the
    // binding by this layout's id.
    return (StepDriverSampleViewBinding)bind(component, view, R.layout.step_driver_sample_view);
  }
}
