/*
 * Exposes the views of R.layout.fragment_repaire, a top bar, a text view, a tab strip and a view
 * pager, as public final fields, along with static factories for its binding. inflate creates a
 * new tree from the layout, and bind wraps a tree already inflated from it. Each overload without
 * a component argument hands the default component to the deprecated overload that accepts one.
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
 * Holds the views of R.layout.fragment_repaire.
 */
public abstract class FragmentRepaireBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createAlarm;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The four views are assigned once and cannot change for the life of the binding.
   */
  protected FragmentRepaireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView createAlarm,
      com.google.android.material.tabs.TabLayout tabs,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAlarm = createAlarm;
    this.tabs = tabs;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  public static FragmentRepaireBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepaireBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the view.
    return ViewDataBinding.<FragmentRepaireBinding>inflateInternal(inflater, R.layout.fragment_repaire, root, attachToRoot, component);
  }

  public static FragmentRepaireBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepaireBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the tree is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentRepaireBinding>inflateInternal(inflater, R.layout.fragment_repaire, null, false, component);
  }

  public static FragmentRepaireBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepaireBinding bind(View view, Object component) {
    // Resolves the binding for a view already inflated from R.layout.fragment_repaire and casts it
    // to this type.
    return (FragmentRepaireBinding)bind(component, view, R.layout.fragment_repaire);
  }
}
