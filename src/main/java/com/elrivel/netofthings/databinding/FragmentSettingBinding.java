/*
 * Exposes the settings screen's views as public final fields: a top bar, text views, several row
 * containers, two switches and a button. Static factories yield a binding either by inflating
 * R.layout.fragment_setting or by wrapping a tree already inflated from it. Every overload without
 * a component argument fetches the default component and calls the deprecated overload that takes
 * one. Fields are listed alphabetically, and the constructor takes its views in that same order.
 * An implementing class must therefore cast each mapped slot into the matching parameter.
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
 * Holds the views of R.layout.fragment_setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.Button btnExtLog;

  @NonNull
  public final android.widget.TextView companyName;

  @NonNull
  public final android.widget.RelativeLayout rlAbout;

  @NonNull
  public final android.widget.RelativeLayout rlCompany;

  @NonNull
  public final android.widget.RelativeLayout rlOpenWifi;

  @NonNull
  public final android.widget.RelativeLayout rlPush;

  @NonNull
  public final android.widget.RelativeLayout rlSuggest;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchBanlance;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchCompat;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The twelve view parameters line up one-to-one with the twelve fields; a swap between two
   * same-typed parameters, such as the two SwitchCompat views, would not be caught by the
   * compiler.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView address,
      android.widget.Button btnExtLog,
      android.widget.TextView companyName,
      android.widget.RelativeLayout rlAbout,
      android.widget.RelativeLayout rlCompany,
      android.widget.RelativeLayout rlOpenWifi,
      android.widget.RelativeLayout rlPush,
      android.widget.RelativeLayout rlSuggest,
      androidx.appcompat.widget.SwitchCompat switchBanlance,
      androidx.appcompat.widget.SwitchCompat switchCompat,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvName) {
    // The superclass keeps the root and local field count, and the views are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnExtLog = btnExtLog;
    this.companyName = companyName;
    this.rlAbout = rlAbout;
    this.rlCompany = rlCompany;
    this.rlOpenWifi = rlOpenWifi;
    this.rlPush = rlPush;
    this.rlSuggest = rlSuggest;
    this.switchBanlance = switchBanlance;
    this.switchCompat = switchCompat;
    this.topBar = topBar;
    this.tvName = tvName;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller decides when to
    // attach the view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(View view, Object component) {
    // Uses the layout id to resolve the binding for an already inflated view, then casts it to
    // FragmentSettingBinding.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
