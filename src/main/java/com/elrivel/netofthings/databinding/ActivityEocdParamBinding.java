/*
 * Typed access to the eight id-bearing views of activity_eocd_param: a close image, a version
 * text, one radio group and five radio buttons. Static inflate and bind methods create or attach
 * that binding. Overloads that omit the component pass DataBindingUtil's default one to the
 * deprecated overloads, which supply the layout id. A subclass locates the views and passes them
 * once to the protected constructor.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Views of the collection parameter sheet: sampling rate and duration choices.
 */
public abstract class ActivityEocdParamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioButton rbLager;

  @NonNull
  public final RadioButton rbLonger;

  @NonNull
  public final RadioButton rbLower;

  @NonNull
  public final RadioButton rbShort;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioGroup rgFs;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the radio buttons in this
   * order and not in their layout order.
   */
  protected ActivityEocdParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RadioButton rbLager, RadioButton rbLonger, RadioButton rbLower, RadioButton rbShort, RadioButton rbSmall, RadioGroup rgFs, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rbLager = rbLager;
    this.rbLonger = rbLonger;
    this.rbLower = rbLower;
    this.rbShort = rbShort;
    this.rbSmall = rbSmall;
    this.rgFs = rgFs;
    this.tvVersion = tvVersion;
  }

  /**
   * root may be null; when attachToRoot is false it only supplies layout parameters.
   */
  @NonNull
  public static ActivityEocdParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEocdParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the activity_eocd_param layout id, so it must inflate that exact layout for the cast
    // type to hold.
    return ViewDataBinding.<ActivityEocdParamBinding>inflateInternal(inflater, R.layout.activity_eocd_param, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller adds the root view where it is needed.
   */
  @NonNull
  public static ActivityEocdParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEocdParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEocdParamBinding>inflateInternal(inflater, R.layout.activity_eocd_param, null, false, component);
  }

  /**
   * The view must be the root of this layout's inflation, since the result is cast to this type.
   */
  public static ActivityEocdParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEocdParamBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding for the view.
    return (ActivityEocdParamBinding)bind(component, view, R.layout.activity_eocd_param);
  }
}
