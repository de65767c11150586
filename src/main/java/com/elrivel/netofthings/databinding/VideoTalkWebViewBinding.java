/*
 * Gives the concrete binding's top bar and web view as final public fields, set once through the
 * protected constructor. Factories either inflate video_talk_web_view through inflateInternal or
 * wrap an inflated root through bind. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

/**
 * Typed access to the views of R.layout.video_talk_web_view; the top bar and the web view the intercom page loads into.
 */
public abstract class VideoTalkWebViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final WebView webview;

  /**
   * The subclass must pass the top bar first and the web view second.
   */
  protected VideoTalkWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout topBar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webview = webview;
  }

  @NonNull
  public static VideoTalkWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTalkWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.video_talk_web_view and returns the binding created for its root.
    return ViewDataBinding.<VideoTalkWebViewBinding>inflateInternal(inflater, R.layout.video_talk_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTalkWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTalkWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root comes back detached.
    return ViewDataBinding.<VideoTalkWebViewBinding>inflateInternal(inflater, R.layout.video_talk_web_view, null, false, component);
  }

  public static VideoTalkWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoTalkWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a video_talk_web_view layout; the result is cast to this type.
    return (VideoTalkWebViewBinding)bind(component, view, R.layout.video_talk_web_view);
  }
}
