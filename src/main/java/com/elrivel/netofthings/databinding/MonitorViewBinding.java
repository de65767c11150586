/*
 * Gives typed access to the monitor_view layout, which exposes no views as fields, and creates or
 * attaches its binding through the androidx data binding library; inflate builds a new view tree
 * and bind wraps an existing one.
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
 * Holds the views of R.layout.monitor_view.
 */
public abstract class MonitorViewBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count to ViewDataBinding, as there are no
   * view fields to store.
   */
  protected MonitorViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static MonitorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MonitorViewBinding>inflateInternal(inflater, R.layout.monitor_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  public static MonitorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MonitorViewBinding>inflateInternal(inflater, R.layout.monitor_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from monitor_view instead of inflating a new one.
   */
  public static MonitorViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorViewBinding bind(View view, Object component) {
    return (MonitorViewBinding)bind(component, view, R.layout.monitor_view);
  }
}
