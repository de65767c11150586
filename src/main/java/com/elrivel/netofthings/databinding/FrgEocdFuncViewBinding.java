/*
 * Gives typed access to the three MyLineaChart views of frg_eocd_func_view through static inflate
 * and bind factories. Overloads without a component fill in DataBindingUtil's default component.
 * The overloads that take one call ViewDataBinding with R.layout.frg_eocd_func_view. The protected
 * constructor receives the chart instances from a subclass and keeps them in final fields.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;

public abstract class FrgEocdFuncViewBinding extends ViewDataBinding {
  @NonNull
  public final MyLineaChart chartAccm;

  @NonNull
  public final MyLineaChart chartJerk;

  @NonNull
  public final MyLineaChart chartVelocity;

  /**
   * All three chart parameters share one type, so a subclass passing them in the wrong order would
   * still compile; the order must be accel, jerk, velocity.
   */
  protected FrgEocdFuncViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyLineaChart chartAccm, MyLineaChart chartJerk, MyLineaChart chartVelocity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartAccm = chartAccm;
    this.chartJerk = chartJerk;
    this.chartVelocity = chartVelocity;
  }

  @NonNull
  public static FrgEocdFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FrgEocdFuncViewBinding>inflateInternal(inflater, R.layout.frg_eocd_func_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEocdFuncViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdFuncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated root receives no container layout parameters.
    return ViewDataBinding.<FrgEocdFuncViewBinding>inflateInternal(inflater, R.layout.frg_eocd_func_view, null, false, component);
  }

  public static FrgEocdFuncViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEocdFuncViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding returning the binding type registered for
    // R.layout.frg_eocd_func_view.
    return (FrgEocdFuncViewBinding)bind(component, view, R.layout.frg_eocd_func_view);
  }
}
