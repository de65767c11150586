/*
 * Connects a settings layout to a TTSetFragment: the constructor looks up each required view by id
 * in the source view, stores it in the fragment's field and, for six rows, installs a click
 * listener that forwards to the fragment's single onViewClick handler. The six clickable views are
 * also kept here, so unbind can detach their listeners after the fragment's fields are nulled.
 * Construct once per inflated layout and call unbind exactly once; a second call throws.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

/**
 * The target stays non-null only between construction and unbind, so a null target means the
 * bindings were already cleared.
 */
public class TTSetFragment_ViewBinding implements Unbinder {
    private TTSetFragment target;

    /**
     * Private copies of the clickable views, independent of the fragment's fields, so unbind can
     * still reach them to remove listeners.
     */
    private View rlTimeView;
    private View rlValidView;
    private View rlValidModeView;
    private View rlModifyView;
    private View rlReLoginView;
    private View exitLoginView;

    public TTSetFragment_ViewBinding(final TTSetFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted description names the field in that error.
        target.valueVersion = Utils.findRequiredViewAsType(source, R.id.value_version, "field 'valueVersion'", TextView.class);
        target.valuePswLevel = Utils.findRequiredViewAsType(source, R.id.value_pswLevel, "field 'valuePswLevel'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", QMUILoadingView.class);
        target.valueDate = Utils.findRequiredViewAsType(source, R.id.value_date, "field 'valueDate'", TextView.class);
        target.valueValidDate = Utils.findRequiredViewAsType(source, R.id.value_valid_date, "field 'valueValidDate'", TextView.class);
        target.valueValidMode = Utils.findRequiredViewAsType(source, R.id.value_valid_mode, "field 'valueValidMode'", CheckBox.class);

        // Looked up as a plain View first, so one lookup serves both the cast into the fragment
        // field and the listener registration; the description names both for the error message.
        View viewTime = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClick'");
        target.rlTime = Utils.castView(viewTime, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        rlTimeView = viewTime;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the
        // previous one has been handled, so a quick double tap reaches onViewClick once.
        viewTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six rows call the same handler, so onViewClick must tell them apart by the
                // id of v.
                target.onViewClick(v);
            }
        });

        View viewValid = Utils.findRequiredView(source, R.id.rl_valid, "field 'rlValid' and method 'onViewClick'");
        target.rlValid = Utils.castView(viewValid, R.id.rl_valid, "field 'rlValid'", RelativeLayout.class);
        rlValidView = viewValid;
        viewValid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View vivValidMode = Utils.findRequiredView(source, R.id.rl_valid_mode, "field 'rlValidMode' and method 'onViewClick'");
        target.rlValidMode = Utils.castView(vivValidMode, R.id.rl_valid_mode, "field 'rlValidMode'", RelativeLayout.class);
        rlValidModeView = vivValidMode;
        vivValidMode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View vivModify = Utils.findRequiredView(source, R.id.rl_modify, "field 'rlModify' and method 'onViewClick'");
        target.rlModify = Utils.castView(vivModify, R.id.rl_modify, "field 'rlModify'", RelativeLayout.class);
        rlModifyView = vivModify;
        vivModify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View vivReLogin = Utils.findRequiredView(source, R.id.rl_relogin, "field 'rlReLogin' and method 'onViewClick'");
        target.rlReLogin = Utils.castView(vivReLogin, R.id.rl_relogin, "field 'rlReLogin'", RelativeLayout.class);
        rlReLoginView = vivReLogin;
        vivReLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        View vivExitLog = Utils.findRequiredView(source, R.id.exit_log, "field 'exitLogin' and method 'onViewClick'");
        target.exitLogin = Utils.castView(vivExitLog, R.id.exit_log, "field 'exitLogin'", RelativeLayout.class);
        exitLoginView = vivExitLog;
        vivExitLog.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TTSetFragment target = this.target;
        // Makes unbind single-use: calling it twice fails loudly instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even though the fragment's fields are
        // reset one by one below.
        this.target = null;
        target.valueVersion = null;
        target.valuePswLevel = null;
        target.loadingView = null;
        target.valueDate = null;
        target.valueValidDate = null;
        target.valueValidMode = null;
        target.rlTime = null;
        target.rlValid = null;
        target.rlValidMode = null;
        target.rlModify = null;
        target.rlReLogin = null;
        target.exitLogin = null;

        // Removing each listener drops the anonymous class that captures the fragment, so the
        // views no longer keep the fragment reachable after unbinding.
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
        rlValidView.setOnClickListener(null);
        rlValidView = null;
        rlValidModeView.setOnClickListener(null);
        rlValidModeView = null;
        rlModifyView.setOnClickListener(null);
        rlModifyView = null;
        rlReLoginView.setOnClickListener(null);
        rlReLoginView = null;
        exitLoginView.setOnClickListener(null);
        exitLoginView = null;
    }
}
