/*
 * The protected constructor only stores the four views its concrete subclass hands over. Callers
 * get an instance through inflate, which creates the tree, or bind, which wraps one already
 * inflated. Overloads without a component pass DataBindingUtil's default to the deprecated
 * overloads that take one, and those do the work.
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
 * Holds the views of R.layout.activity_push.
 */
public abstract class ActivityPushBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView msgList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * View arguments come in field-name order; ActivityPushBindingImpl passes its mapped slots in
   * exactly this order.
   */
  protected ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      androidx.recyclerview.widget.RecyclerView msgList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.msgList = msgList;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  /**
   * Delegates to the deprecated four-argument overload with the default component, so both paths
   * inflate the same layout.
   */
  public static ActivityPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, root, attachToRoot, component);
  }

  public static ActivityPushBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false returns the root detached, without parent layout params.
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, null, false, component);
  }

  public static ActivityPushBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushBinding bind(View view, Object component) {
    // The cast assumes the base bind produced a binding for R.layout.activity_push.
    return (ActivityPushBinding)bind(component, view, R.layout.activity_push);
  }
}
