/*
 * Wraps the elevator_parts_view layout so callers reach its empty-state view, its RecyclerView and
 * its SmartRefreshLayout as final fields instead of looking them up. Each factory without a
 * component argument passes DataBindingUtil's default component (null unless one was set) to its
 * deprecated overload. That overload hands the layout id to ViewDataBinding's inflateInternal or
 * bind. A concrete subclass finds the three views and passes them through the protected
 * constructor, so the fields are set once and never change.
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
 * Holds the views of R.layout.elevator_parts_view.
 */
public abstract class ElevatorPartsViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  protected ElevatorPartsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public static ElevatorPartsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorPartsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the new view, which is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ElevatorPartsViewBinding>inflateInternal(inflater, R.layout.elevator_parts_view, root, attachToRoot, component);
  }

  public static ElevatorPartsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorPartsViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the result comes back detached and without parent layout params.
    return ViewDataBinding.<ElevatorPartsViewBinding>inflateInternal(inflater, R.layout.elevator_parts_view, null, false, component);
  }

  public static ElevatorPartsViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorPartsViewBinding bind(View view, Object component) {
    // The cast needs the returned binding to be of this type, so view must be the root of
    // elevator_parts_view.
    return (ElevatorPartsViewBinding)bind(component, view, R.layout.elevator_parts_view);
  }
}
