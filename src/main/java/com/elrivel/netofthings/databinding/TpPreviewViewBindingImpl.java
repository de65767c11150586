/*
 * Concrete binding for tp_preview_view. It finds the root ConstraintLayout and eight views with
 * ids in one pass and hands the eight to the base class. mDirtyFlags tracks rebind requests. The
 * layout has no variables or observed fields, so executeBindings only clears the flags.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.netofthings.R;

public class TpPreviewViewBindingImpl extends TpPreviewViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 8 are
     * used, so the array needs 9 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.player_view_holder, 2);
        sViewsWithIds.put(R.id.player_flow_tv, 3);
        sViewsWithIds.put(R.id.player_time_tv, 4);
        sViewsWithIds.put(R.id.player_play_btn, 5);
        sViewsWithIds.put(R.id.player_sound_btn, 6);
        sViewsWithIds.put(R.id.player_quality_btn, 7);
        sViewsWithIds.put(R.id.player_speak_btn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TpPreviewViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TpPreviewViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds. For example, R.id.player_flow_tv is slot 3, which
        // becomes playerFlowTv. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (com.elrivel.netofthings.view.tplink.TouchButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings reports true until the next executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; requestRebind then schedules executeBindings.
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
        // No variable is stored; true is returned for every id.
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
    /**
     * Starts with all bits set, so a fresh binding reports pending work until executeBindings
     * first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
