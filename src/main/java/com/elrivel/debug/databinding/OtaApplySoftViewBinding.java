/*
 * Abstract binding for R.layout.ota_apply_soft_view. It exposes the two id-mapped image views as
 * final public fields and holds the SoftBean variable that OtaApplySoftViewBindingImpl sets and
 * binds. The static inflate and bind overloads either inflate the layout or bind an existing view
 * of it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * One software row of a new flash application, bound to a SoftBean (name and count typed in place).
 */
public abstract class OtaApplySoftViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgChoose;

  @NonNull
  public final android.widget.ImageView imgDelete;

  /**
   * Written only by the subclass's setSoft. getSoft returns it as is, so it is null until a bean
   * is set.
   */
  @Bindable
  protected com.elrivel.debug.ota.bean.SoftBean mSoft;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves;
   * OtaApplySoftViewBindingImpl passes 1, for the bean.
   */
  protected OtaApplySoftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgChoose,
      android.widget.ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChoose = imgChoose;
    this.imgDelete = imgDelete;
  }

  public abstract void setSoft(@Nullable com.elrivel.debug.ota.bean.SoftBean soft);

  @Nullable
  public com.elrivel.debug.ota.bean.SoftBean getSoft() {
    return mSoft;
  }

  @NonNull
  public static OtaApplySoftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApplySoftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params. With true the inflated view is
    // also added to the root.
    return ViewDataBinding.<OtaApplySoftViewBinding>inflateInternal(inflater, R.layout.ota_apply_soft_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaApplySoftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApplySoftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<OtaApplySoftViewBinding>inflateInternal(inflater, R.layout.ota_apply_soft_view, null, false, component);
  }

  public static OtaApplySoftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaApplySoftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, casting the binding made for the layout id
    // to this type.
    return (OtaApplySoftViewBinding)bind(component, view, R.layout.ota_apply_soft_view);
  }
}
