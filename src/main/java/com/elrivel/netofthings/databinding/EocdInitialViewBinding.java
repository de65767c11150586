/*
 * Exposes the six views of eocd_initial_view as typed, non-null fields: three MyLineaChart charts,
 * two TextViews and a QMUITopBarLayout. Static inflate and bind methods create the binding. The
 * component-less overloads forward DataBindingUtil's default component. The component-taking ones
 * inflate R.layout.eocd_initial_view or bind an existing view through the base class. The fields
 * are final, assigned once in the constructor.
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
import android.widget.TextView;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of the raw curve screen: X, Y and Z charts.
 */
public abstract class EocdInitialViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView analys;

  @NonNull
  public final MyLineaChart chartX;

  @NonNull
  public final MyLineaChart chartY;

  @NonNull
  public final MyLineaChart chartZ;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final QMUITopBarLayout topBar;

  protected EocdInitialViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analys, MyLineaChart chartX, MyLineaChart chartY, MyLineaChart chartZ, TextView fileName, QMUITopBarLayout topBar) {
    // The base constructor receives the root and the count of observable fields to track before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.analys = analys;
    this.chartX = chartX;
    this.chartY = chartY;
    this.chartZ = chartZ;
    this.fileName = fileName;
    this.topBar = topBar;
  }

  @NonNull
  public static EocdInitialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdInitialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<EocdInitialViewBinding>inflateInternal(inflater, R.layout.eocd_initial_view, root, attachToRoot, component);
  }

  @NonNull
  public static EocdInitialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdInitialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<EocdInitialViewBinding>inflateInternal(inflater, R.layout.eocd_initial_view, null, false, component);
  }

  public static EocdInitialViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdInitialViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of eocd_initial_view, or the cast to this type fails.
    return (EocdInitialViewBinding)bind(component, view, R.layout.eocd_initial_view);
  }
}
