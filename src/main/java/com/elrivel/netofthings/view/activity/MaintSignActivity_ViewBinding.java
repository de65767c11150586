/*
 * Binds MaintSignActivity to its layout. Labels for elevator name, code, time and company, a
 * container, a type spinner and type label, a sign button, a guide label, an empty-state view and
 * a toolbar are looked up by id and stored in the activity. The type label, the sign button and
 * the guide label forward clicks to one handler, onViewClicked. Unbind clears the activity's
 * fields and then removes those three listeners.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class MaintSignActivity_ViewBinding implements Unbinder {
    private MaintSignActivity target;

    /**
     * These fields hold the three clickable views, so unbind can still detach their listeners
     * after the activity's fields are nulled.
     */
    private View maintTypeView;
    private View signButtonView;
    private View guidView;

    public MaintSignActivity_ViewBinding(MaintSignActivity target) {
        // The decor view is the search root, so the activity's content must be set before this
        // runs, or a required view is missing and the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public MaintSignActivity_ViewBinding(final MaintSignActivity target, View source) {
        this.target = target;

        View view;
        target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tvElevatorName, "field 'tvElevatorName'", TextView.class);
        target.tvElevatorCode = Utils.findRequiredViewAsType(source, R.id.tvElevatorCode, "field 'tvElevatorCode'", TextView.class);
        target.tvmaintTime = Utils.findRequiredViewAsType(source, R.id.tvmaintTime, "field 'tvmaintTime'", TextView.class);
        target.tvMainCom = Utils.findRequiredViewAsType(source, R.id.tvMainCom, "field 'tvMainCom'", TextView.class);
        target.lnContainer = Utils.findRequiredViewAsType(source, R.id.lnContainer, "field 'lnContainer'", LinearLayout.class);
        // The spinner is bound only as a field, and no listener is set on it here.
        target.spinnerMaintType = Utils.findRequiredViewAsType(source, R.id.spinnerMaintType, "field 'spinnerMaintType'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.tvMaintType, "field 'tvMaintType' and method 'onViewClicked'");
        target.tvMaintType = Utils.castView(view, R.id.tvMaintType, "field 'tvMaintType'", TextView.class);
        maintTypeView = view;
        // Each listener is an anonymous class holding the final target, which is why unbind must
        // clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The type label, sign button and guide label all reach this one handler with the
                // clicked view, so the handler must tell them apart by that view, for example by
                // its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClicked'");
        target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", Button.class);
        signButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", QMUIEmptyView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_guid, "field 'tvGuid' and method 'onViewClicked'");
        target.tvGuid = Utils.castView(view, R.id.tv_guid, "field 'tvGuid'", TextView.class);
        guidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaintSignActivity target = this.target;
        // Guards against a second unbind. Target is null after the first call, so calling again
        // throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvElevatorName = null;
        target.tvElevatorCode = null;
        target.tvmaintTime = null;
        target.tvMainCom = null;
        target.lnContainer = null;
        target.spinnerMaintType = null;
        target.tvMaintType = null;
        target.btnSign = null;
        target.emptyView = null;
        target.toolbar = null;
        target.tvGuid = null;

        maintTypeView.setOnClickListener(null);
        maintTypeView = null;
        signButtonView.setOnClickListener(null);
        signButtonView = null;
        guidView.setOnClickListener(null);
        guidView = null;
    }
}
