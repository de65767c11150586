/*
 * Declares the two views of R.layout.compare_curve_view that code can reach, a ScrollLinearChart
 * and a QMUITopBarLayout, plus static factories that inflate that layout or attach to an existing
 * root of it. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call inflateInternal or ViewDataBinding.bind with this
 * layout id.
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
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of the curve compare screen.
 */
public abstract class CompareCurveViewBinding extends ViewDataBinding {
  /**
   * Final reference, set once from the constructor argument.
   */
  @NonNull
  public final ScrollLinearChart chart;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * A subclass passes chart before topBar. This order follows the field names, not the id indices
   * the implementation maps them to.
   */
  protected CompareCurveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollLinearChart chart, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.topBar = topBar;
  }

  @NonNull
  public static CompareCurveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareCurveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompareCurveViewBinding>inflateInternal(inflater, R.layout.compare_curve_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompareCurveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so the container's defaults apply
    // once the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareCurveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompareCurveViewBinding>inflateInternal(inflater, R.layout.compare_curve_view, null, false, component);
  }

  public static CompareCurveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompareCurveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of compare_curve_view; the result is cast to this type.
    return (CompareCurveViewBinding)bind(component, view, R.layout.compare_curve_view);
  }
}
