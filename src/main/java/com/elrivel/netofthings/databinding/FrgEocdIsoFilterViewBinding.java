/*
 * Declares typed references to the ten views of frg_eocd_iso_filter_view: a selection text view,
 * four scrolling line charts, three text views, a Switch and a unit label. Static inflate methods
 * create the layout, and bind attaches to a view already inflated from it. The overloads that take
 * no component supply DataBindingUtil's default component, and the others pass
 * R.layout.frg_eocd_iso_filter_view to ViewDataBinding. A subclass supplies the views once through
 * the protected constructor.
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

public abstract class FrgEocdIsoFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ScrollLinearChart chatSample;

  @NonNull
  public final ScrollLinearChart chatX;

  @NonNull
  public final ScrollLinearChart chatY;

  @NonNull
  public final ScrollLinearChart chatZ;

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
   * Arguments are copied into same-named final fields in this exact order. Four ScrollLinearChart
   * parameters sit next to each other, as do fftX, fftY and fftZ, so the compiler cannot catch a
   * swapped argument.
   */
  protected FrgEocdIsoFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelect, ScrollLinearChart chatSample, ScrollLinearChart chatX,
      ScrollLinearChart chatY, ScrollLinearChart chatZ, TextView fftX, TextView fftY, TextView fftZ,
      Switch switchUnit, TextView unitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.chatSample = chatSample;
    this.chatX = chatX;
    this.chatY = chatY;
    this.chatZ = chatZ;
    this.fftX = fftX;
    this.fftY = fftY;
    this.fftZ = fftZ;
    this.switchUnit = switchUnit;
    this.unitName = unitName;
  }

  @NonNull
  public static FrgEocdIsoFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that do not need a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdIsoFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned tree is
    // not yet attached.
    return ViewDataBinding.<FrgEocdIsoFilterViewBinding>inflateInternal(inflater, R.layout.frg_eocd_iso_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEocdIsoFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdIsoFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root to a container.
    return ViewDataBinding.<FrgEocdIsoFilterViewBinding>inflateInternal(inflater, R.layout.frg_eocd_iso_filter_view, null, false, component);
  }

  public static FrgEocdIsoFilterViewBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEocdIsoFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding resolves R.layout.frg_eocd_iso_filter_view to this
    // binding type.
    return (FrgEocdIsoFilterViewBinding)bind(component, view, R.layout.frg_eocd_iso_filter_view);
  }
}
