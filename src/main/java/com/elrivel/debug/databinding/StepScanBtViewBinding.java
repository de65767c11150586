/*
 * Declares the binding type for the step_scan_bt_view layout. It holds a top bar, a loading view,
 * a RecyclerView, the connectInfo text view and two more text views, btnConnect and btnFresh, plus
 * a bound BlueConnectInfo. setBean is left to a subclass. Every static inflate and bind overload
 * resolves to step_scan_bt_view, and the non-deprecated overloads pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;
import com.elrivel.debug.ota.connect.BlueConnectInfo;

public abstract class StepScanBtViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnFresh;

  @NonNull
  public final TextView connectInfo;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @Bindable
  protected BlueConnectInfo mBean;

  protected StepScanBtViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConnect, TextView btnFresh, TextView connectInfo, QMUILoadingView loading,
      RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnFresh = btnFresh;
    this.connectInfo = connectInfo;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  public abstract void setBean(@Nullable BlueConnectInfo bean);

  @Nullable
  public BlueConnectInfo getBean() {
    return mBean;
  }

  @NonNull
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated screen to root. False only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepScanBtViewBinding>inflateInternal(inflater, R.layout.step_scan_bt_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepScanBtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root element are not applied, and the view
    // is not attached.
    return ViewDataBinding.<StepScanBtViewBinding>inflateInternal(inflater, R.layout.step_scan_bt_view, null, false, component);
  }

  public static StepScanBtViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepScanBtViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view was inflated from step_scan_bt_view.
    return (StepScanBtViewBinding)bind(component, view, R.layout.step_scan_bt_view);
  }
}
