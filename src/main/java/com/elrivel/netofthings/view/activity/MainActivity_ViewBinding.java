/*
 * Connects MainActivity's layout to its fields and click handlers. The two-argument constructor
 * looks up each view by id in source, casts it, stores it into the activity's field and attaches a
 * debouncing click listener that forwards to onViewClicked, onViewClick, onMaintainClicked or
 * onScaneClick. The one-argument constructor uses the window's decor view, so the content view
 * must already be set. Clickable views are also kept here so that unbind can detach their
 * listeners; unbind then clears the activity's fields and may run only once.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * The eight clickable views kept only so that unbind can remove their listeners.
   */
  private View monitorClickView;
  private View emergencyClickView;
  private View maintainClickView;
  private View eleinfoClickView;
  private View vibrateClickView;
  private View ttOperateClickView;
  private View imgScanClickView;
  private View imgSetClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the field when the id is missing or the view has the
    // wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.banner, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'radioGroup'", RadioGroup.class);
    // The description names both the field and the handler, so a failed lookup shows what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.monitor, "field 'monitor' and method 'onViewClicked'");
    target.monitor = Utils.castView(view, R.id.monitor, "field 'monitor'", TextView.class);
    monitorClickView = view;
    // Drops rapid repeated clicks and forwards the rest to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emergency, "field 'emergency' and method 'onViewClicked'");
    target.emergency = Utils.castView(view, R.id.emergency, "field 'emergency'", TextView.class);
    emergencyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintain, "field 'maintain' and method 'onMaintainClicked'");
    target.maintain = Utils.castView(view, R.id.maintain, "field 'maintain'", TextView.class);
    maintainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaintainClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eleinfo, "field 'eleinfo' and method 'onViewClicked'");
    target.eleinfo = Utils.castView(view, R.id.eleinfo, "field 'eleinfo'", TextView.class);
    eleinfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vibrate, "field 'vibrate' and method 'onViewClick'");
    target.vibrate = Utils.castView(view, R.id.vibrate, "field 'vibrate'", TextView.class);
    vibrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt_operate, "field 'ttOperate' and method 'onViewClick'");
    target.ttOperate = Utils.castView(view, R.id.tt_operate, "field 'ttOperate'", TextView.class);
    ttOperateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // volksInspect gets no listener here; its click is set in MainActivity.onCreate.
    target.volksInspect = Utils.findRequiredViewAsType(source, R.id.volks_inspect, "field 'volksInspect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scane, "field 'imgScan' and method 'onScaneClick'");
    target.imgScan = Utils.castView(view, R.id.img_scane, "field 'imgScan'", ImageView.class);
    imgScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScaneClick(p0);
      }
    });
    // img_set has no field in the activity and is bound only for its click, routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_set, "method 'onViewClicked'");
    imgSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.radioGroup = null;
    target.monitor = null;
    target.emergency = null;
    target.maintain = null;
    target.eleinfo = null;
    target.vibrate = null;
    target.ttOperate = null;
    target.volksInspect = null;
    target.imgScan = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    monitorClickView.setOnClickListener(null);
    monitorClickView = null;
    emergencyClickView.setOnClickListener(null);
    emergencyClickView = null;
    maintainClickView.setOnClickListener(null);
    maintainClickView = null;
    eleinfoClickView.setOnClickListener(null);
    eleinfoClickView = null;
    vibrateClickView.setOnClickListener(null);
    vibrateClickView = null;
    ttOperateClickView.setOnClickListener(null);
    ttOperateClickView = null;
    imgScanClickView.setOnClickListener(null);
    imgScanClickView = null;
    imgSetClickView.setOnClickListener(null);
    imgSetClickView = null;
  }
}
