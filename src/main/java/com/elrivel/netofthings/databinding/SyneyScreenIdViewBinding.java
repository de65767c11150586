/*
 * Gives typed access to the QMUITopBarLayout of R.layout.syney_screen_id_view. The inflate and
 * bind overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to the ViewDataBinding helpers.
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
 * Holds the views of R.layout.syney_screen_id_view.
 */
public abstract class SyneyScreenIdViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * The subclass passes the top bar after mapping the layout; it is stored once as a final field.
   */
  protected SyneyScreenIdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  /**
   * With attachToRoot true, the view is added to root; with false, root only provides layout
   * params.
   */
  public static SyneyScreenIdViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyneyScreenIdViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SyneyScreenIdViewBinding>inflateInternal(inflater, R.layout.syney_screen_id_view, root, attachToRoot, component);
  }

  public static SyneyScreenIdViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyneyScreenIdViewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<SyneyScreenIdViewBinding>inflateInternal(inflater, R.layout.syney_screen_id_view, null, false, component);
  }

  public static SyneyScreenIdViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyneyScreenIdViewBinding bind(View view, Object component) {
    // The view must be the root of R.layout.syney_screen_id_view, since the generic result is cast
    // to this type.
    return (SyneyScreenIdViewBinding)bind(component, view, R.layout.syney_screen_id_view);
  }
}
