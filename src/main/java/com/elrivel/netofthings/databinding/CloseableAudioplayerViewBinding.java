/*
 * Gives typed access to the two ImageViews, cancel and imgPlay, of the closeable_audioplayer_view
 * layout, and provides static factories that produce the binding. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.closeable_audioplayer_view, and bind overloads
 * reach ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class CloseableAudioplayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Both parameters are ImageView, so the subclass must keep the order cancel then imgPlay, or the
   * two fields swap without any error.
   */
  protected CloseableAudioplayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, ImageView imgPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.imgPlay = imgPlay;
  }

  @NonNull
  public static CloseableAudioplayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseableAudioplayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CloseableAudioplayerViewBinding>inflateInternal(inflater, R.layout.closeable_audioplayer_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a
   * hierarchy.
   */
  @NonNull
  public static CloseableAudioplayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CloseableAudioplayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CloseableAudioplayerViewBinding>inflateInternal(inflater, R.layout.closeable_audioplayer_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CloseableAudioplayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloseableAudioplayerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CloseableAudioplayerViewBinding)bind(component, view, R.layout.closeable_audioplayer_view);
  }
}
