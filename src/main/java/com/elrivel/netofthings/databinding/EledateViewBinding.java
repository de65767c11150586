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

/**
 * Holds the id-carrying views of eledate_view. All six fields are final and assigned only in the
 * constructor.
 */
public abstract class EledateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCompare;

  @NonNull
  public final TextView eocdCollect;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in this order, already cast. _localFieldCount is how many
   * observable fields it tracks.
   */
  protected EledateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCompare, TextView eocdCollect, TabLayout tabs, QMUITopBarLayout topBar,
      TextView tvConfig, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompare = btnCompare;
    this.eocdCollect = eocdCollect;
    this.tabs = tabs;
    this.topBar = topBar;
    this.tvConfig = tvConfig;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EledateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static EledateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the view is added to
    // it.
    return ViewDataBinding.<EledateViewBinding>inflateInternal(inflater, R.layout.eledate_view, root, attachToRoot, component);
  }

  @NonNull
  public static EledateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static EledateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<EledateViewBinding>inflateInternal(inflater, R.layout.eledate_view, null, false, component);
  }

  public static EledateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} with no DataBindingComponent
   * argument.
   */
  @Deprecated
  public static EledateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an eledate_view layout, since the result is cast to this type.
    return (EledateViewBinding)bind(component, view, R.layout.eledate_view);
  }
}
