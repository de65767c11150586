/*
 * Exposes six views of the volks_sampling_sign_view layout, among them a HandWriteView, two
 * ImageViews and three TextViews, as final fields. Static factories either inflate that layout or
 * wrap a view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to its counterpart. The counterparts hand the layout id to ViewDataBinding,
 * which creates the concrete binding.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.signname.HandWriteView;
import com.elrivel.sampling.R;

/**
 * Base type for layout volks_sampling_sign_view: signature pad dialog content.
 */
public abstract class VolksSamplingSignViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShowSign;

  @NonNull
  public final HandWriteView signView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each view is assigned once into a final field; a subclass must pass them in this parameter
   * order, because views of the same type, such as the three TextViews, would otherwise land in
   * the wrong fields without a cast error.
   */
  protected VolksSamplingSignViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgShowSign, HandWriteView signView, TextView title, TextView tvClear, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgShowSign = imgShowSign;
    this.signView = signView;
    this.title = title;
    this.tvClear = tvClear;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static VolksSamplingSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only the layout parameters of the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create for the inflated views.
    return ViewDataBinding.<VolksSamplingSignViewBinding>inflateInternal(inflater, R.layout.volks_sampling_sign_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view has no parent layout parameters until
    // binding.getRoot() is added to a container.
    return ViewDataBinding.<VolksSamplingSignViewBinding>inflateInternal(inflater, R.layout.volks_sampling_sign_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingSignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingSignViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that ViewDataBinding builds for the view, and the
    // result is cast to this type.
    return (VolksSamplingSignViewBinding)bind(component, view, R.layout.volks_sampling_sign_view);
  }
}
