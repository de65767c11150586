/*
 * Abstract holder for one row of R.layout.ibe_item: a key text, a SwitchCompat and a value text,
 * kept as public non-null views. Static inflate overloads create a new row, optionally measured
 * against a parent. Static bind overloads wrap a row that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call into ViewDataBinding.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.ibe_item: a key with its switch or value.
 */
public abstract class IbeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ibeKey;

  @NonNull
  public final SwitchCompat ibeSwitch;

  @NonNull
  public final TextView ibeValue;

  /**
   * The three views arrive already located in the row by the concrete subclass and are stored
   * unchanged.
   */
  protected IbeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ibeKey, SwitchCompat ibeSwitch, TextView ibeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibeKey = ibeKey;
    this.ibeSwitch = ibeSwitch;
    this.ibeValue = ibeValue;
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout parameters and the
   * caller adds the row itself. When it is true, the row is added to root.
   */
  @NonNull
  public static IbeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IbeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IbeItemBinding>inflateInternal(inflater, R.layout.ibe_item, root, attachToRoot, component);
  }

  @NonNull
  public static IbeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IbeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the row gets no layout parameters from a container at inflation
    // time.
    return ViewDataBinding.<IbeItemBinding>inflateInternal(inflater, R.layout.ibe_item, null, false, component);
  }

  public static IbeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IbeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for the ibe_item layout id to this type.
    return (IbeItemBinding)bind(component, view, R.layout.ibe_item);
  }
}
