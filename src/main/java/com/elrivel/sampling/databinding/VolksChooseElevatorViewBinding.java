/*
 * Exposes the id-tagged views of the elevator-chooser layout as final fields. Its static factories
 * either inflate that layout or bind an existing root, and return the binding the data binding
 * library creates for the layout id. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one. The layout has no variables, so
 * callers work on these view fields directly.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivel.sampling.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type for layout volks_choose_elevator_view: elevator picker with search and a refreshable list.
 */
public abstract class VolksChooseElevatorViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EditText searchFilter;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. The views arrive
   * already looked up, so the constructor only stores them.
   */
  protected VolksChooseElevatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refresh, EditText searchFilter, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchFilter = searchFilter;
    this.topBar = topBar;
  }

  @NonNull
  public static VolksChooseElevatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. A null root means no layout
    // params are derived from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksChooseElevatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds and returns.
    return ViewDataBinding.<VolksChooseElevatorViewBinding>inflateInternal(inflater, R.layout.volks_choose_elevator_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksChooseElevatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksChooseElevatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<VolksChooseElevatorViewBinding>inflateInternal(inflater, R.layout.volks_choose_elevator_view, null, false, component);
  }

  @NonNull
  public static VolksChooseElevatorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksChooseElevatorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated volks_choose_elevator_view layout for the lookup
    // and cast to succeed.
    return (VolksChooseElevatorViewBinding)bind(component, view, R.layout.volks_choose_elevator_view);
  }
}
