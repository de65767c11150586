package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

/**
 * Holds the id-carrying views of elevator_info_view. The three fields are final and set only in
 * the constructor.
 */
public abstract class ElevatorInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass supplies the views in this order. _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected ElevatorInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static ElevatorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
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
  public static ElevatorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root shapes the layout params but the view is not added to it.
    return ViewDataBinding.<ElevatorInfoViewBinding>inflateInternal(inflater, R.layout.elevator_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ElevatorInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result stays detached until a caller adds it.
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
  public static ElevatorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: nothing is attached and no parent params apply.
    return ViewDataBinding.<ElevatorInfoViewBinding>inflateInternal(inflater, R.layout.elevator_info_view, null, false, component);
  }

  public static ElevatorInfoViewBinding bind(@NonNull View view) {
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
  public static ElevatorInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an elevator_info_view layout, because the result is cast to this
    // type.
    return (ElevatorInfoViewBinding)bind(component, view, R.layout.elevator_info_view);
  }
}
