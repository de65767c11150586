/*
 * Wraps the elevator_view layout, exposing its empty-state view, TabLayout, ViewPager and two
 * TextViews as final fields fixed at construction. Factories without a component argument pass
 * DataBindingUtil's default component, which may be null, to their deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding's inflateInternal or bind. A concrete subclass
 * locates the views and supplies them through the protected constructor.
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
 * Holds the views of R.layout.elevator_view.
 */
public abstract class ElevatorViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final android.widget.TextView textBack;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments follow field-name order, not layout order; textBack and tvCancel are both TextViews,
   * so passing them swapped compiles but binds each field to the other view.
   */
  protected ElevatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      com.google.android.material.tabs.TabLayout tabs,
      android.widget.TextView textBack,
      android.widget.TextView tvCancel,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.tabs = tabs;
    this.textBack = textBack;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  public static ElevatorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ElevatorViewBinding>inflateInternal(inflater, R.layout.elevator_view, root, attachToRoot, component);
  }

  public static ElevatorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorViewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ElevatorViewBinding>inflateInternal(inflater, R.layout.elevator_view, null, false, component);
  }

  public static ElevatorViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorViewBinding bind(View view, Object component) {
    // The returned binding is cast to this type, so view must be the root of elevator_view.
    return (ElevatorViewBinding)bind(component, view, R.layout.elevator_view);
  }
}
