/*
 * Gives typed access to the load_view layout's image and text view. The inflate and bind helpers
 * pass that layout id to the data binding library, which creates the concrete binding. That
 * binding supplies both views to the protected constructor, and callers then read them through the
 * two public final fields.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class LoadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final TextView tvLoad;

  /**
   * Stores the image and text views handed over by the concrete subclass. The fields are final, so
   * the same two views stay attached to this binding.
   */
  protected LoadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoad, TextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoad = imgLoad;
    this.tvLoad = tvLoad;
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates load_view under the given parent. attachToRoot controls whether the view is added
    // to the parent or only takes its layout params.
    return ViewDataBinding.<LoadViewBinding>inflateInternal(inflater, R.layout.load_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root without parent layout params; the caller must attach it.
    return ViewDataBinding.<LoadViewBinding>inflateInternal(inflater, R.layout.load_view, null, false, bindingComponent);
  }

  public static LoadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated. The cast holds only for a tree built from load_view.
    return (LoadViewBinding)bind(bindingComponent, view, R.layout.load_view);
  }
}
