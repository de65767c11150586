/*
 * Exposes the top bar and the parameter RecyclerView of step_driver_param_group_view as final
 * fields and offers static ways to get a binding for that layout. Every inflate and bind overload
 * passes R.layout.step_driver_param_group_view to ViewDataBinding, which builds the matching
 * binding. Overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are
 * set once in the constructor, so callers read them directly instead of searching the tree.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

/**
 * Parameter group screen: top bar and the parameter list.
 */
public abstract class StepDriverParamGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * The subclass passes views it has already mapped; the local field count reaches ViewDataBinding
   * unchanged.
   */
  protected StepDriverParamGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static StepDriverParamGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only provides its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverParamGroupViewBinding>inflateInternal(inflater, R.layout.step_driver_param_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverParamGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<StepDriverParamGroupViewBinding>inflateInternal(inflater, R.layout.step_driver_param_group_view, null, false, component);
  }

  public static StepDriverParamGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverParamGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the base bind chooses the binding by
    // layout id and the result is cast here.
    return (StepDriverParamGroupViewBinding)bind(component, view, R.layout.step_driver_param_group_view);
  }
}
