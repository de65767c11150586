/*
 * Binds a lift monitor fragment's full status screen from its layout into the fragment's fields.
 * These include the cabin images and floor label, a long run of status check boxes, door and
 * direction labels, a tab indicator, a fault grid, a speed dashboard and two radio buttons. Two
 * sources are clickable, btnFloat and tv_set, and both call onViewClicked with the clicked view.
 * The constructor performs every lookup as required, so one missing or mistyped id aborts the
 * whole binding. unbind nulls each fragment field it set, then detaches both listeners. Calling
 * unbind twice throws.
 */
package com.elrivel.netofthings.view.fragment.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.view.DashboardView;

public class LiftMonitorFragment_ViewBinding implements Unbinder {
  private LiftMonitorFragment target;

  /**
   * Saved so unbind can remove this listener even after the fragment's btnFloat field is nulled.
   */
  private View view7f0800a5;

  /**
   * tv_set has no fragment field, so this is the only reference unbind has to it.
   */
  private View view7f080666;

  public LiftMonitorFragment_ViewBinding(final LiftMonitorFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing or the view is not the requested
    // class. The layout must supply every id in this constructor.
    target.imgElevatorUp = Utils.findRequiredViewAsType(source, R.id.img_elevator_up, "field 'imgElevatorUp'", ImageView.class);
    target.imgElevatopDoor = Utils.findRequiredViewAsType(source, R.id.img_elevatop_door, "field 'imgElevatopDoor'", ImageView.class);
    target.imgElevatorArrow = Utils.findRequiredViewAsType(source, R.id.img_elevator_arrow, "field 'imgElevatorArrow'", ImageView.class);
    target.tvEboxFloor = Utils.findRequiredViewAsType(source, R.id.tvEboxFloor, "field 'tvEboxFloor'", TextView.class);
    // The button is found once untyped, cast for the fragment's field, and the untyped reference
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.btnFloat, "field 'btnFloat' and method 'onViewClicked'");
    target.btnFloat = Utils.castView(view, R.id.btnFloat, "field 'btnFloat'", Button.class);
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler is shared with tv_set, so the passed view is what separates the two
        // sources.
        target.onViewClicked(p0);
      }
    });
    // The twenty-three status check boxes run through the ckClockLoopOpen line below.
    target.tvAuto = Utils.findRequiredViewAsType(source, R.id.tvAuto, "field 'tvAuto'", CheckBox.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", CheckBox.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", CheckBox.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tvRepair, "field 'tvRepair'", CheckBox.class);
    target.tvChaozai = Utils.findRequiredViewAsType(source, R.id.tvChaozai, "field 'tvChaozai'", CheckBox.class);
    target.tvManzai = Utils.findRequiredViewAsType(source, R.id.tvManzai, "field 'tvManzai'", CheckBox.class);
    target.tvSafeCircuit = Utils.findRequiredViewAsType(source, R.id.tvSafeCircuit, "field 'tvSafeCircuit'", CheckBox.class);
    target.tvXiaofang = Utils.findRequiredViewAsType(source, R.id.tvXiaofang, "field 'tvXiaofang'", CheckBox.class);
    target.tvIndependence = Utils.findRequiredViewAsType(source, R.id.tvIndependence, "field 'tvIndependence'", CheckBox.class);
    target.tvSuoti = Utils.findRequiredViewAsType(source, R.id.tvSuoti, "field 'tvSuoti'", CheckBox.class);
    target.tvSiji = Utils.findRequiredViewAsType(source, R.id.tvSiji, "field 'tvSiji'", CheckBox.class);
    target.tvFireReturn = Utils.findRequiredViewAsType(source, R.id.tvFireReturn, "field 'tvFireReturn'", CheckBox.class);
    target.ckEarthquake = Utils.findRequiredViewAsType(source, R.id.ck_earthquake, "field 'ckEarthquake'", CheckBox.class);
    target.ckEmPower = Utils.findRequiredViewAsType(source, R.id.ck_em_power, "field 'ckEmPower'", CheckBox.class);
    target.normalService = Utils.findRequiredViewAsType(source, R.id.normal_service, "field 'normalService'", CheckBox.class);
    // openBtn is read from ck_open_bt. This field name does not follow the id, so renames must be
    // matched here by hand.
    target.openBtn = Utils.findRequiredViewAsType(source, R.id.ck_open_bt, "field 'openBtn'", CheckBox.class);
    target.ckNetCtr = Utils.findRequiredViewAsType(source, R.id.ck_net_ctr, "field 'ckNetCtr'", CheckBox.class);
    target.ckOpenArea = Utils.findRequiredViewAsType(source, R.id.ck_open_area, "field 'ckOpenArea'", CheckBox.class);
    target.ckClosePlace = Utils.findRequiredViewAsType(source, R.id.ck_close_place, "field 'ckClosePlace'", CheckBox.class);
    target.ckMansNum = Utils.findRequiredViewAsType(source, R.id.ck_mans_num, "field 'ckMansNum'", CheckBox.class);
    target.ckDoorArea = Utils.findRequiredViewAsType(source, R.id.ckDoorArea, "field 'ckDoorArea'", CheckBox.class);
    target.ckUnknowServer = Utils.findRequiredViewAsType(source, R.id.ck_unknow_server, "field 'ckUnknowServer'", CheckBox.class);
    target.ckClockLoopOpen = Utils.findRequiredViewAsType(source, R.id.ck_clock_loop_open, "field 'ckClockLoopOpen'", CheckBox.class);
    // These five views are bound as TextView, so a layout that swaps one for a non-TextView type
    // fails at construction.
    target.openDoor = Utils.findRequiredViewAsType(source, R.id.open_door, "field 'openDoor'", TextView.class);
    target.doorClose = Utils.findRequiredViewAsType(source, R.id.door_close, "field 'doorClose'", TextView.class);
    target.up = Utils.findRequiredViewAsType(source, R.id.up, "field 'up'", TextView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", TextView.class);
    target.inner = Utils.findRequiredViewAsType(source, R.id.inner, "field 'inner'", TextView.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tabIndicator'", TabLayout.class);
    // rlElvStatue comes from rl_elv_status and gridLayout from grid_fault. Both field names differ
    // from their ids.
    target.rlElvStatue = Utils.findRequiredViewAsType(source, R.id.rl_elv_status, "field 'rlElvStatue'", RelativeLayout.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_fault, "field 'gridLayout'", GridLayout.class);
    target.rlLock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'rlLock'", RelativeLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.rlElv = Utils.findRequiredViewAsType(source, R.id.rlElv, "field 'rlElv'", RelativeLayout.class);
    // dashSpeed is the project's DashboardView. The typed lookup fails if dash_Speed holds any
    // other class.
    target.dashSpeed = Utils.findRequiredViewAsType(source, R.id.dash_Speed, "field 'dashSpeed'", DashboardView.class);
    target.rbOpen = Utils.findRequiredViewAsType(source, R.id.rbOpen, "field 'rbOpen'", RadioButton.class);
    target.rbOff = Utils.findRequiredViewAsType(source, R.id.rbOff, "field 'rbOff'", RadioButton.class);
    // tv_set is click-only: the fragment gets no field for it, only calls to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    view7f080666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed so the shared handler can tell tv_set from btnFloat.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the long clearing list below after
    // this.target is nulled. The null check makes a repeated unbind throw.
    LiftMonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added to the
    // constructor needs a matching line in this list, or the fragment keeps that view after
    // unbind.
    target.imgElevatorUp = null;
    target.imgElevatopDoor = null;
    target.imgElevatorArrow = null;
    target.tvEboxFloor = null;
    target.btnFloat = null;
    target.tvAuto = null;
    target.tvUnit = null;
    target.tvError = null;
    target.tvRepair = null;
    target.tvChaozai = null;
    target.tvManzai = null;
    target.tvSafeCircuit = null;
    target.tvXiaofang = null;
    target.tvIndependence = null;
    target.tvSuoti = null;
    target.tvSiji = null;
    target.tvFireReturn = null;
    target.ckEarthquake = null;
    target.ckEmPower = null;
    target.normalService = null;
    target.openBtn = null;
    target.ckNetCtr = null;
    target.ckOpenArea = null;
    target.ckClosePlace = null;
    target.ckMansNum = null;
    target.ckDoorArea = null;
    target.ckUnknowServer = null;
    target.ckClockLoopOpen = null;
    target.openDoor = null;
    target.doorClose = null;
    target.up = null;
    target.down = null;
    target.inner = null;
    target.tabIndicator = null;
    target.rlElvStatue = null;
    target.gridLayout = null;
    target.rlLock = null;
    target.errorImg = null;
    target.rlElv = null;
    target.dashSpeed = null;
    target.rbOpen = null;
    target.rbOff = null;

    // Both listeners capture the fragment through target, so removing them stops the two views
    // from keeping it referenced.
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
    view7f080666.setOnClickListener(null);
    view7f080666 = null;
  }
}
