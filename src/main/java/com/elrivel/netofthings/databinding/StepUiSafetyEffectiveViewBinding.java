/*
 * Gives typed access to three views of R.layout.step_ui_safety_effective_view: a
 * SmartRefreshLayout, the RecyclerView and a QMUIEmptyView. Static inflate and bind overloads
 * create or attach the binding. Those without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated variants, which pass the layout id to the
 * ViewDataBinding helpers.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.step_ui_safety_effective_view: the refreshable list and an empty view.
 */
public abstract class StepUiSafetyEffectiveViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library; like the other fields, it is final and
   * set only by the constructor.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  protected StepUiSafetyEffectiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    // The argument order is emptyView, recyclerView, refresh, which the subclass has to follow
    // when it casts its mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static StepUiSafetyEffectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiSafetyEffectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<StepUiSafetyEffectiveViewBinding>inflateInternal(inflater, R.layout.step_ui_safety_effective_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepUiSafetyEffectiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiSafetyEffectiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.<StepUiSafetyEffectiveViewBinding>inflateInternal(inflater, R.layout.step_ui_safety_effective_view, null, false, component);
  }

  public static StepUiSafetyEffectiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepUiSafetyEffectiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the generic bind result is cast to this
    // type.
    return (StepUiSafetyEffectiveViewBinding)bind(component, view, R.layout.step_ui_safety_effective_view);
  }
}
