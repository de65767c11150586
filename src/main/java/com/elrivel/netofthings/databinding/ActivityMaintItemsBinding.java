/*
 * Exposes typed handles to the four views of activity_maint_items, plus the factories that inflate
 * that layout or bind to an existing view of it. Overloads without a component supply
 * DataBindingUtil's default one and delegate to the overloads that take it. All factories end in
 * inflateInternal or bind keyed by R.layout.activity_maint_items, which builds the concrete
 * subclass that sets these fields.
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
 * Holds the views of R.layout.activity_maint_items.
 */
public abstract class ActivityMaintItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView empty;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsMaintain;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vipMaintain;

  /**
   * The concrete subclass supplies already cast views in this order (empty, tabsMaintain, topBar,
   * vipMaintain). The fields are final, so they are set only here.
   */
  protected ActivityMaintItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIEmptyView empty,
      com.google.android.material.tabs.TabLayout tabsMaintain,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      androidx.viewpager.widget.ViewPager vipMaintain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.tabsMaintain = tabsMaintain;
    this.topBar = topBar;
    this.vipMaintain = vipMaintain;
  }

  public static ActivityMaintItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityMaintItemsBinding>inflateInternal(inflater, R.layout.activity_maint_items, root, attachToRoot, component);
  }

  public static ActivityMaintItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintItemsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<ActivityMaintItemsBinding>inflateInternal(inflater, R.layout.activity_maint_items, null, false, component);
  }

  public static ActivityMaintItemsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintItemsBinding bind(View view, Object component) {
    // Binds to views that are already inflated, without inflating new ones.
    return (ActivityMaintItemsBinding)bind(component, view, R.layout.activity_maint_items);
  }
}
