/*
 * Declares the score item row binding: a content text, a title text, a result check box and a
 * bindable VolksScoreItem. setBean is left to the subclass, which also schedules the rebind.
 * getBean returns whatever bean was last set, or null before any. inflate and bind mirror each
 * other, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.VolksScoreItem;

public abstract class VolksSamplingResultCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkContent;

  @NonNull
  public final TextView checkTitle;

  @NonNull
  public final CheckBox ckResult;

  /**
   * Kept here so getBean can return it; only the subclass's setBean writes it.
   */
  @Bindable
  protected VolksScoreItem mBean;

  protected VolksSamplingResultCheckItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkContent, TextView checkTitle, CheckBox ckResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkContent = checkContent;
    this.checkTitle = checkTitle;
    this.ckResult = ckResult;
  }

  /**
   * Implementations store the item in mBean and mark the views for a rebind.
   */
  public abstract void setBean(@Nullable VolksScoreItem bean);

  @Nullable
  public VolksScoreItem getBean() {
    return mBean;
  }

  @NonNull
  public static VolksSamplingResultCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, with attachToRoot true, becomes the parent
    // of the new row.
    return ViewDataBinding.<VolksSamplingResultCheckItemBinding>inflateInternal(inflater, R.layout.volks_sampling_result_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingResultCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: root is null and attachToRoot is false, so the caller adds the row itself.
    return ViewDataBinding.<VolksSamplingResultCheckItemBinding>inflateInternal(inflater, R.layout.volks_sampling_result_check_item, null, false, component);
  }

  @NonNull
  public static VolksSamplingResultCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultCheckItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout without inflating it again; the cast holds only for
    // views built from volks_sampling_result_check_item.
    return (VolksSamplingResultCheckItemBinding)bind(component, view, R.layout.volks_sampling_result_check_item);
  }
}
