/*
 * Abstract holder for R.layout.maintain_view, exposing eight public non-null views. There are two
 * buttons, the container that holds them, a QMUI empty view, a QMUI top bar, and a LinearLayout
 * named rlvip that wraps a TabLayout and a ViewPager. Static inflate overloads create the layout
 * and bind overloads wrap one already inflated. Those without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call
 * ViewDataBinding.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.maintain_view.
 */
public abstract class MaintainViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * Kept alongside the pager so the caller can switch between content and an empty or loading
   * state; the binding itself never toggles it.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final android.widget.LinearLayout lnButton;

  @NonNull
  public final android.widget.LinearLayout rlvip;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * The binding does not connect vip to the vipName TabLayout; any pairing of tabs with pages is
   * done by the caller.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vip;

  @NonNull
  public final com.google.android.material.tabs.TabLayout vipName;

  /**
   * Parameters follow field-name order, which differs from the order the views sit in the layout;
   * the concrete subclass maps each slot to its place.
   */
  protected MaintainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.Button btnSubmit,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      android.widget.LinearLayout lnButton,
      android.widget.LinearLayout rlvip,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      androidx.viewpager.widget.ViewPager vip,
      com.google.android.material.tabs.TabLayout vipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.emptyView = emptyView;
    this.lnButton = lnButton;
    this.rlvip = rlvip;
    this.topBar = topBar;
    this.vip = vip;
    this.vipName = vipName;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters.
   */
  public static MaintainViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintainViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MaintainViewBinding>inflateInternal(inflater, R.layout.maintain_view, root, attachToRoot, component);
  }

  public static MaintainViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintainViewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root the caller must add to a
    // container.
    return ViewDataBinding.<MaintainViewBinding>inflateInternal(inflater, R.layout.maintain_view, null, false, component);
  }

  public static MaintainViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintainViewBinding bind(View view, Object component) {
    // Asks the library for the binding of the maintain_view layout id on view and casts it to this
    // type.
    return (MaintainViewBinding)bind(component, view, R.layout.maintain_view);
  }
}
