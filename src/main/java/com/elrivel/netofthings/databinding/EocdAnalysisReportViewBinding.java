/*
 * Holds the typed view handles for the eocd_analysis_report_view layout and the static helpers
 * that inflate or bind it. Each helper without a component passes DataBindingUtil's default one.
 * The helpers that take a component hand R.layout.eocd_analysis_report_view to ViewDataBinding's
 * inflateInternal or bind. EocdAnalysisReportViewBindingImpl fills the final fields through the
 * protected constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;

public abstract class EocdAnalysisReportViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLimit;

  @NonNull
  public final EditText editAccem;

  @NonNull
  public final EditText editJerk;

  @NonNull
  public final EditText editSpeed;

  @NonNull
  public final FrameLayout framLimit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView paramTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as passed in. The subclass picks the views out of its bindings array,
   * so its argument order must match this parameter list; neighbouring views of the same type
   * would still compile if swapped.
   */
  protected EocdAnalysisReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLimit, EditText editAccem, EditText editJerk, EditText editSpeed,
      FrameLayout framLimit, ImageView imgBack, ImageView imgClose, TextView paramTitle,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLimit = btnLimit;
    this.editAccem = editAccem;
    this.editJerk = editJerk;
    this.editSpeed = editSpeed;
    this.framLimit = framLimit;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.paramTitle = paramTitle;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and root may also be null.
   */
  @NonNull
  public static EocdAnalysisReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdAnalysisReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EocdAnalysisReportViewBinding>inflateInternal(inflater, R.layout.eocd_analysis_report_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static EocdAnalysisReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdAnalysisReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EocdAnalysisReportViewBinding>inflateInternal(inflater, R.layout.eocd_analysis_report_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static EocdAnalysisReportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdAnalysisReportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from eocd_analysis_report_view.
    return (EocdAnalysisReportViewBinding)bind(component, view, R.layout.eocd_analysis_report_view);
  }
}
