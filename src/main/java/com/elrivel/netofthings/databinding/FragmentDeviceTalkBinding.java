/*
 * Declares the binding type for fragment_device_talk. It has eight final, non-null view fields:
 * TextViews, a ProgressBar, an ImageView and a TouchButton. It also has static methods that
 * inflate the layout or bind an existing root view. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. Those call into the base class
 * with R.layout.fragment_device_talk. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.jaltatia.smbcloudbizcommon.base.TouchButton;
import com.elrivel.netofthings.R;

/**
 * Typed access to the views of R.layout.fragment_device_talk; each field holds the view with the matching id in that layout.
 */
public abstract class FragmentDeviceTalkBinding extends ViewDataBinding {
  @NonNull
  public final TextView nvrAudioCancelTv;

  @NonNull
  public final TextView nvrAudioSetVolumeTv;

  @NonNull
  public final TextView talkAudioNoticeTv;

  @NonNull
  public final ProgressBar talkAudioProgressBar;

  @NonNull
  public final TextView talkAudioTypeSwitchEnableTv;

  @NonNull
  public final TextView talkAudioTypeTv;

  @NonNull
  public final TouchButton talkStartAudioButton;

  @NonNull
  public final ImageView talkSwitchAudioModeIv;

  /**
   * Parameters are assigned to fields in the same order, so a subclass must pass the views in this
   * exact sequence.
   */
  protected FragmentDeviceTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nvrAudioCancelTv,
      TextView nvrAudioSetVolumeTv,
      TextView talkAudioNoticeTv,
      ProgressBar talkAudioProgressBar,
      TextView talkAudioTypeSwitchEnableTv,
      TextView talkAudioTypeTv,
      TouchButton talkStartAudioButton,
      ImageView talkSwitchAudioModeIv) {
    // The base class must receive the root and the observable field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.nvrAudioCancelTv = nvrAudioCancelTv;
    this.nvrAudioSetVolumeTv = nvrAudioSetVolumeTv;
    this.talkAudioNoticeTv = talkAudioNoticeTv;
    this.talkAudioProgressBar = talkAudioProgressBar;
    this.talkAudioTypeSwitchEnableTv = talkAudioTypeSwitchEnableTv;
    this.talkAudioTypeTv = talkAudioTypeTv;
    this.talkStartAudioButton = talkStartAudioButton;
    this.talkSwitchAudioModeIv = talkSwitchAudioModeIv;
  }

  @NonNull
  public static FragmentDeviceTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and may be null.
    return ViewDataBinding.<FragmentDeviceTalkBinding>inflateInternal(inflater, R.layout.fragment_device_talk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // root.
    return ViewDataBinding.<FragmentDeviceTalkBinding>inflateInternal(inflater, R.layout.fragment_device_talk, null, false, component);
  }

  public static FragmentDeviceTalkBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_device_talk, or the cast to this type fails.
    return (FragmentDeviceTalkBinding)bind(component, view, R.layout.fragment_device_talk);
  }
}
