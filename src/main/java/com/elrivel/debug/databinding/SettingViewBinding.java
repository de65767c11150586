/*
 * Typed handle to the setting_view layout, exposing a Button and a TextView set once by the
 * constructor. Static factories inflate that layout or bind an existing view of it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call ViewDataBinding with R.layout.setting_view. No bindable variables are declared, so callers
 * fill the views directly.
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
 * OTA account page: account text and logout button.
 */
public abstract class SettingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnExit;

  @NonNull
  public final android.widget.TextView tvAccount;

  protected SettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnExit,
      android.widget.TextView tvAccount) {
    // _localFieldCount sizes ViewDataBinding's observed-field table; SettingViewBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingViewBinding>inflateInternal(inflater, R.layout.setting_view, root, attachToRoot, component);
  }

  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give an unattached root view with no parent layout params.
    return ViewDataBinding.<SettingViewBinding>inflateInternal(inflater, R.layout.setting_view, null, false, component);
  }

  public static SettingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from setting_view.
    return (SettingViewBinding)bind(component, view, R.layout.setting_view);
  }
}
