/*
 * Gives typed entry points that inflate R.layout.baidu_nvi_view or attach to a root of it that is
 * already inflated. No child views are exposed as fields, so callers get only the binding and its
 * root. The overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated forms, which call inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Holds the views of R.layout.baidu_nvi_view.
 */
public abstract class BaiduNviViewBinding extends ViewDataBinding {
  protected BaiduNviViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BaiduNviViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduNviViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaiduNviViewBinding>inflateInternal(inflater, R.layout.baidu_nvi_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and does not attach, so LayoutInflater drops the root's layout_
   * attributes and the container's defaults apply once the view is added.
   */
  public static BaiduNviViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduNviViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BaiduNviViewBinding>inflateInternal(inflater, R.layout.baidu_nvi_view, null, false, component);
  }

  public static BaiduNviViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduNviViewBinding bind(View view, Object component) {
    // The view is expected to be the root of baidu_nvi_view; the returned ViewDataBinding is cast
    // down to this type.
    return (BaiduNviViewBinding)bind(component, view, R.layout.baidu_nvi_view);
  }
}
