/*
 * Abstract holder for the views of R.layout.integrated_view: a QMUI top bar and a WebView, both
 * public and non-null. Static inflate overloads create the layout, and bind overloads wrap a view
 * that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding. The binding only exposes the WebView; loading pages and configuring it are left
 * to the caller.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import android.webkit.WebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of the EOCD operation web page.
 */
public abstract class IntegratedViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final WebView webview;

  /**
   * Receives the two views already found by the concrete subclass; _localFieldCount is the number
   * of observable fields that subclass watches.
   */
  protected IntegratedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout topBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webview = webview;
  }

  /**
   * root may be null. With attachToRoot true the inflated layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static IntegratedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegratedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegratedViewBinding>inflateInternal(inflater, R.layout.integrated_view, root, attachToRoot, component);
  }

  @NonNull
  public static IntegratedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegratedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root the caller must place itself.
    return ViewDataBinding.<IntegratedViewBinding>inflateInternal(inflater, R.layout.integrated_view, null, false, component);
  }

  public static IntegratedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegratedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for the integrated_view layout id on view and casts it to this
    // type.
    return (IntegratedViewBinding)bind(component, view, R.layout.integrated_view);
  }
}
