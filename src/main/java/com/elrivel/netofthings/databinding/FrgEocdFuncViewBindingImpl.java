/*
 * Creates a FrgEocdFuncViewBinding from an inflated frg_eocd_func_view tree and keeps a flag that
 * tells whether a rebind is pending. mapBindings fills a four-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1 to 3 are the three charts. The private constructor reorders these
 * slots into the parent's parameter order. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class FrgEocdFuncViewBindingImpl extends FrgEocdFuncViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns chart_velocity to slot 1, chart_accm to slot 2 and chart_jerk to slot 3, which
        // the constructor then reads in the order 2, 3, 1.
        sViewsWithIds.put(R.id.chart_velocity, 1);
        sViewsWithIds.put(R.id.chart_accm, 2);
        sViewsWithIds.put(R.id.chart_jerk, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgEocdFuncViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three charts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FrgEocdFuncViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (chart_accm) becomes chartAccm, slot 3 becomes chartJerk and slot 1 becomes
        // chartVelocity; because the casts are identical, only these indices keep the charts
        // apart.
        super(bindingComponent, root, 0
            , (com.elrivel.netofthings.vibrator.view.MyLineaChart) bindings[2]
            , (com.elrivel.netofthings.vibrator.view.MyLineaChart) bindings[3]
            , (com.elrivel.netofthings.vibrator.view.MyLineaChart) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, setting the flags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 1; any non-zero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, and nothing else happens during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
