/*
 * Holds typed references to the five views of the acivity_new_record layout: a TabLayout, a QMUI
 * top bar, two text views and a ViewPager, each set once by the constructor. The inflate overloads
 * create the view tree from that layout, and the bind overloads wrap an existing tree. Both go
 * through ViewDataBinding, and the overloads without a component argument use the default one.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class AcivityNewRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive sorted by field name, not in layout order; the subclass casts each to its
   * field type before the call.
   */
  protected AcivityNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, QMUITopBarLayout topBar, TextView tvBind, TextView tvFlash,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.topBar = topBar;
    this.tvBind = tvBind;
    this.tvFlash = tvFlash;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcivityNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcivityNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcivityNewRecordBinding>inflateInternal(inflater, R.layout.acivity_new_record, root, attachToRoot, component);
  }

  @NonNull
  public static AcivityNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcivityNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot().
    return ViewDataBinding.<AcivityNewRecordBinding>inflateInternal(inflater, R.layout.acivity_new_record, null, false, component);
  }

  public static AcivityNewRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcivityNewRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for acivity_new_record and narrows it to this type.
    return (AcivityNewRecordBinding)bind(component, view, R.layout.acivity_new_record);
  }
}
