/*
 * Declares the typed binding for the step_driver_self_run_statue layout: two public TextView
 * fields, btnStart and tvStatueInfo, filled once by the constructor, plus the static inflate and
 * bind entry points. Every inflate overload ends in inflateInternal with this layout id, and bind
 * casts the binding the library builds for an existing view. The overloads without a component
 * pass DataBindingUtil's default.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public abstract class StepDriverSelfRunStatueBinding extends ViewDataBinding {

    public final TextView btnStart;
    public final TextView tvStatueInfo;

    /**
     * _localFieldCount is the number of observed fields a subclass registers; the layout has no
     * variables, so it is 0 here.
     */
    protected StepDriverSelfRunStatueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnStart
        , TextView tvStatueInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.tvStatueInfo = tvStatueInfo;
    }

    /**
     * root supplies layout params for the inflated tree and receives the tree only when
     * attachToRoot is true.
     */
    @NonNull
    public static StepDriverSelfRunStatueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepDriverSelfRunStatueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepDriverSelfRunStatueBinding>inflateInternal(inflater, R.layout.step_driver_self_run_statue, root, attachToRoot, component);
    }
    @NonNull
    public static StepDriverSelfRunStatueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params until it is added to a
     * container.
     */
    @NonNull
    @Deprecated
    public static StepDriverSelfRunStatueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepDriverSelfRunStatueBinding>inflateInternal(inflater, R.layout.step_driver_self_run_statue, null, false, component);
    }
    /**
     * view must be the root of an inflated step_driver_self_run_statue layout.
     */
    public static StepDriverSelfRunStatueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepDriverSelfRunStatueBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepDriverSelfRunStatueBinding)bind(component, view, R.layout.step_driver_self_run_statue);
    }
}
