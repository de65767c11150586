/*
 * Base binding for the order base-info layout. It exposes two id-tagged views and holds the
 * bindable bean that the layout displays. setBean is left abstract for the concrete binding.
 * getBean returns the stored field, which may be null. The static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.VolksBaseSamplingInfo;

/**
 * Base type for layout volks_sampling_baseinfo_view: base info of a submitted order.
 */
public abstract class VolksSamplingBaseinfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final ImageView imgArrow;

  @Bindable
  protected VolksBaseSamplingInfo mBean;

  /**
   * The subclass passes 0 here: the bean is read on each rebind but not observed, so a change
   * inside the bean needs setBean again to refresh.
   */
  protected VolksSamplingBaseinfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkTitle, ImageView imgArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTitle = checkTitle;
    this.imgArrow = imgArrow;
  }

  public abstract void setBean(@Nullable VolksBaseSamplingInfo bean);

  @Nullable
  public VolksBaseSamplingInfo getBean() {
    return mBean;
  }

  @NonNull
  public static VolksSamplingBaseinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingBaseinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates volks_sampling_baseinfo_view and returns its binding. Unless attachToRoot is true,
    // the caller must add the root view.
    return ViewDataBinding.<VolksSamplingBaseinfoViewBinding>inflateInternal(inflater, R.layout.volks_sampling_baseinfo_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingBaseinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingBaseinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and uses no parent layout params.
    return ViewDataBinding.<VolksSamplingBaseinfoViewBinding>inflateInternal(inflater, R.layout.volks_sampling_baseinfo_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingBaseinfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingBaseinfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (VolksSamplingBaseinfoViewBinding)bind(component, view, R.layout.volks_sampling_baseinfo_view);
  }
}
