/*
 * Base binding for one Bluetooth log row, exposing its single TextView as a final public field,
 * with no bindable variables. The static inflate overloads inflate R.layout.ota_blue_log_item, and
 * bind wraps an already inflated row. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

/**
 * One Bluetooth log line.
 */
public abstract class OtaBlueLogItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView logText;

  /**
   * logText comes from the view array the subclass mapped and is final once set.
   */
  protected OtaBlueLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView logText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logText = logText;
  }

  @NonNull
  public static OtaBlueLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaBlueLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<OtaBlueLogItemBinding>inflateInternal(inflater, R.layout.ota_blue_log_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtaBlueLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaBlueLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtaBlueLogItemBinding>inflateInternal(inflater, R.layout.ota_blue_log_item, null, false, component);
  }

  public static OtaBlueLogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaBlueLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view, casting the binding made for this layout id to this type.
    return (OtaBlueLogItemBinding)bind(component, view, R.layout.ota_blue_log_item);
  }
}
