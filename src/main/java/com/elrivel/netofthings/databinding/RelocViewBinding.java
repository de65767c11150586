/*
 * Holds typed references to the views of the reloc_view layout, and offers static factories that
 * inflate that layout or bind a view already inflated from it. Each overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). Only
 * the twin names R.layout.reloc_view and hands the work to ViewDataBinding, which builds the
 * concrete binding. The class is abstract and gets every view through its constructor, so a
 * subclass must find the views and pass them in the declared order.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public abstract class RelocViewBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final RelativeLayout reCalculate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView tvReclok;

  @NonNull
  public final TextView tvRelock;

  /**
   * The parameter order must match the subclass's super call position by position. Two ImageView
   * and two TextView parameters share types, so swapping either pair still compiles but wires the
   * wrong view to the field.
   */
  protected RelocViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, LinearLayout bottom, ImageView imgClose, QMUILoadingView loading,
      RelativeLayout reCalculate, TextView tvMessage, ImageView tvReclok, TextView tvRelock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.bottom = bottom;
    this.imgClose = imgClose;
    this.loading = loading;
    this.reCalculate = reCalculate;
    this.tvMessage = tvMessage;
    this.tvReclok = tvReclok;
    this.tvRelock = tvRelock;
  }

  public static RelocViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters for the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelocViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RelocViewBinding>inflateInternal(inflater, R.layout.reloc_view, root, attachToRoot, component);
  }

  public static RelocViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelocViewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false leave the inflated tree detached, and its root element's layout_
    // attributes are not turned into layout parameters.
    return ViewDataBinding.<RelocViewBinding>inflateInternal(inflater, R.layout.reloc_view, null, false, component);
  }

  public static RelocViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelocViewBinding bind(View view, Object component) {
    // The cast relies on view having been inflated from reloc_view, because the layout id passed
    // here decides which binding class is built.
    return (RelocViewBinding)bind(component, view, R.layout.reloc_view);
  }
}
