/*
 * Declares the typed view holder for the ota_form_info_item layout: five TextView references fixed
 * at construction plus a bindable Soft model. Callers get an instance through the inflate or bind
 * factories, which reach the library with R.layout.ota_form_info_item. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setSoft and the logic that copies the model into the views.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;
import com.elrivel.debug.ota.bean.Soft;

public abstract class OtaFormInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyCount;

  @NonNull
  public final TextView idNo;

  @NonNull
  public final TextView lastCount;

  @NonNull
  public final TextView software;

  @NonNull
  public final TextView tvFlash;

  /**
   * Model whose properties feed four of the text views. The subclass's setSoft writes it and
   * getSoft reads it, and it may be null.
   */
  @Bindable
  protected Soft mSoft;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks, and the shown subclass passes zero.
   */
  protected OtaFormInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyCount, TextView idNo, TextView lastCount, TextView software, TextView tvFlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCount = applyCount;
    this.idNo = idNo;
    this.lastCount = lastCount;
    this.software = software;
    this.tvFlash = tvFlash;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the text views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setSoft(@Nullable Soft soft);

  @Nullable
  public Soft getSoft() {
    return mSoft;
  }

  @NonNull
  public static OtaFormInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters supplied through it still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaFormInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<OtaFormInfoItemBinding>inflateInternal(inflater, R.layout.ota_form_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtaFormInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaFormInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<OtaFormInfoItemBinding>inflateInternal(inflater, R.layout.ota_form_info_item, null, false, component);
  }

  public static OtaFormInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaFormInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an ota_form_info_item layout.
    return (OtaFormInfoItemBinding)bind(component, view, R.layout.ota_form_info_item);
  }
}
