/*
 * Fills the eleven view fields of ActivityNewSetBinding from the activity_new_set tree and tracks
 * pending rebinds with one dirty flag. No variables exist, so rebinding only clears the flag. The
 * public constructor maps each id in the table to an array slot. The private constructor casts
 * each slot into the superclass argument position, clears the root's tag, registers the binding on
 * the root and requests the first rebind.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * This layout has no variables, so rebinding only clears the dirty flag.
 */
public class ActivityNewSetBindingImpl extends ActivityNewSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, for example rlServer is 4, switchCompat is 7 and
        // btnExtLog is 11. The constructor reads these exact indices.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.rlName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.rlServer, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.rlUpdate, 6);
        sViewsWithIds.put(R.id.switchCompat, 7);
        sViewsWithIds.put(R.id.rlPush, 8);
        sViewsWithIds.put(R.id.rlSuggest, 9);
        sViewsWithIds.put(R.id.rlAbout, 10);
        sViewsWithIds.put(R.id.btnExtLog, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. Slot 5 (address) is passed first and slot 1
        // (topBar) tenth. Six of them are RelativeLayouts from slots 10, 2, 8, 4, 9 and 6.
        // Swapping two of these would still compile but would bind the wrong row, so any
        // reordering must follow the superclass parameters exactly.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root at slot 0 must be a LinearLayout, or the cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 to mark a pending rebind, then requests one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock so the latest write from another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag atomically with respect to invalidateAll, which locks the same object.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
