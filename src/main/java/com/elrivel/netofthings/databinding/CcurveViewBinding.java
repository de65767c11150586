/*
 * Holds typed references to the two LineChart views, the Button and the QMUITopBarLayout of the
 * ccurve_view layout, plus static factories that produce the binding. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.ccurve_view, and every bind overload
 * reaches ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class CcurveViewBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final Button compareItem;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Arguments are assigned to fields by position. A subclass must therefore pass chart1, chart2,
   * compareItem and topBar in this order; the two LineChart parameters could be swapped without a
   * type error.
   */
  protected CcurveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1, LineChart chart2, Button compareItem, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.compareItem = compareItem;
    this.topBar = topBar;
  }

  @NonNull
  public static CcurveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcurveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CcurveViewBinding>inflateInternal(inflater, R.layout.ccurve_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static CcurveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcurveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CcurveViewBinding>inflateInternal(inflater, R.layout.ccurve_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static CcurveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcurveViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CcurveViewBinding)bind(component, view, R.layout.ccurve_view);
  }
}
