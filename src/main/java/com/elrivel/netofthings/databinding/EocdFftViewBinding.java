/*
 * Exposes five views of eocd_fft_view as final fields set once through the protected constructor:
 * a ScrollLinearChart, a MyBarChart, an ImageView, a SeekBar and a TextView. Factories without a
 * component argument forward DataBindingUtil's default component, which may be null, to deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * annotations allow a null root and component but require the inflater and view.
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
import android.widget.SeekBar;
import android.widget.TextView;
import com.elrivel.netofthings.vibrator.view.MyBarChart;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;

/**
 * Views of the FFT screen: the curve with its window and the spectrum bars.
 */
public abstract class EocdFftViewBinding extends ViewDataBinding {
  @NonNull
  public final ScrollLinearChart allChart;

  @NonNull
  public final MyBarChart chartFourier;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textRound;

  /**
   * Arguments follow field-name order, and all five parameters have different types, so a view
   * passed in the wrong position cannot end up in another field.
   */
  protected EocdFftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollLinearChart allChart, MyBarChart chartFourier, ImageView imgBack, SeekBar seekBar, TextView textRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChart = allChart;
    this.chartFourier = chartFourier;
    this.imgBack = imgBack;
    this.seekBar = seekBar;
    this.textRound = textRound;
  }

  @NonNull
  public static EocdFftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdFftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<EocdFftViewBinding>inflateInternal(inflater, R.layout.eocd_fft_view, root, attachToRoot, component);
  }

  @NonNull
  public static EocdFftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdFftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<EocdFftViewBinding>inflateInternal(inflater, R.layout.eocd_fft_view, null, false, component);
  }

  public static EocdFftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdFftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the returned binding to be this type, so view must be the root of
    // eocd_fft_view.
    return (EocdFftViewBinding)bind(component, view, R.layout.eocd_fft_view);
  }
}
