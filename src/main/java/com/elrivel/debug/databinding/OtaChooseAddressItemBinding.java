/*
 * Abstract binding for R.layout.ota_choose_address_item that exposes the check box, the name text
 * view and the root LinearLayout as final fields, each set once by the constructor. The inflate
 * overloads delegate to ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument use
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
 * One flash address row with a check box.
 */
public abstract class OtaChooseAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.TextView tvBoardName;

  /**
   * This is the same view as the binding root, because the subclass passes slot 0 here.
   */
  @NonNull
  public final android.widget.LinearLayout viewRoot;

  protected OtaChooseAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.TextView tvBoardName,
      android.widget.LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvBoardName = tvBoardName;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static OtaChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root the row takes its layout params from that parent, and attachToRoot
    // decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaChooseAddressItemBinding>inflateInternal(inflater, R.layout.ota_choose_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtaChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaChooseAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtaChooseAddressItemBinding>inflateInternal(inflater, R.layout.ota_choose_address_item, null, false, component);
  }

  public static OtaChooseAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaChooseAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this class.
    return (OtaChooseAddressItemBinding)bind(component, view, R.layout.ota_choose_address_item);
  }
}
