/*
 * Gives typed access to the four id-bearing views of activity_baidumap_elepos and static factories
 * that create or attach such a binding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those name the layout id and call inflateInternal
 * or bind. A subclass constructor locates the views and hands them to the protected constructor.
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
 * Holds the views of R.layout.activity_baidumap_elepos.
 */
public abstract class ActivityBaidumapEleposBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPosition;

  @NonNull
  public final com.baidu.mapapi.map.MapView mapview;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * Each field is assigned once here from views the subclass found; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityBaidumapEleposBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPosition,
      com.baidu.mapapi.map.MapView mapview,
      android.widget.Button submit,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPosition = btnPosition;
    this.mapview = mapview;
    this.submit = submit;
    this.topBar = topBar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  public static ActivityBaidumapEleposBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaidumapEleposBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBaidumapEleposBinding>inflateInternal(inflater, R.layout.activity_baidumap_elepos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one until the caller adds
   * it somewhere.
   */
  public static ActivityBaidumapEleposBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaidumapEleposBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityBaidumapEleposBinding>inflateInternal(inflater, R.layout.activity_baidumap_elepos, null, false, component);
  }

  /**
   * The view must be the root of an activity_baidumap_elepos inflation, because the result is cast
   * to this type.
   */
  public static ActivityBaidumapEleposBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaidumapEleposBinding bind(View view, Object component) {
    return (ActivityBaidumapEleposBinding)bind(component, view, R.layout.activity_baidumap_elepos);
  }
}
