/*
 * Declares the views of step_monitor_view: the binding of an included header layout, a tab bar, a
 * top bar and a ViewPager2. The header is held as its own StepMonitorHeaderBinding rather than a
 * raw view, so callers reach its views through that object. The static inflate and bind overloads
 * all resolve to R.layout.step_monitor_view and use the default component when none is given. The
 * subclass fills the final fields through the protected constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.StepMonitorHeaderBinding;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.step_monitor_view: the included monitor header, tabs and their pager.
 */
public abstract class StepMonitorViewBinding extends ViewDataBinding {
  @NonNull
  public final StepMonitorHeaderBinding monitorHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vip2;

  /**
   * Parameters come in alphabetical field order, not in the order of the views' slots.
   */
  protected StepMonitorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, StepMonitorHeaderBinding monitorHead, TabLayout tabLayout, QMUITopBarLayout topBar, ViewPager2 vip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorHead = monitorHead;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vip2 = vip2;
  }

  @NonNull
  public static StepMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepMonitorViewBinding>inflateInternal(inflater, R.layout.step_monitor_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepMonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes of the root are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<StepMonitorViewBinding>inflateInternal(inflater, R.layout.step_monitor_view, null, false, component);
  }

  public static StepMonitorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepMonitorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this view under the step_monitor_view layout id.
    return (StepMonitorViewBinding)bind(component, view, R.layout.step_monitor_view);
  }
}
