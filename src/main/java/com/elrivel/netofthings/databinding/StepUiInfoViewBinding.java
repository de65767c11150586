/*
 * Gives typed access to the empty view and RecyclerView of R.layout.step_ui_info_view and builds
 * bindings for it. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to the ViewDataBinding
 * helpers, which produce the concrete binding.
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
 * Holds the views of R.layout.step_ui_info_view, namely a list and an empty view.
 */
public abstract class StepUiInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  protected StepUiInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIEmptyView emptyView, RecyclerView recyclerView) {
    // The local field count goes to the superclass; the two views, supplied by the subclass, are
    // stored once as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StepUiInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepUiInfoViewBinding>inflateInternal(inflater, R.layout.step_ui_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepUiInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached and has no
    // parent layout params.
    return ViewDataBinding.<StepUiInfoViewBinding>inflateInternal(inflater, R.layout.step_ui_info_view, null, false, component);
  }

  public static StepUiInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepUiInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of R.layout.step_ui_info_view, since the generic bind result is
    // cast to this type.
    return (StepUiInfoViewBinding)bind(component, view, R.layout.step_ui_info_view);
  }
}
