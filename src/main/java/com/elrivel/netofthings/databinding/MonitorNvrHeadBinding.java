/*
 * Gives typed access to the twenty-five views of the monitor_nvr_head layout and holds one
 * bindable StepUIStatue in mBean. setBean is abstract, so the concrete subclass chosen by the
 * data-binding mapper decides how a new bean is stored and pushed to the views; getBean only reads
 * the protected field. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.monitor_nvr_head.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ui_new.bean.StepUIStatue;

public abstract class MonitorNvrHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRefresh;
    @NonNull
    public final TextView connectErrorStatue;
    @NonNull
    public final TextView connectStatue;
    @NonNull
    public final TextView directTag;
    @NonNull
    public final TextView directValue;
    @NonNull
    public final TextView doorStatueTag;
    @NonNull
    public final TextView doorStatueValue;
    @NonNull
    public final ConstraintLayout elevatorFloor;
    @NonNull
    public final ConstraintLayout elevatorLoad;
    @NonNull
    public final ConstraintLayout elevatorSpeed;
    @NonNull
    public final TextView floorTag;
    @NonNull
    public final TextView floorValue;
    @NonNull
    public final ImageView imgDirect;
    @NonNull
    public final ImageView imgElevatorBg;
    @NonNull
    public final TextView loadTag;
    @NonNull
    public final TextView loadValue;
    @NonNull
    public final QMUILoadingView loading;
    @NonNull
    public final ConstraintLayout runClosed;
    @NonNull
    public final ConstraintLayout runDirection;
    @NonNull
    public final ConstraintLayout runStatue;
    @NonNull
    public final TextView speedTag;
    @NonNull
    public final TextView speedValue;
    @NonNull
    public final TextView statueTag;
    @NonNull
    public final TextView statueValue;
    @NonNull
    public final ImageView warnIcon;
    @Bindable
    protected StepUIStatue mBean;

    /**
     * The twenty-five views arrive in alphabetical order of their field names and each is stored
     * unchanged; the parent keeps the root and the count of observed fields that the subclass
     * reports.
     */
    protected MonitorNvrHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnRefresh, TextView connectErrorStatue, TextView connectStatue,
            TextView directTag, TextView directValue, TextView doorStatueTag,
            TextView doorStatueValue, ConstraintLayout elevatorFloor, ConstraintLayout elevatorLoad,
            ConstraintLayout elevatorSpeed, TextView floorTag, TextView floorValue,
            ImageView imgDirect, ImageView imgElevatorBg, TextView loadTag, TextView loadValue,
            QMUILoadingView loading, ConstraintLayout runClosed, ConstraintLayout runDirection,
            ConstraintLayout runStatue, TextView speedTag, TextView speedValue, TextView statueTag,
            TextView statueValue, ImageView warnIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.connectErrorStatue = connectErrorStatue;
        this.connectStatue = connectStatue;
        this.directTag = directTag;
        this.directValue = directValue;
        this.doorStatueTag = doorStatueTag;
        this.doorStatueValue = doorStatueValue;
        this.elevatorFloor = elevatorFloor;
        this.elevatorLoad = elevatorLoad;
        this.elevatorSpeed = elevatorSpeed;
        this.floorTag = floorTag;
        this.floorValue = floorValue;
        this.imgDirect = imgDirect;
        this.imgElevatorBg = imgElevatorBg;
        this.loadTag = loadTag;
        this.loadValue = loadValue;
        this.loading = loading;
        this.runClosed = runClosed;
        this.runDirection = runDirection;
        this.runStatue = runStatue;
        this.speedTag = speedTag;
        this.speedValue = speedValue;
        this.statueTag = statueTag;
        this.statueValue = statueValue;
        this.warnIcon = warnIcon;
    }

    /**
     * Abstract, so the concrete binding decides how the bean is recorded and when the views
     * refresh; the annotation allows a null bean.
     */
    public abstract void setBean(@Nullable StepUIStatue bean);

    @Nullable
    public StepUIStatue getBean() {
        // Returns whatever was last stored in mBean, which is null until something assigns it.
        return mBean;
    }

    @NonNull
    public static MonitorNvrHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component, which is null unless the app installed one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonitorNvrHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets the mapper pick the concrete subclass that implements setBean, and
        // the type argument casts the result.
        return ViewDataBinding.<MonitorNvrHeadBinding>inflateInternal(inflater, R.layout.monitor_nvr_head, root, attachToRoot, component);
    }

    @NonNull
    public static MonitorNvrHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonitorNvrHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent the inflated root is detached, so the caller must add getRoot() to a
        // view group.
        return ViewDataBinding.<MonitorNvrHeadBinding>inflateInternal(inflater, R.layout.monitor_nvr_head, null, false, component);
    }

    public static MonitorNvrHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonitorNvrHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from monitor_nvr_head for the cast to hold.
        return (MonitorNvrHeadBinding)bind(component, view, R.layout.monitor_nvr_head);
    }
}
