/*
 * Gives typed access to the empty view and RecyclerView of R.layout.step_ui_fault_view and builds
 * bindings for it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload. That overload
 * hands the layout id to the ViewDataBinding helpers, which return the concrete binding.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivel.netofthings.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Holds the views of R.layout.step_ui_fault_view, namely a list and an empty view.
 */
public abstract class StepUiFaultViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  protected StepUiFaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIEmptyView emptyView, RecyclerView recyclerView) {
    // The subclass supplies the views after mapping the layout, and the argument order here is
    // emptyView before recyclerView.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StepUiFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepUiFaultViewBinding>inflateInternal(inflater, R.layout.step_ui_fault_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepUiFaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the new view is detached and has no parent
    // layout params.
    return ViewDataBinding.<StepUiFaultViewBinding>inflateInternal(inflater, R.layout.step_ui_fault_view, null, false, component);
  }

  public static StepUiFaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepUiFaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.step_ui_fault_view; the result of the generic bind is
    // cast to this type.
    return (StepUiFaultViewBinding)bind(component, view, R.layout.step_ui_fault_view);
  }
}
