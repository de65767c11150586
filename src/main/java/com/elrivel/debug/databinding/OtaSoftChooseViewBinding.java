/*
 * Typed handle to the ota_soft_choose_view layout that exposes only its top bar. It also provides
 * static factories to inflate that layout or bind an existing view of it. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin
 * calls ViewDataBinding's internal inflate or bind with R.layout.ota_soft_choose_view.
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
 * Software choice screen (top bar only).
 */
public abstract class OtaSoftChooseViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  protected OtaSoftChooseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    // _localFieldCount sizes ViewDataBinding's observed-field table; OtaSoftChooseViewBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  @NonNull
  public static OtaSoftChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaSoftChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaSoftChooseViewBinding>inflateInternal(inflater, R.layout.ota_soft_choose_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaSoftChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaSoftChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root carries no parent layout params until added.
    return ViewDataBinding.<OtaSoftChooseViewBinding>inflateInternal(inflater, R.layout.ota_soft_choose_view, null, false, component);
  }

  public static OtaSoftChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaSoftChooseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ota_soft_choose_view.
    return (OtaSoftChooseViewBinding)bind(component, view, R.layout.ota_soft_choose_view);
  }
}
