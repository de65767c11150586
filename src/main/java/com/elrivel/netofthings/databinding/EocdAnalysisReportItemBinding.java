/*
 * Binding for the eocd_analysis_report_item layout. It holds typed references to a title,
 * TextViews named for the x, y and z axes with their values, an image and a ConstraintLayout
 * container, plus one bindable variable of type EocdReportInfo. setBean is abstract, so storing
 * the bean and applying it to the views is left to the subclass, while getBean reads mBean. The
 * static inflate and bind factories forward to the deprecated overloads that take a component,
 * using DataBindingUtil's default one.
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

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.bean.EocdReportInfo;

public abstract class EocdAnalysisReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView valueX;

  @NonNull
  public final TextView valueY;

  @NonNull
  public final TextView valueZ;

  /**
   * viewLayout is kept as its own field apart from the root, so callers reach this container
   * without searching the view tree.
   */
  @NonNull
  public final ConstraintLayout viewLayout;

  @NonNull
  public final TextView xAxis;

  @NonNull
  public final TextView yAxis;

  @NonNull
  public final TextView zAxis;

  @Bindable
  protected EocdReportInfo mBean;

  protected EocdAnalysisReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMore, TextView tvTitle, TextView valueX, TextView valueY,
      TextView valueZ, ConstraintLayout viewLayout, TextView xAxis, TextView yAxis, TextView zAxis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.tvTitle = tvTitle;
    this.valueX = valueX;
    this.valueY = valueY;
    this.valueZ = valueZ;
    this.viewLayout = viewLayout;
    this.xAxis = xAxis;
    this.yAxis = yAxis;
    this.zAxis = zAxis;
  }

  /**
   * Accepts null, so a caller can clear the bean as well as set one.
   */
  public abstract void setBean(@Nullable EocdReportInfo bean);

  /**
   * Returns whatever is in mBean, which is null before any assignment.
   */
  @Nullable
  public EocdReportInfo getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the item is added to root; with false, root only supplies layout
   * parameters, as when the caller adds the view later.
   */
  @NonNull
  public static EocdAnalysisReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdAnalysisReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EocdAnalysisReportItemBinding>inflateInternal(inflater, R.layout.eocd_analysis_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static EocdAnalysisReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdAnalysisReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return a detached item the caller must place in a parent.
    return ViewDataBinding.<EocdAnalysisReportItemBinding>inflateInternal(inflater, R.layout.eocd_analysis_report_item, null, false, component);
  }

  @NonNull
  public static EocdAnalysisReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdAnalysisReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view shows eocd_analysis_report_item, because the layout id chooses
    // the binding class.
    return (EocdAnalysisReportItemBinding)bind(component, view, R.layout.eocd_analysis_report_item);
  }
}
