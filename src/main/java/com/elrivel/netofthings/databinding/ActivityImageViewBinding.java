/*
 * Typed access to the image view and top bar of activity_image_view, with static factories to
 * inflate that layout or attach to a view already inflated from it. Overloads that omit the
 * component pass the default component to the deprecated ones, which supply the layout id. A
 * subclass locates the two views and fills these final fields once through the protected
 * constructor.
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
 * Holds the views of R.layout.activity_image_view.
 */
public abstract class ActivityImageViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView photoview;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * Parameter order is alphabetical: image first, then top bar; a subclass must pass views in that
   * order.
   */
  protected ActivityImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView photoview,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoview = photoview;
    this.topBar = topBar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityImageViewBinding>inflateInternal(inflater, R.layout.activity_image_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root is not attached anywhere.
   */
  public static ActivityImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityImageViewBinding>inflateInternal(inflater, R.layout.activity_image_view, null, false, component);
  }

  /**
   * The view must be the root of an activity_image_view inflation, or the cast to this type fails.
   */
  public static ActivityImageViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewBinding bind(View view, Object component) {
    return (ActivityImageViewBinding)bind(component, view, R.layout.activity_image_view);
  }
}
