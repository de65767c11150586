/*
 * Abstract binding for R.layout.ota_download_view that exposes fourteen views of the layout as
 * final fields and holds a DownloadInfo in mBean. The constructor assigns every field once, after
 * the base constructor has received the component, the root and the observable-field count.
 * setBean is left to a concrete subclass, while getBean returns the stored value. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component fill in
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
 * Firmware download and flash screen, bound to the DownloadInfo of the chosen software.
 */
public abstract class OtaDownloadViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressValue;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final android.widget.TextView hardware;

  @NonNull
  public final android.widget.ImageView imgChoose;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUILoadingView loadingView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ProgressBar progressFlash;

  @NonNull
  public final android.widget.TextView software;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvFlash;

  @NonNull
  public final android.widget.TextView tvLog;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvResult;

  @Bindable
  protected com.elrivel.debug.ota.bean.DownloadInfo mBean;

  protected OtaDownloadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addressValue,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      android.widget.TextView hardware,
      android.widget.ImageView imgChoose,
      com.qmuiteam.qmui.widget.QMUILoadingView loadingView,
      android.widget.ProgressBar progress,
      android.widget.ProgressBar progressFlash,
      android.widget.TextView software,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvFlash,
      android.widget.TextView tvLog,
      android.widget.TextView tvMessage,
      android.widget.TextView tvProgress,
      android.widget.TextView tvResult) {
    // The super call must come first in a constructor; the view fields are final and are assigned
    // right after it, so none of them can change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValue = addressValue;
    this.emptyView = emptyView;
    this.hardware = hardware;
    this.imgChoose = imgChoose;
    this.loadingView = loadingView;
    this.progress = progress;
    this.progressFlash = progressFlash;
    this.software = software;
    this.topBar = topBar;
    this.tvFlash = tvFlash;
    this.tvLog = tvLog;
    this.tvMessage = tvMessage;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
  }

  public abstract void setBean(@Nullable com.elrivel.debug.ota.bean.DownloadInfo bean);

  @Nullable
  public com.elrivel.debug.ota.bean.DownloadInfo getBean() {
    return mBean;
  }

  @NonNull
  public static OtaDownloadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the inflated root the parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaDownloadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaDownloadViewBinding>inflateInternal(inflater, R.layout.ota_download_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaDownloadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<OtaDownloadViewBinding>inflateInternal(inflater, R.layout.ota_download_view, null, false, component);
  }

  public static OtaDownloadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaDownloadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from an already inflated view and casts it to this
    // class.
    return (OtaDownloadViewBinding)bind(component, view, R.layout.ota_download_view);
  }
}
