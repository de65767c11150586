/*
 * Holds typed references to the seven text views and the top bar of the step_driver_func_view
 * layout, and provides static inflate and bind entry points for it. The layout declares no data
 * variable, so this binding only hands out views. Any text or behaviour on them is set up by code
 * that uses these fields. The short inflate and bind forms delegate to the overloads that take a
 * component, passing DataBindingUtil's default one.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;

public abstract class StepDriverFuncViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearFault;

  @NonNull
  public final TextView interrupt;

  @NonNull
  public final TextView paramInit;

  @NonNull
  public final TextView resetFunc;

  @NonNull
  public final TextView selfDemo;

  @NonNull
  public final TextView selfReset;

  @NonNull
  public final TextView selfStudy;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The subclass passes 0 as _localFieldCount, since this binding observes nothing.
   */
  protected StepDriverFuncViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearFault, TextView interrupt, TextView paramInit, TextView resetFunc,
      TextView selfDemo, TextView selfReset, TextView selfStudy, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFault = clearFault;
    this.interrupt = interrupt;
    this.paramInit = paramInit;
    this.resetFunc = resetFunc;
    this.selfDemo = selfDemo;
    this.selfReset = selfReset;
    this.selfStudy = selfStudy;
    this.topBar = topBar;
  }

  @NonNull
  public static StepDriverFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverFuncViewBinding>inflateInternal(inflater, R.layout.step_driver_func_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @NonNull
  public static StepDriverFuncViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepDriverFuncViewBinding>inflateInternal(inflater, R.layout.step_driver_func_view, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id handed to the library selects which binding to
   * build.
   */
  public static StepDriverFuncViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverFuncViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepDriverFuncViewBinding)bind(component, view, R.layout.step_driver_func_view);
  }
}
