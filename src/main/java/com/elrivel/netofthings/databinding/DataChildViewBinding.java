package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

/**
 * Holds the views of data_child_view that carry ids. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class DataChildViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView scopeTV;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvNote;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The views
   * arrive already cast from the mapped layout.
   */
  protected DataChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView empty, RecyclerView recyclerList, SmartRefreshLayout refresh,
      TextView scopeTV, QMUITopBarLayout topBar, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recyclerList = recyclerList;
    this.refresh = refresh;
    this.scopeTV = scopeTV;
    this.topBar = topBar;
    this.tvNote = tvNote;
  }

  @NonNull
  public static DataChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static DataChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<DataChildViewBinding>inflateInternal(inflater, R.layout.data_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static DataChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; use the three-argument form when layout params from a parent are
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static DataChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the layout's root params are not resolved against a
    // container.
    return ViewDataBinding.<DataChildViewBinding>inflateInternal(inflater, R.layout.data_child_view, null, false, component);
  }

  public static DataChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} with no DataBindingComponent
   * argument.
   */
  @Deprecated
  public static DataChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated data_child_view, since the result is cast to this type.
    return (DataChildViewBinding)bind(component, view, R.layout.data_child_view);
  }
}
