/*
 * Holds the views of step_choose_fault_view: a search EditText, a sort label, a
 * SmartRefreshLayout, a RecyclerView, an empty-state view and a top bar. It also supplies the
 * factories that build or attach the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.step_choose_fault_view, and the bind overloads go
 * through ViewDataBinding.bind for an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads are the only ones that reach
 * the base class.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class StepChooseFaultViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvSort;

  /**
   * The subclass must pass the views in this order, and each argument is cast to the matching type
   * before the call.
   */
  protected StepChooseFaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, QMUIEmptyView emptyView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, QMUITopBarLayout topBar, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.topBar = topBar;
    this.tvSort = tvSort;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static StepChooseFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChooseFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepChooseFaultViewBinding>inflateInternal(inflater, R.layout.step_choose_fault_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller must add getRoot() to a parent.
   */
  @NonNull
  public static StepChooseFaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepChooseFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepChooseFaultViewBinding>inflateInternal(inflater, R.layout.step_choose_fault_view, null, false, component);
  }

  /**
   * Expects a view tree built from step_choose_fault_view.
   */
  public static StepChooseFaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepChooseFaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id that tells the framework which binding class to create for the view.
    return (StepChooseFaultViewBinding)bind(component, view, R.layout.step_choose_fault_view);
  }
}
