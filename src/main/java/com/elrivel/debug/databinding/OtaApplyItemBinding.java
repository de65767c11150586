/*
 * Gives typed access to the OTA apply item layout: nine TextViews and one ImageView, plus a
 * bindable ApplyBean item that a subclass sets. As in the other binding classes, each inflate or
 * bind call ends in ViewDataBinding using ota_apply_item, and the shorter overloads supply the
 * default component.
 */
package com.elrivel.debug.databinding;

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

import com.elrivel.debug.R;
import com.elrivel.debug.ota.bean.ApplyBean;

public abstract class OtaApplyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applier;

  @NonNull
  public final TextView availableTime;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView noTV;

  @NonNull
  public final TextView noteTV;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView softwareDesc;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView title;

  /**
   * Returned by getItem and written by a subclass's setItem; it is null until then.
   */
  @Bindable
  protected ApplyBean mItem;

  /**
   * Constructor arguments follow alphabetical field order; a subclass must pass the views in
   * exactly this order, because most share the type TextView and a swap would still compile.
   */
  protected OtaApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applier, TextView availableTime, TextView createTime, ImageView imgDelete,
      TextView noTV, TextView noteTV, TextView reason, TextView softwareDesc, TextView stateTV,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applier = applier;
    this.availableTime = availableTime;
    this.createTime = createTime;
    this.imgDelete = imgDelete;
    this.noTV = noTV;
    this.noteTV = noteTV;
    this.reason = reason;
    this.softwareDesc = softwareDesc;
    this.stateTV = stateTV;
    this.title = title;
  }

  public abstract void setItem(@Nullable ApplyBean item);

  @Nullable
  public ApplyBean getItem() {
    return mItem;
  }

  @NonNull
  public static OtaApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; for RecyclerView rows pass
    // false, since the RecyclerView adds rows itself.
    return ViewDataBinding.<OtaApplyItemBinding>inflateInternal(inflater, R.layout.ota_apply_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtaApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent layout parameters applied.
    return ViewDataBinding.<OtaApplyItemBinding>inflateInternal(inflater, R.layout.ota_apply_item, null, false, component);
  }

  @NonNull
  public static OtaApplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtaApplyItemBinding)bind(component, view, R.layout.ota_apply_item);
  }
}
