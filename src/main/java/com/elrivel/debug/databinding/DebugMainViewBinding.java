/*
 * Gives typed access to the debug main screen's layout: five views are exposed as final fields,
 * and one bindable BlueConnectInfo variable is declared, with setting it left to the subclass. The
 * static inflate and bind methods all route to ViewDataBinding with the debug_main_view layout,
 * and the shorter overloads fill in the default binding component.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;
import com.elrivel.debug.ota.connect.BlueConnectInfo;

public abstract class DebugMainViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugDriver;

  @NonNull
  public final TextView otaFlash;

  @NonNull
  public final TextView shareLog;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView ttOperate;

  /**
   * Read by getInfo and written by setInfo in DebugMainViewBindingImpl; it is null until something
   * sets it.
   */
  @Bindable
  protected BlueConnectInfo mInfo;

  protected DebugMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView debugDriver, TextView otaFlash, TextView shareLog, QMUITopBarLayout topBar,
      TextView ttOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugDriver = debugDriver;
    this.otaFlash = otaFlash;
    this.shareLog = shareLog;
    this.topBar = topBar;
    this.ttOperate = ttOperate;
  }

  public abstract void setInfo(@Nullable BlueConnectInfo info);

  @Nullable
  public BlueConnectInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static DebugMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added;
    // the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugMainViewBinding>inflateInternal(inflater, R.layout.debug_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static DebugMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and comes
    // back detached.
    return ViewDataBinding.<DebugMainViewBinding>inflateInternal(inflater, R.layout.debug_main_view, null, false, component);
  }

  @NonNull
  public static DebugMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from debug_main_view instead of inflating a new one.
    return (DebugMainViewBinding)bind(component, view, R.layout.debug_main_view);
  }
}
