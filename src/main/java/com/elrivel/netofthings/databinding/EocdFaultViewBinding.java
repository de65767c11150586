/*
 * Wraps the eocd_fault_view layout, exposing its empty-state view, RecyclerView,
 * SmartRefreshLayout and four TextViews as final fields set once at construction. Factories
 * without a component argument pass DataBindingUtil's default component, which may be null, to
 * their deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass finds the views by id and supplies them through the
 * protected constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.eocd_fault_view.
 */
public abstract class EocdFaultViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView tvEnd;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvStart;

  /**
   * Four TextView parameters sit in a row in field-name order (tvEnd, tvReset, tvSearch, tvStart);
   * swapping two of them compiles but binds each field to the wrong view.
   */
  protected EocdFaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      android.widget.TextView tvEnd,
      android.widget.TextView tvReset,
      android.widget.TextView tvSearch,
      android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvEnd = tvEnd;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvStart = tvStart;
  }

  public static EocdFaultViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdFaultViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<EocdFaultViewBinding>inflateInternal(inflater, R.layout.eocd_fault_view, root, attachToRoot, component);
  }

  public static EocdFaultViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdFaultViewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<EocdFaultViewBinding>inflateInternal(inflater, R.layout.eocd_fault_view, null, false, component);
  }

  public static EocdFaultViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdFaultViewBinding bind(View view, Object component) {
    // The cast needs the returned binding to be this type, so view must be the root of
    // eocd_fault_view.
    return (EocdFaultViewBinding)bind(component, view, R.layout.eocd_fault_view);
  }
}
