/*
 * Declares the typed binding for the step_driver_statue_view layout: public references to its
 * status text views, a QMUI loading view and a QMUI top bar, plus the StepDriverStatueBean
 * variable the layout displays. The constructor only stores the widgets it is given. Storing the
 * bean and scheduling the view update are left to a subclass through the abstract setBean, while
 * getBean reads mBean back. All static inflate and bind overloads end in inflateInternal or the
 * library's bind with this layout id, and those without a component pass DataBindingUtil's
 * default.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public abstract class StepDriverStatueViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView currentValue;
    @NonNull
    public final android.widget.TextView doorLocation;
    @NonNull
    public final android.widget.TextView doorStatue;
    @NonNull
    public final android.widget.TextView encoderValue;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUILoadingView loading;
    @NonNull
    public final android.widget.TextView motorTem;
    @NonNull
    public final android.widget.TextView sanreTem;
    @NonNull
    public final android.widget.TextView speedValue;
    @NonNull
    public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;
    @NonNull
    public final android.widget.TextView voletage;
    @Bindable
    protected com.elrivel.debug.driver.data.StepDriverStatueBean mBean;

    /**
     * Widgets come in alphabetical order of the field names. Two text views passed in swapped
     * order would still compile but show values in the wrong places.
     */
    protected StepDriverStatueViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView currentValue
        , android.widget.TextView doorLocation
        , android.widget.TextView doorStatue
        , android.widget.TextView encoderValue
        , com.qmuiteam.qmui.widget.QMUILoadingView loading
        , android.widget.TextView motorTem
        , android.widget.TextView sanreTem
        , android.widget.TextView speedValue
        , com.qmuiteam.qmui.widget.QMUITopBarLayout topBar
        , android.widget.TextView voletage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentValue = currentValue;
        this.doorLocation = doorLocation;
        this.doorStatue = doorStatue;
        this.encoderValue = encoderValue;
        this.loading = loading;
        this.motorTem = motorTem;
        this.sanreTem = sanreTem;
        this.speedValue = speedValue;
        this.topBar = topBar;
        this.voletage = voletage;
    }
    public abstract void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverStatueBean Bean);
    /**
     * Returns mBean as last stored, which is null before any bean is stored.
     */
    @Nullable
    public com.elrivel.debug.driver.data.StepDriverStatueBean getBean() {
        return mBean;
    }

    @NonNull
    public static StepDriverStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * component selects the DataBindingComponent whose binding adapters the new binding uses.
     */
    @NonNull
    @Deprecated
    public static StepDriverStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepDriverStatueViewBinding>inflateInternal(inflater, R.layout.step_driver_statue_view, root, attachToRoot, component);
    }
    @NonNull
    public static StepDriverStatueViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepDriverStatueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StepDriverStatueViewBinding>inflateInternal(inflater, R.layout.step_driver_statue_view, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new tree.
     */
    public static StepDriverStatueViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepDriverStatueViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (StepDriverStatueViewBinding)bind(component, view, R.layout.step_driver_statue_view);
    }
}
