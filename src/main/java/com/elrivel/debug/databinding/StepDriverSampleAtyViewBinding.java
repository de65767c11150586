/*
 * Declares typed handles for every id-bearing view of step_driver_sample_aty_view and the bean
 * accessor for a StepDriverSampleDebugBean, plus static factories that inflate or attach that
 * layout. The constructor receives forty views already found in the view tree and keeps each in a
 * final field, so the references never change for the binding's lifetime. setBean is abstract, and
 * getBean returns whatever was last stored in mBean. The factories without a component argument
 * delegate to deprecated overloads that use DataBindingUtil.getDefaultComponent() and the layout
 * id.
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
 * Simple driver debug screen: door commands, speed and direction choices and the door state,
 * bound to a StepDriverSampleDebugBean.
 */
public abstract class StepDriverSampleAtyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionClose;

  @NonNull
  public final android.widget.TextView actionOpen;

  @NonNull
  public final android.widget.TextView autoLearn;

  @NonNull
  public final android.widget.TextView autoOpen;

  @NonNull
  public final android.widget.TextView autoResume;

  @NonNull
  public final android.widget.TextView autoShow;

  /**
   * The three close-speed CheckBoxes are independent widgets. CheckBox has no grouping, so keeping
   * only one of them checked is left to whatever code listens to them.
   */
  @NonNull
  public final android.widget.CheckBox ckCloseSpeedFast;

  @NonNull
  public final android.widget.CheckBox ckCloseSpeedMiddle;

  @NonNull
  public final android.widget.CheckBox ckCloseSpeedSlow;

  /**
   * The same holds for the two direction CheckBoxes: nothing in this binding makes ckDirectDiff
   * and ckDirectSame exclusive.
   */
  @NonNull
  public final android.widget.CheckBox ckDirectDiff;

  @NonNull
  public final android.widget.CheckBox ckDirectSame;

  /**
   * The open-speed trio behaves like the close-speed one: three separate CheckBoxes with no
   * built-in exclusivity.
   */
  @NonNull
  public final android.widget.CheckBox ckOpenSpeedFast;

  @NonNull
  public final android.widget.CheckBox ckOpenSpeedMiddle;

  @NonNull
  public final android.widget.CheckBox ckOpenSpeedSlow;

  @NonNull
  public final android.widget.TextView clearFault;

  @NonNull
  public final android.widget.TextView closeSpeed;

  @NonNull
  public final android.widget.TextView closeTime;

  @NonNull
  public final android.widget.TextView confirmDirect;

  @NonNull
  public final android.widget.TextView faultScan;

  @NonNull
  public final android.widget.TextView faultShow;

  @NonNull
  public final android.widget.TextView interruptRun;

  /**
   * This binding only holds the loading indicator and never changes its visibility.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUILoadingView loadingView;

  @NonNull
  public final android.widget.TextView openSpeed;

  @NonNull
  public final android.widget.TextView openTime;

  @NonNull
  public final android.widget.TextView paramInit;

  /**
   * rbFront, rbRear and rbSlide are held separately from rgDriverType. A RadioGroup keeps only one
   * RadioButton checked among its direct children, and the layout decides which buttons those are.
   */
  @NonNull
  public final android.widget.RadioButton rbFront;

  @NonNull
  public final android.widget.RadioButton rbRear;

  @NonNull
  public final android.widget.RadioButton rbSlide;

  @NonNull
  public final android.widget.RadioGroup rgDriverType;

  /**
   * The four door-state CheckBoxes are not linked, so checking one leaves the others unchanged.
   * Code that shows a single state must clear the rest itself.
   */
  @NonNull
  public final android.widget.CheckBox statueDoorClosed;

  @NonNull
  public final android.widget.CheckBox statueDoorClosing;

  @NonNull
  public final android.widget.CheckBox statueDoorOpened;

  @NonNull
  public final android.widget.CheckBox statueDoorOpening;

  @NonNull
  public final android.widget.TextView statueDoorTitle;

  /**
   * The two order-state CheckBoxes follow the same rule as the door-state ones.
   */
  @NonNull
  public final android.widget.CheckBox statueOrderClose;

  @NonNull
  public final android.widget.CheckBox statueOrderOpen;

  @NonNull
  public final android.widget.TextView statueOrderTitle;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvSpeedFast;

  @NonNull
  public final android.widget.TextView tvSpeedSlow;

  @Bindable
  protected com.elrivel.debug.driver.data.StepDriverSampleDebugBean mBean;

  protected StepDriverSampleAtyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionClose,
      android.widget.TextView actionOpen,
      android.widget.TextView autoLearn,
      android.widget.TextView autoOpen,
      android.widget.TextView autoResume,
      android.widget.TextView autoShow,
      android.widget.CheckBox ckCloseSpeedFast,
      android.widget.CheckBox ckCloseSpeedMiddle,
      android.widget.CheckBox ckCloseSpeedSlow,
      android.widget.CheckBox ckDirectDiff,
      android.widget.CheckBox ckDirectSame,
      android.widget.CheckBox ckOpenSpeedFast,
      android.widget.CheckBox ckOpenSpeedMiddle,
      android.widget.CheckBox ckOpenSpeedSlow,
      android.widget.TextView clearFault,
      android.widget.TextView closeSpeed,
      android.widget.TextView closeTime,
      android.widget.TextView confirmDirect,
      android.widget.TextView faultScan,
      android.widget.TextView faultShow,
      android.widget.TextView interruptRun,
      com.qmuiteam.qmui.widget.QMUILoadingView loadingView,
      android.widget.TextView openSpeed,
      android.widget.TextView openTime,
      android.widget.TextView paramInit,
      android.widget.RadioButton rbFront,
      android.widget.RadioButton rbRear,
      android.widget.RadioButton rbSlide,
      android.widget.RadioGroup rgDriverType,
      android.widget.CheckBox statueDoorClosed,
      android.widget.CheckBox statueDoorClosing,
      android.widget.CheckBox statueDoorOpened,
      android.widget.CheckBox statueDoorOpening,
      android.widget.TextView statueDoorTitle,
      android.widget.CheckBox statueOrderClose,
      android.widget.CheckBox statueOrderOpen,
      android.widget.TextView statueOrderTitle,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvSpeedFast,
      android.widget.TextView tvSpeedSlow) {
    // _localFieldCount is how many observable fields the subclass tracks for change events.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters come in alphabetical order of field name, from actionClose to tvSpeedSlow. A
    // subclass must pass each mapped view in exactly that position: swapping two views of the same
    // type compiles but wires the wrong view.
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
    this.rbFront = rbFront;
    this.rbRear = rbRear;
    this.rbSlide = rbSlide;
    this.rgDriverType = rgDriverType;
    this.statueDoorClosed = statueDoorClosed;
    this.statueDoorClosing = statueDoorClosing;
    this.statueDoorOpened = statueDoorOpened;
    this.statueDoorOpening = statueDoorOpening;
    this.statueDoorTitle = statueDoorTitle;
    this.statueOrderClose = statueOrderClose;
    this.statueOrderOpen = statueOrderOpen;
    this.statueOrderTitle = statueOrderTitle;
    this.topBar = topBar;
    this.tvSpeedFast = tvSpeedFast;
    this.tvSpeedSlow = tvSpeedSlow;
  }

  public abstract void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverSampleDebugBean bean);

  @Nullable
  public com.elrivel.debug.driver.data.StepDriverSampleDebugBean getBean() {
    // Returns the stored field directly; it is null until a bean has been set.
    return mBean;
  }

  @NonNull
  public static StepDriverSampleAtyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverSampleAtyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root.
    return ViewDataBinding.<StepDriverSampleAtyViewBinding>inflateInternal(inflater, R.layout.step_driver_sample_aty_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverSampleAtyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverSampleAtyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater ignores the layout_* attributes of the layout's
    // root element.
    return ViewDataBinding.<StepDriverSampleAtyViewBinding>inflateInternal(inflater, R.layout.step_driver_sample_aty_view, null, false, component);
  }

  public static StepDriverSampleAtyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverSampleAtyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a step_driver_sample_aty_view inflation, because the result is cast
    // to this type.
    return (StepDriverSampleAtyViewBinding)bind(component, view, R.layout.step_driver_sample_aty_view);
  }
}
