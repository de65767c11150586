/*
 * Declares the typed binding for the step_driver_software_view layout: an ImageView imgRefresh and
 * a TextView software, set once in the constructor, plus static inflate and bind entry points.
 * Each inflate overload ends in inflateInternal with this layout id, and bind casts the binding
 * the library makes for an existing view. Overloads without a component pass DataBindingUtil's
 * default.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public abstract class StepDriverSoftwareViewBinding extends ViewDataBinding {

    public final ImageView imgRefresh;
    public final TextView software;

    /**
     * The two views arrive from the subclass in this parameter order; _localFieldCount counts its
     * observed fields, which is 0 for this layout.
     */
    protected StepDriverSoftwareViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgRefresh
        , TextView software
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRefresh = imgRefresh;
        this.software = software;
    }

    /**
     * root supplies layout params and receives the inflated tree only when attachToRoot is true.
     */
    @NonNull
    public static StepDriverSoftwareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepDriverSoftwareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepDriverSoftwareViewBinding>inflateInternal(inflater, R.layout.step_driver_software_view, root, attachToRoot, component);
    }
    @NonNull
    public static StepDriverSoftwareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepDriverSoftwareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepDriverSoftwareViewBinding>inflateInternal(inflater, R.layout.step_driver_software_view, null, false, component);
    }
    public static StepDriverSoftwareViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated step_driver_software_view layout.
     */
    @Deprecated
    public static StepDriverSoftwareViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepDriverSoftwareViewBinding)bind(component, view, R.layout.step_driver_software_view);
    }
}
