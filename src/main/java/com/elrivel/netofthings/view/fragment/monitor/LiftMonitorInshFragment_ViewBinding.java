/*
 * Binds the lift-monitor fragment's layout views to its fields and wires one click handler, then
 * undoes both on unbind. The constructor looks up each view by id under the given root and stores
 * it straight into the fragment's fields, so the fragment cannot rely on those fields before
 * construction or after unbind. Only the float button gets a listener, and its raw View is kept in
 * btnFloatView so unbind can detach that listener later. A second unbind throws, because the
 * target reference is what marks the binding as live.
 */
package com.elrivel.netofthings.view.fragment.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.view.DashboardView;

public class LiftMonitorInshFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind clears it first and uses the null as its
     * already-cleared check.
     */
    private LiftMonitorInshFragment target;

    /**
     * Holds the same view as target.btnFloat, so the listener can still be removed after the
     * fragment's field has been nulled.
     */
    private View btnFloatView;

    public LiftMonitorInshFragment_ViewBinding(final LiftMonitorInshFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the quoted field when the id is
        // missing under source or the view is of another type, so a layout that drops any of these
        // ids makes the whole binding fail.
        target.imgElevatorUp = Utils.findRequiredViewAsType(source, R.id.img_elevator_up, "field 'imgElevatorUp'", ImageView.class);
        target.imgElevatopDoor = Utils.findRequiredViewAsType(source, R.id.img_elevatop_door, "field 'imgElevatopDoor'", ImageView.class);
        target.imgElevatorArrow = Utils.findRequiredViewAsType(source, R.id.img_elevator_arrow, "field 'imgElevatorArrow'", ImageView.class);
        target.tvEboxFloor = Utils.findRequiredViewAsType(source, R.id.tvEboxFloor, "field 'tvEboxFloor'", TextView.class);
        // The button is fetched as a plain View first because it serves two bindings, the field
        // and the click method, and the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.btnFloat, "field 'btnFloat' and method 'onViewClicked'");
        target.btnFloat = Utils.castView(view, R.id.btnFloat, "field 'btnFloat'", Button.class);
        btnFloatView = view;
        // The debouncing wrapper ignores repeat clicks that land before it re-enables itself, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tabIndicator'", TabLayout.class);
        target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
        target.rlElv = Utils.findRequiredViewAsType(source, R.id.rlElv, "field 'rlElv'", RelativeLayout.class);
        // The app's own DashboardView type is required here, so the layout's view with this id
        // must be that widget or a subclass of it.
        target.dashSpeed = Utils.findRequiredViewAsType(source, R.id.dash_Speed, "field 'dashSpeed'", DashboardView.class);
        target.inshEleStatue = Utils.findRequiredViewAsType(source, R.id.insh_ele_statue, "field 'inshEleStatue'", ConstraintLayout.class);
        target.lnFaultContainer = Utils.findRequiredViewAsType(source, R.id.ln_fault_parent, "field 'lnFaultContainer'", LinearLayout.class);
        target.scrollFault = Utils.findRequiredViewAsType(source, R.id.scroll_fault, "field 'scrollFault'", ScrollView.class);
        target.ckEleStop = Utils.findRequiredViewAsType(source, R.id.ele_stop, "field 'ckEleStop'", CheckBox.class);
        target.ckLockArea = Utils.findRequiredViewAsType(source, R.id.ele_lock_area, "field 'ckLockArea'", CheckBox.class);
        target.clEleRun = Utils.findRequiredViewAsType(source, R.id.ele_run, "field 'clEleRun'", CheckBox.class);
        target.ckEleOpenDoor = Utils.findRequiredViewAsType(source, R.id.ele_open_door, "field 'ckEleOpenDoor'", CheckBox.class);
        target.ckeEleRunUnknow = Utils.findRequiredViewAsType(source, R.id.ele_run_unknow, "field 'ckeEleRunUnknow'", CheckBox.class);
        target.ckEleCloseDoor = Utils.findRequiredViewAsType(source, R.id.ele_close_door, "field 'ckEleCloseDoor'", CheckBox.class);
        target.ckCarBoxLock = Utils.findRequiredViewAsType(source, R.id.car_box_lock, "field 'ckCarBoxLock'", CheckBox.class);
        target.ckPersonInner = Utils.findRequiredViewAsType(source, R.id.person_inner, "field 'ckPersonInner'", CheckBox.class);
        target.ckDoorLockStop = Utils.findRequiredViewAsType(source, R.id.door_lock_stop, "field 'ckDoorLockStop'", CheckBox.class);
        target.rbDoorOpen = Utils.findRequiredViewAsType(source, R.id.rb_door_open, "field 'rbDoorOpen'", RadioButton.class);
        target.rbDoorClose = Utils.findRequiredViewAsType(source, R.id.rb_door_close, "field 'rbDoorClose'", RadioButton.class);
        target.rbPersonHas = Utils.findRequiredViewAsType(source, R.id.rb_person_has, "field 'rbPersonHas'", RadioButton.class);
        target.rbPersonNothing = Utils.findRequiredViewAsType(source, R.id.rb_person_nothing, "field 'rbPersonNothing'", RadioButton.class);
    }

    @Override
    public void unbind() {
        LiftMonitorInshFragment target = this.target;
        // Because this.target is cleared before the fields are reset, any later call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting each bound field drops the fragment's references to these views.
        target.imgElevatorUp = null;
        target.imgElevatopDoor = null;
        target.imgElevatorArrow = null;
        target.tvEboxFloor = null;
        target.btnFloat = null;
        target.tabIndicator = null;
        target.errorImg = null;
        target.rlElv = null;
        target.dashSpeed = null;
        target.inshEleStatue = null;
        target.lnFaultContainer = null;
        target.scrollFault = null;
        target.ckEleStop = null;
        target.ckLockArea = null;
        target.clEleRun = null;
        target.ckEleOpenDoor = null;
        target.ckeEleRunUnknow = null;
        target.ckEleCloseDoor = null;
        target.ckCarBoxLock = null;
        target.ckPersonInner = null;
        target.ckDoorLockStop = null;
        target.rbDoorOpen = null;
        target.rbDoorClose = null;
        target.rbPersonHas = null;
        target.rbPersonNothing = null;

        // The anonymous listener captures the fragment through target, so it is detached from the
        // button before the button reference is dropped.
        btnFloatView.setOnClickListener(null);
        btnFloatView = null;
    }
}
