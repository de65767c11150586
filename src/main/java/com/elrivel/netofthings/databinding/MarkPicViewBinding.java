/*
 * Gives typed access to the mark_pic_view layout, which exposes no views as fields, and creates or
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
 * Holds the views of R.layout.mark_pic_view.
 */
public abstract class MarkPicViewBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count on to ViewDataBinding, as there are no
   * view fields to store.
   */
  protected MarkPicViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static MarkPicViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkPicViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MarkPicViewBinding>inflateInternal(inflater, R.layout.mark_pic_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  public static MarkPicViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkPicViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MarkPicViewBinding>inflateInternal(inflater, R.layout.mark_pic_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from mark_pic_view instead of inflating a new one.
   */
  public static MarkPicViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkPicViewBinding bind(View view, Object component) {
    return (MarkPicViewBinding)bind(component, view, R.layout.mark_pic_view);
  }
}
