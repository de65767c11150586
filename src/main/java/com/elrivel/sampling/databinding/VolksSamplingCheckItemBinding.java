/*
 * Base binding for one check-item row. It exposes a name text and a result checkbox as fields. The
 * layout has no variables, so callers set the text and the checked state on those fields. The
 * static overloads inflate the row or bind an existing root, and fill in DataBindingUtil's default
 * component when none is passed.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.sampling.R;

/**
 * Base type for layout volks_sampling_check_item: one scored item with its OK/NG result.
 */
public abstract class VolksSamplingCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkName;

  @NonNull
  public final CheckBox checkResult;

  /**
   * The views come from the subclass's lookup, so the constructor only stores them.
   */
  protected VolksSamplingCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkName, CheckBox checkResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkName = checkName;
    this.checkResult = checkResult;
  }

  @NonNull
  public static VolksSamplingCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new root is added to root. With false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal returns.
    return ViewDataBinding.<VolksSamplingCheckItemBinding>inflateInternal(inflater, R.layout.volks_sampling_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<VolksSamplingCheckItemBinding>inflateInternal(inflater, R.layout.volks_sampling_check_item, null, false, component);
  }

  @NonNull
  public static VolksSamplingCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a volks_sampling_check_item layout for the cast to hold.
    return (VolksSamplingCheckItemBinding)bind(component, view, R.layout.volks_sampling_check_item);
  }
}
