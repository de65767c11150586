/*
 * Declares the binding type for the step_scan_bt_item layout, which shows one BluetoothDevice:
 * itemView is the row's container, and tvMac and tvName are its text views. setBtBean is left to a
 * subclass. Every static inflate and bind overload resolves to step_scan_bt_item, and the
 * non-deprecated overloads use DataBindingUtil's default component.
 */
package com.elrivel.debug.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public abstract class StepScanBtItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvName;

  /**
   * The device last passed to setBtBean, or null before the first call.
   */
  @Bindable
  protected BluetoothDevice mBtBean;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The views arrive
   * already looked up and are stored as final fields.
   */
  protected StepScanBtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemView, TextView tvMac, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.tvMac = tvMac;
    this.tvName = tvName;
  }

  public abstract void setBtBean(@Nullable BluetoothDevice btBean);

  @Nullable
  public BluetoothDevice getBtBean() {
    return mBtBean;
  }

  @NonNull
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepScanBtItemBinding>inflateInternal(inflater, R.layout.step_scan_bt_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepScanBtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is not attached, and the layout params of its root element are not
    // applied.
    return ViewDataBinding.<StepScanBtItemBinding>inflateInternal(inflater, R.layout.step_scan_bt_item, null, false, component);
  }

  /**
   * The cast inside only holds for a view inflated from step_scan_bt_item.
   */
  public static StepScanBtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepScanBtItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepScanBtItemBinding)bind(component, view, R.layout.step_scan_bt_item);
  }
}
