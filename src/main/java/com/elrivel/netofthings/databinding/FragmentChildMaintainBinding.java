/*
 * Holds the four views of fragment_child_maintain as typed, non-null fields: a filter EditText, a
 * QMUIEmptyView, a RecyclerView and a SmartRefreshLayout. It also offers static inflate and bind
 * methods. Overloads without a component argument pass DataBindingUtil's default component on.
 * Those with one inflate R.layout.fragment_child_maintain or bind an existing view via the base
 * class. The fields are final, so each reference is fixed once the constructor returns.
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
 * Holds the views of R.layout.fragment_child_maintain.
 */
public abstract class FragmentChildMaintainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editFilter;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  protected FragmentChildMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editFilter,
      com.qmuiteam.qmui.widget.QMUIEmptyView empty,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    // Stores the root and the number of observable fields in the base class; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editFilter = editFilter;
    this.empty = empty;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public static FragmentChildMaintainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildMaintainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null when attachToRoot is false; the returned binding's fields point into the
    // new tree.
    return ViewDataBinding.<FragmentChildMaintainBinding>inflateInternal(inflater, R.layout.fragment_child_maintain, root, attachToRoot, component);
  }

  public static FragmentChildMaintainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildMaintainBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false, so the caller places the returned root view.
    return ViewDataBinding.<FragmentChildMaintainBinding>inflateInternal(inflater, R.layout.fragment_child_maintain, null, false, component);
  }

  public static FragmentChildMaintainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildMaintainBinding bind(View view, Object component) {
    // view must be the root of fragment_child_maintain, or the cast fails.
    return (FragmentChildMaintainBinding)bind(component, view, R.layout.fragment_child_maintain);
  }
}
