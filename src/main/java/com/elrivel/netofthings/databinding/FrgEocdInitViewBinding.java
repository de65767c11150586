/*
 * Wraps the views of frg_eocd_init_view: three scrolling line charts, three matching text views, a
 * Switch and a unit label. Static inflate and bind factories build the binding from the layout or
 * from an existing view. Each overload without a component argument adds DataBindingUtil's default
 * component and forwards to the overload that calls ViewDataBinding with
 * R.layout.frg_eocd_init_view. A subclass passes the located views to the protected constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;

public abstract class FrgEocdInitViewBinding extends ViewDataBinding {
  @NonNull
  public final ScrollLinearChart chartX;

  @NonNull
  public final ScrollLinearChart chartY;

  @NonNull
  public final ScrollLinearChart chartZ;

  @NonNull
  public final TextView fftX;

  @NonNull
  public final TextView fftY;

  @NonNull
  public final TextView fftZ;

  @NonNull
  public final Switch switchUnit;

  @NonNull
  public final TextView unitName;

  /**
   * Parameters are stored in order into same-named fields. The three charts share a type, and so
   * do fftX, fftY, fftZ and unitName, so a misordered subclass call would compile unnoticed.
   */
  protected FrgEocdInitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollLinearChart chartX, ScrollLinearChart chartY, ScrollLinearChart chartZ, TextView fftX,
      TextView fftY, TextView fftZ, Switch switchUnit, TextView unitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartX = chartX;
    this.chartY = chartY;
    this.chartZ = chartZ;
    this.fftX = fftX;
    this.fftY = fftY;
    this.fftZ = fftZ;
    this.switchUnit = switchUnit;
    this.unitName = unitName;
  }

  @NonNull
  public static FrgEocdInitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the shorter signature behaves like the full one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdInitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FrgEocdInitViewBinding>inflateInternal(inflater, R.layout.frg_eocd_init_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEocdInitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdInitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<FrgEocdInitViewBinding>inflateInternal(inflater, R.layout.frg_eocd_init_view, null, false, component);
  }

  public static FrgEocdInitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEocdInitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast on the assumption that ViewDataBinding resolves this layout to
    // a FrgEocdInitViewBinding.
    return (FrgEocdInitViewBinding)bind(component, view, R.layout.frg_eocd_init_view);
  }
}
