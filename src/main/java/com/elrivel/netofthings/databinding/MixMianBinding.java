/*
 * Gives typed access to the FrameLayout and plain View in the mix_mian layout. Each inflate and
 * bind overload ends in ViewDataBinding with R.layout.mix_mian, so the data-binding mapper builds
 * the concrete subclass that fills the two fields.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class MixMianBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final View viewParent;

    /**
     * Called only by subclasses, with views already found in the inflated tree.
     */
    protected MixMianBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragment, View viewParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.viewParent = viewParent;
    }

    @NonNull
    public static MixMianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MixMianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, while the binding's root
        // still refers to the layout's own top view.
        return ViewDataBinding.<MixMianBinding>inflateInternal(inflater, R.layout.mix_mian, root, attachToRoot, component);
    }

    @NonNull
    public static MixMianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MixMianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root element's layout params are not resolved against a container,
        // and the caller attaches getRoot() itself.
        return ViewDataBinding.<MixMianBinding>inflateInternal(inflater, R.layout.mix_mian, null, false, component);
    }

    public static MixMianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MixMianBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from mix_mian.
        return (MixMianBinding)bind(component, view, R.layout.mix_mian);
    }
}
