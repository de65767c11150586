/*
 * Concrete binding for one compare_result_item row: mapBindings collects the root LinearLayout and
 * six TextViews by id. The private constructor reorders them into the superclass's parameter
 * order, keeps the root as mboundView0, clears its tag, stores the binding on it and schedules a
 * first rebind. Rebinding only clears mDirtyFlags, since no variables or observed fields exist.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Binding with no variables or expressions; holds the views of compare_result_item.
 */
public class CompareResultItemBindingImpl extends CompareResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tvId, 1);
        sViewsWithIds.put(R.id.tvPkPk, 2);
        sViewsWithIds.put(R.id.tvA95, 3);
        sViewsWithIds.put(R.id.tvVelocity, 4);
        sViewsWithIds.put(R.id.tvAcceleration, 5);
        // Indices run from 1 to 6 in this order; with the root at 0, the array needs 7 slots,
        // which is the size passed to mapBindings.
        sViewsWithIds.put(R.id.tvJerk, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompareResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompareResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: tvA95 is index 3, tvAcceleration 5, tvId 1, tvJerk 6, tvPkPk 2 and
        // tvVelocity 4, giving 3, 5, 1, 6, 2, 4. Since all six are TextViews, a wrong index would
        // pass the cast and put a value in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Requires the row's root to be a LinearLayout; otherwise the cast throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any nonzero value makes hasPendingBindings true until
                // executeBindings resets it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
