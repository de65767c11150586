/*
 * Declares typed handles for the step_driver_port_statue_view layout: a close icon, the input and
 * output value TextViews and a QMUI loading view, each kept in a final field set by the
 * constructor. No variable is declared, so only the views are exposed. Static inflate overloads
 * build the layout and bind overloads attach to an existing root view; both return the concrete
 * binding. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Port status dialog content: input and output bits.
 */
public abstract class StepDriverPortStatueViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.TextView inValue;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUILoadingView loading;

  @NonNull
  public final android.widget.TextView outValue;

  protected StepDriverPortStatueViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose,
      android.widget.TextView inValue,
      com.qmuiteam.qmui.widget.QMUILoadingView loading,
      android.widget.TextView outValue) {
    // _localFieldCount is the number of observed fields. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.inValue = inValue;
    this.loading = loading;
    this.outValue = outValue;
  }

  @NonNull
  public static StepDriverPortStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverPortStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<StepDriverPortStatueViewBinding>inflateInternal(inflater, R.layout.step_driver_port_statue_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverPortStatueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverPortStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_* attributes are dropped until the
    // view is placed in a container.
    return ViewDataBinding.<StepDriverPortStatueViewBinding>inflateInternal(inflater, R.layout.step_driver_port_statue_view, null, false, component);
  }

  public static StepDriverPortStatueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverPortStatueViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the returned object is cast to this type.
    return (StepDriverPortStatueViewBinding)bind(component, view, R.layout.step_driver_port_statue_view);
  }
}
