/*
 * Declares the public view fields of the record-list layout and the static ways to get an
 * instance. The fields are an empty-state view, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads inflate R.layout.volks_samplings_record_view, and the bind overloads wrap a
 * view already inflated from it. The shorter overloads pass DataBindingUtil's default component on
 * to the deprecated ones, which hand off to ViewDataBinding. The generated Impl fills the fields
 * through the protected constructor.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivel.sampling.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for layout volks_samplings_record_view: one tab of spot-check records.
 */
public abstract class VolksSamplingsRecordViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the Impl passes 0.
   */
  protected VolksSamplingsRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static VolksSamplingsRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingsRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolksSamplingsRecordViewBinding>inflateInternal(inflater, R.layout.volks_samplings_record_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingsRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingsRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<VolksSamplingsRecordViewBinding>inflateInternal(inflater, R.layout.volks_samplings_record_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingsRecordViewBinding bind(@NonNull View view) {
    // Use this when the view hierarchy was inflated elsewhere, for example by a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingsRecordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a volks_samplings_record_view hierarchy.
    return (VolksSamplingsRecordViewBinding)bind(component, view, R.layout.volks_samplings_record_view);
  }
}
