/*
 * Turns an inflated frg_eocd_domain_view tree into a FrgEocdDomainViewBinding and tracks pending
 * rebinds. mapBindings fills a seven-slot array from the tree: the root ConstraintLayout goes in
 * slot 0, and the six id-mapped views go in slots 1 to 6. The private constructor casts each slot
 * to the type of its field. mDirtyFlags, read and written under the instance lock, is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class FrgEocdDomainViewBindingImpl extends FrgEocdDomainViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array index each view lands in. For example, R.id.seekBar
        // maps to slot 1, which is cast to AppCompatSeekBar and passed as the fourth view
        // argument, seekBar.
        sViewsWithIds.put(R.id.seekBar, 1);
        sViewsWithIds.put(R.id.all_chart, 2);
        sViewsWithIds.put(R.id.btn_select, 3);
        sViewsWithIds.put(R.id.switchCompat, 4);
        sViewsWithIds.put(R.id.text_round, 5);
        sViewsWithIds.put(R.id.chart_fourier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgEocdDomainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgEocdDomainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.elrivel.netofthings.vibrator.view.MyBarChart) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then records this binding on root, after the root's own tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind queued, replacing the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; bit 0 alone is enough.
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
        // Every variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the check in hasPendingBindings; no view is
            // updated during the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
