/*
 * Gives typed access to the two named views of step_event_frg_view, an empty-state view and a
 * RecyclerView, and offers the inflate and bind factories for that layout. Overloads that omit the
 * component supply DataBindingUtil.getDefaultComponent() and forward to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.step_event_frg_view.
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

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public abstract class StepEventFrgViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes emptyView before recyclerView, and the differing types make a swapped pair
   * fail at the cast.
   */
  protected StepEventFrgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static StepEventFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepEventFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepEventFrgViewBinding>inflateInternal(inflater, R.layout.step_event_frg_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() and supplies layout parameters.
   */
  @NonNull
  public static StepEventFrgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepEventFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepEventFrgViewBinding>inflateInternal(inflater, R.layout.step_event_frg_view, null, false, component);
  }

  /**
   * The view must have been inflated from step_event_frg_view.
   */
  public static StepEventFrgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepEventFrgViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepEventFrgViewBinding)bind(component, view, R.layout.step_event_frg_view);
  }
}
