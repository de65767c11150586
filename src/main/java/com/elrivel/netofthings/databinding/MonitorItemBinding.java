/*
 * Exposes the ImageView and two TextViews of the monitor_item layout as fields. The inflate and
 * bind overloads route through ViewDataBinding with R.layout.monitor_item, and the mapper builds
 * the concrete subclass that fills the fields. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class MonitorItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgScane;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvValue;

    /**
     * Subclass-only constructor that takes views already found in the tree.
     */
    protected MonitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgScane, TextView tvKey, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgScane = imgScane;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @NonNull
    public static MonitorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the root element's layout params be
        // resolved against that parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonitorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MonitorItemBinding>inflateInternal(inflater, R.layout.monitor_item, root, attachToRoot, component);
    }

    @NonNull
    public static MonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MonitorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MonitorItemBinding>inflateInternal(inflater, R.layout.monitor_item, null, false, component);
    }

    public static MonitorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonitorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from monitor_item; the cast relies on the mapper
        // returning the binding for that layout.
        return (MonitorItemBinding)bind(component, view, R.layout.monitor_item);
    }
}
