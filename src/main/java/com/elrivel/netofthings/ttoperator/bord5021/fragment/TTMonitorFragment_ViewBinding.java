/*
 * Connects TTMonitorFragment to its inflated layout through ButterKnife's Unbinder contract. The
 * constructor looks up the eight display views into the fragment's fields and wires five clickable
 * views to onViewClick, and unbind reverses both. The constructor must run before the fragment's
 * parsers or click handler use those fields, and unbind may run only once.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class TTMonitorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private TTMonitorFragment target;

    /**
     * Each of these five fields holds one clickable view so that unbind can remove its listener.
     */
    private View view2131230862;

    private View view2131231057;

    private View view2131231568;

    private View view2131231551;

    private View view2131231183;

    public TTMonitorFragment_ViewBinding(final TTMonitorFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception when the layout lacks the id or the view
        // has another type, so the layout and these fields must stay in step.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", QMUILoadingView.class);
        target.valueMode = Utils.findRequiredViewAsType(source, R.id.value_mode, "field 'valueMode'", TextView.class);
        target.valueLadder = Utils.findRequiredViewAsType(source, R.id.value_ladder, "field 'valueLadder'", TextView.class);
        target.valueFloor = Utils.findRequiredViewAsType(source, R.id.value_floor, "field 'valueFloor'", TextView.class);
        target.valueDirect = Utils.findRequiredViewAsType(source, R.id.value_direct, "field 'valueDirect'", TextView.class);
        target.valueSpeed = Utils.findRequiredViewAsType(source, R.id.value_speed, "field 'valueSpeed'", TextView.class);
        target.valueTimes = Utils.findRequiredViewAsType(source, R.id.value_times, "field 'valueTimes'", TextView.class);
        target.valueCode = Utils.findRequiredViewAsType(source, R.id.value_code, "field 'valueCode'", TextView.class);
        // The same local variable is reused for each clickable id; storing the view in a field
        // right after lookup is what lets unbind reach it later.
        view = Utils.findRequiredView(source, R.id.call_ele, "method 'onViewClick'");
        view2131230862 = view;
        // Each debounced listener passes on the clicked view itself, so onViewClick tells the five
        // apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fault, "method 'onViewClick'");
        view2131231057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.speed_curve, "method 'onViewClick'");
        view2131231568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shaft, "method 'onViewClick'");
        view2131231551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.io, "method 'onViewClick'");
        view2131231183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Clears the fragment's view fields first and then detaches the click listeners, so the
     * fragment keeps no view references afterwards; anything that touches those fields before the
     * next bind sees null.
     */
    @Override
    public void unbind() {
        TTMonitorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
        target.valueMode = null;
        target.valueLadder = null;
        target.valueFloor = null;
        target.valueDirect = null;
        target.valueSpeed = null;
        target.valueTimes = null;
        target.valueCode = null;

        // Removing the listener drops the anonymous class that captures target, and then the
        // stored view is released as well.
        view2131230862.setOnClickListener(null);
        view2131230862 = null;
        view2131231057.setOnClickListener(null);
        view2131231057 = null;
        view2131231568.setOnClickListener(null);
        view2131231568 = null;
        view2131231551.setOnClickListener(null);
        view2131231551 = null;
        view2131231183.setOnClickListener(null);
        view2131231183 = null;
    }
}
