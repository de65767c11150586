/*
 * Exposes the top bar, tab layout and ViewPager2 of monitor_nvr_view as non-null final fields, and
 * creates or attaches the binding through the androidx data binding library. The concrete subclass
 * fills the three fields once from the mapped view tree; nothing in this class links the tabs to
 * the pager.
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
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.monitor_nvr_view: top bar, tabs and their pager.
 */
public abstract class MonitorNvrViewBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vip2;

  /**
   * Stores the three views handed over by the concrete subclass after mapping; none is reassigned
   * later.
   */
  protected MonitorNvrViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, QMUITopBarLayout topBar, ViewPager2 vip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vip2 = vip2;
  }

  /**
   * Uses the app's default binding component; when attachToRoot is true the inflated view is added
   * to root.
   */
  @NonNull
  public static MonitorNvrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.monitor_nvr_view and returns its binding with the given component.
   */
  @NonNull
  @Deprecated
  public static MonitorNvrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorNvrViewBinding>inflateInternal(inflater, R.layout.monitor_nvr_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view where it is needed.
   */
  @NonNull
  public static MonitorNvrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorNvrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorNvrViewBinding>inflateInternal(inflater, R.layout.monitor_nvr_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from monitor_nvr_view instead of inflating a new one.
   */
  public static MonitorNvrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorNvrViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorNvrViewBinding)bind(component, view, R.layout.monitor_nvr_view);
  }
}
