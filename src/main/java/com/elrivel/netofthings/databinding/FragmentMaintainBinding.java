/*
 * Exposes the views of the maintenance screen's layout as public final fields and offers static
 * ways to obtain a binding for it. The inflate overloads create a new view tree from
 * R.layout.fragment_maintain, while bind attaches to a tree that already exists. Each shorter
 * overload fills in the default binding component and defers to the deprecated one that takes a
 * component.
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
 * Holds the views of R.layout.fragment_maintain.
 */
public abstract class FragmentMaintainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsMaintain;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vipMaintain;

  /**
   * Each view is stored once; the fields are final, so a binding always refers to the views it was
   * built with.
   */
  protected FragmentMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabsMaintain,
      androidx.appcompat.widget.Toolbar toolBar,
      androidx.viewpager.widget.ViewPager vipMaintain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabsMaintain = tabsMaintain;
    this.toolBar = toolBar;
    this.vipMaintain = vipMaintain;
  }

  public static FragmentMaintainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout for root and returns its binding; with attachToRoot
    // false the view is not added to root, though root still shapes its layout params.
    return ViewDataBinding.<FragmentMaintainBinding>inflateInternal(inflater, R.layout.fragment_maintain, root, attachToRoot, component);
  }

  public static FragmentMaintainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintainBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent, so the returned root view gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<FragmentMaintainBinding>inflateInternal(inflater, R.layout.fragment_maintain, null, false, component);
  }

  public static FragmentMaintainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintainBinding bind(View view, Object component) {
    // Looks up the binding for a view already inflated from R.layout.fragment_maintain and casts
    // it to this type.
    return (FragmentMaintainBinding)bind(component, view, R.layout.fragment_maintain);
  }
}
