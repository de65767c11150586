/*
 * Exposes the views of the frg_eocd_domain_view layout: a scrolling line chart, a bar chart, a
 * seek bar, a switch and two text views. Static inflate and bind methods create or attach the
 * binding. The overloads without a component supply DataBindingUtil's default component and defer
 * to the overloads that take one. Those call ViewDataBinding with R.layout.frg_eocd_domain_view. A
 * subclass supplies the view instances through the protected constructor, and they stay fixed for
 * the binding's lifetime.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.MyBarChart;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;

public abstract class FrgEocdDomainViewBinding extends ViewDataBinding {
  @NonNull
  public final ScrollLinearChart allChart;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final MyBarChart chartFourier;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textRound;

  /**
   * Each argument is assigned to the field of the same name, so callers must keep this parameter
   * order; the two TextView parameters, btnSelect and textRound, could be swapped without a
   * compile error.
   */
  protected FrgEocdDomainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollLinearChart allChart, TextView btnSelect, MyBarChart chartFourier,
      AppCompatSeekBar seekBar, SwitchCompat switchCompat, TextView textRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChart = allChart;
    this.btnSelect = btnSelect;
    this.chartFourier = chartFourier;
    this.seekBar = seekBar;
    this.switchCompat = switchCompat;
    this.textRound = textRound;
  }

  @NonNull
  public static FrgEocdDomainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever default component DataBindingUtil holds when this is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdDomainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated tree is added to root as well as
    // returned.
    return ViewDataBinding.<FrgEocdDomainViewBinding>inflateInternal(inflater, R.layout.frg_eocd_domain_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEocdDomainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdDomainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<FrgEocdDomainViewBinding>inflateInternal(inflater, R.layout.frg_eocd_domain_view, null, false, component);
  }

  public static FrgEocdDomainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEocdDomainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if ViewDataBinding maps this layout id to a FrgEocdDomainViewBinding.
    return (FrgEocdDomainViewBinding)bind(component, view, R.layout.frg_eocd_domain_view);
  }
}
