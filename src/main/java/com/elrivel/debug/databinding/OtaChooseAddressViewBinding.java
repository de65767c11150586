/*
 * Abstract binding for R.layout.ota_choose_address_view that holds the list and the two text views
 * as final fields, each assigned once in the constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * concrete subclass fills the fields from its mapped view slots.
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
 * Flash address picker: list and the two buttons.
 */
public abstract class OtaChooseAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSure;

  protected OtaChooseAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSure) {
    // The base constructor receives the component, the root and the count of observable fields
    // before any of these view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static OtaChooseAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaChooseAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed as Object here and is handed on unchanged to
    // inflateInternal.
    return ViewDataBinding.<OtaChooseAddressViewBinding>inflateInternal(inflater, R.layout.ota_choose_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaChooseAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaChooseAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtaChooseAddressViewBinding>inflateInternal(inflater, R.layout.ota_choose_address_view, null, false, component);
  }

  /**
   * Creates or finds the binding for a view already inflated from this layout, using the default
   * component.
   */
  public static OtaChooseAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaChooseAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtaChooseAddressViewBinding)bind(component, view, R.layout.ota_choose_address_view);
  }
}
