/*
 * Declares two TextView fields, a title and a content, for the eocd_report_head_item layout, plus
 * the inflate and bind factories that produce a binding for it. The layout has no variables.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class EocdReportHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent comes before tvTitle in this parameter list, and the subclass passes them in that
   * order.
   */
  protected EocdReportHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EocdReportHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, if one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdReportHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<EocdReportHeadItemBinding>inflateInternal(inflater, R.layout.eocd_report_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static EocdReportHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdReportHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root view.
    return ViewDataBinding.<EocdReportHeadItemBinding>inflateInternal(inflater, R.layout.eocd_report_head_item, null, false, component);
  }

  @NonNull
  public static EocdReportHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdReportHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that was already inflated from eocd_report_head_item.
    return (EocdReportHeadItemBinding)bind(component, view, R.layout.eocd_report_head_item);
  }
}
