/*
 * Declares the views of the eocd_report_head_view layout: an expand arrow, a LinearLayout
 * container, and three TextViews for a result title, a result and a total. It also provides
 * factories to inflate or bind the layout, which has no variables.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class EocdReportHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandArrow;

  /**
   * Typed as LinearLayout rather than a plain View, so callers can add and remove child views in
   * it.
   */
  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotal;

  /**
   * The parameter order is arrow, container, result title, result, total, and any subclass must
   * pass the views in that order.
   */
  protected EocdReportHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandArrow, LinearLayout lnContainer, TextView resultTitle, TextView tvResult,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandArrow = expandArrow;
    this.lnContainer = lnContainer;
    this.resultTitle = resultTitle;
    this.tvResult = tvResult;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static EocdReportHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdReportHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<EocdReportHeadViewBinding>inflateInternal(inflater, R.layout.eocd_report_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static EocdReportHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdReportHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<EocdReportHeadViewBinding>inflateInternal(inflater, R.layout.eocd_report_head_view, null, false, component);
  }

  @NonNull
  public static EocdReportHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdReportHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from eocd_report_head_view rather than inflating a new one.
    return (EocdReportHeadViewBinding)bind(component, view, R.layout.eocd_report_head_view);
  }
}
