/*
 * Declares the two views of R.layout.closeable_text_view that code can reach, an ImageView and a
 * TextView, plus static factories that inflate the layout or attach to an existing root of it.
 * Each factory ends in inflateInternal or ViewDataBinding.bind with this layout id. The default
 * component is used unless one is passed to the deprecated overloads.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.closeable_text_view.
 */
public abstract class CloseableTextViewBinding extends ViewDataBinding {
  /**
   * Final, so it keeps referring to the view the subclass passed in for the whole life of the
   * binding.
   */
  @NonNull
  public final android.widget.ImageView cancel;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * Takes views that the subclass has already looked up, in the order cancel then textView, and
   * stores them as given.
   */
  protected CloseableTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cancel,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.textView = textView;
  }

  public static CloseableTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater builds the root's layout params from
    // that parent but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseableTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CloseableTextViewBinding>inflateInternal(inflater, R.layout.closeable_text_view, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes are dropped and the container's defaults
   * apply when the view is added.
   */
  public static CloseableTextViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseableTextViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CloseableTextViewBinding>inflateInternal(inflater, R.layout.closeable_text_view, null, false, component);
  }

  public static CloseableTextViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseableTextViewBinding bind(View view, Object component) {
    return (CloseableTextViewBinding)bind(component, view, R.layout.closeable_text_view);
  }
}
