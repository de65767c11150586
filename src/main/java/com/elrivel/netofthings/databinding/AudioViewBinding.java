/*
 * Exposes six final view references of the audio_view layout: two Buttons, two ImageViews and two
 * TextViews. Static factories either inflate that layout or wrap one already inflated. A concrete
 * subclass supplies the views through the protected constructor. Overloads without a component
 * pass DataBindingUtil's default to the deprecated overloads that call inflateInternal or the base
 * bind.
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
 * Holds the views of R.layout.audio_view.
 */
public abstract class AudioViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClear;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.ImageView imgPlay;

  @NonNull
  public final android.widget.ImageView imgTouch;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * View arguments come in field-name order; AudioViewBindingImpl passes btnClear from slot 5
   * first and tvTime from slot 2 last.
   */
  protected AudioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClear,
      android.widget.Button btnSave,
      android.widget.ImageView imgPlay,
      android.widget.ImageView imgTouch,
      android.widget.TextView tvBack,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.imgPlay = imgPlay;
    this.imgTouch = imgTouch;
    this.tvBack = tvBack;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true and a non-null root, the tree is added to root; otherwise the root is
   * only used for layout params.
   */
  public static AudioViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AudioViewBinding>inflateInternal(inflater, R.layout.audio_view, root, attachToRoot, component);
  }

  public static AudioViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioViewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false returns the root detached.
    return ViewDataBinding.<AudioViewBinding>inflateInternal(inflater, R.layout.audio_view, null, false, component);
  }

  public static AudioViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioViewBinding bind(View view, Object component) {
    // Casts the base bind result, so view is expected to be the root of an audio_view tree.
    return (AudioViewBinding)bind(component, view, R.layout.audio_view);
  }
}
