/*
 * Typed handle to the views of the ota_flash_view layout, plus static factories that inflate that
 * layout or attach to an existing view of it. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). The deprecated twins then
 * call ViewDataBinding's inflateInternal or bind with R.layout.ota_flash_view. The final view
 * fields are set once by the constructor, which a subclass calls with views taken from the
 * inflated tree. No bindable variables are declared, so nothing here feeds data into the views.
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
 * Older flash screen: versions, start button, progress and messages.
 */
public abstract class OtaFlashViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hardware;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUILoadingView loadingView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView software;

  @NonNull
  public final android.widget.TextView startFlash;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvProgress;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; OtaFlashViewBindingImpl
   * passes 0 because it observes nothing.
   */
  protected OtaFlashViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hardware,
      com.qmuiteam.qmui.widget.QMUILoadingView loadingView,
      android.widget.ProgressBar progress,
      android.widget.TextView software,
      android.widget.TextView startFlash,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvMessage,
      android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hardware = hardware;
    this.loadingView = loadingView;
    this.progress = progress;
    this.software = software;
    this.startFlash = startFlash;
    this.topBar = topBar;
    this.tvMessage = tvMessage;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static OtaFlashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false a non-null root still
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaFlashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaFlashViewBinding>inflateInternal(inflater, R.layout.ota_flash_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaFlashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaFlashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<OtaFlashViewBinding>inflateInternal(inflater, R.layout.ota_flash_view, null, false, component);
  }

  public static OtaFlashViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaFlashViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's binding is built from its tags for ota_flash_view; the cast assumes the view came
    // from that layout.
    return (OtaFlashViewBinding)bind(component, view, R.layout.ota_flash_view);
  }
}
