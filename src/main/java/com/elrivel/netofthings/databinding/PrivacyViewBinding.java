/*
 * Exposes the QMUITopBarLayout and WebView of privacy_view as final fields. The static factories
 * inflate that layout or wrap a view already inflated from it, all through ViewDataBinding with
 * R.layout.privacy_view. The concrete subclass that finds the two views is chosen by the library,
 * not here.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.privacy_view.
 */
public abstract class PrivacyViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final WebView webview;

  /**
   * The two parameters have different types, so a subclass that swaps them fails to compile unless
   * it casts wrongly.
   */
  protected PrivacyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUITopBarLayout topBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webview = webview;
  }

  @NonNull
  public static PrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which inflates
    // into the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyViewBinding>inflateInternal(inflater, R.layout.privacy_view, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<PrivacyViewBinding>inflateInternal(inflater, R.layout.privacy_view, null, false, component);
  }

  public static PrivacyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for this view; the cast narrows
    // the result.
    return (PrivacyViewBinding)bind(component, view, R.layout.privacy_view);
  }
}
