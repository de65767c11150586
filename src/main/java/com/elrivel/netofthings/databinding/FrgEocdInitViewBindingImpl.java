/*
 * Builds a FrgEocdInitViewBinding from an inflated frg_eocd_init_view tree and records whether a
 * rebind is pending. mapBindings places the root ConstraintLayout in slot 0 and eight id-mapped
 * views in slots 1 to 8. The private constructor casts those slots in the parent's parameter
 * order, not the slot order. Only mDirtyFlags is shared between methods, and it is accessed under
 * the instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * checks it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class FrgEocdInitViewBindingImpl extends FrgEocdInitViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order: unitName gets slot 1 and switchUnit slot 2. Each chart_*
        // id is followed by its fft_* partner, so chart_x is 3 and fft_x is 4.
        sViewsWithIds.put(R.id.unitName, 1);
        sViewsWithIds.put(R.id.switchUnit, 2);
        sViewsWithIds.put(R.id.chart_x, 3);
        sViewsWithIds.put(R.id.fft_x, 4);
        sViewsWithIds.put(R.id.chart_y, 5);
        sViewsWithIds.put(R.id.fft_y, 6);
        sViewsWithIds.put(R.id.chart_z, 7);
        sViewsWithIds.put(R.id.fft_z, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgEocdInitViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrgEocdInitViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 7 are the charts and 4, 6 and 8 their text views; slot 2 is cast to
        // Switch and slot 1 becomes unitName, which is passed last.
        super(bindingComponent, root, 0
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[3]
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[5]
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then stores this binding on root via setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start all ones; this call sets them to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough, because the check is only against zero.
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
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
