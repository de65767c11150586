/*
 * Abstract binding for R.layout.ota_create_apply_view that exposes the form's views as final
 * fields and holds the CreateFormBean in mBean. One of those fields, firstSoft, is the nested
 * binding of an included layout. setBean is left to the subclass, while getBean just returns the
 * stored value. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads wrap an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

/**
 * New flash application form, bound to a CreateFormBean: title, validity, note and software rows.
 */
public abstract class OtaCreateApplyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * This is a binding rather than a view: it owns the included layout's views, and the subclass
   * passes its lifecycle owner, invalidation and pending work on to it.
   */
  @NonNull
  public final com.elrivel.debug.databinding.OtaApplySoftViewBinding firstSoft;

  @NonNull
  public final android.widget.ImageView imgCreateSoft;

  @NonNull
  public final android.widget.TextView periodValue;

  @NonNull
  public final android.widget.LinearLayout selectTime;

  @NonNull
  public final android.widget.EditText titleEdit;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.elrivel.debug.ota.bean.CreateFormBean mBean;

  protected OtaCreateApplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      com.elrivel.debug.databinding.OtaApplySoftViewBinding firstSoft,
      android.widget.ImageView imgCreateSoft,
      android.widget.TextView periodValue,
      android.widget.LinearLayout selectTime,
      android.widget.EditText titleEdit,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstSoft = firstSoft;
    this.imgCreateSoft = imgCreateSoft;
    this.periodValue = periodValue;
    this.selectTime = selectTime;
    this.titleEdit = titleEdit;
    this.topBar = topBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The subclass stores the bean and marks the bean bit dirty, so the three text fields refresh on
   * the next pass; null is accepted and empties them.
   */
  public abstract void setBean(@Nullable com.elrivel.debug.ota.bean.CreateFormBean bean);

  @Nullable
  public com.elrivel.debug.ota.bean.CreateFormBean getBean() {
    // Returns whatever bean was last set, or null before any setBean call.
    return mBean;
  }

  @NonNull
  public static OtaCreateApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaCreateApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaCreateApplyViewBinding>inflateInternal(inflater, R.layout.ota_create_apply_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaCreateApplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaCreateApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtaCreateApplyViewBinding>inflateInternal(inflater, R.layout.ota_create_apply_view, null, false, component);
  }

  public static OtaCreateApplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaCreateApplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtaCreateApplyViewBinding)bind(component, view, R.layout.ota_create_apply_view);
  }
}
