/*
 * Exposes the arrow image and title text of the volks_sampling_result_title layout as final
 * fields. Static factories build the binding either by inflating that layout or by wrapping a view
 * that is already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component to the matching overload that takes one. Those overloads hand the layout id to
 * ViewDataBinding, which creates the concrete binding.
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
import com.elrivel.sampling.R;

/**
 * Base type for layout volks_sampling_result_title: category header that expands or folds its items.
 */
public abstract class VolksSamplingResultTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView titleName;

  /**
   * The subclass casts both views out of its mapped bindings array and passes them here; since the
   * fields are final, they stay fixed for the life of the binding.
   */
  protected VolksSamplingResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrow, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.titleName = titleName;
  }

  @NonNull
  public static VolksSamplingResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build the new
    // view's layout parameters and does not add the view to it.
    return ViewDataBinding.<VolksSamplingResultTitleBinding>inflateInternal(inflater, R.layout.volks_sampling_result_title, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root view has no parent layout parameters
    // until the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<VolksSamplingResultTitleBinding>inflateInternal(inflater, R.layout.volks_sampling_result_title, null, false, component);
  }

  @NonNull
  public static VolksSamplingResultTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view, and the result
    // is cast to this type.
    return (VolksSamplingResultTitleBinding)bind(component, view, R.layout.volks_sampling_result_title);
  }
}
