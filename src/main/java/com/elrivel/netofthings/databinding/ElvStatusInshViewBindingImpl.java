/*
 * Binds elv_status_insh_view, which declares no variables or expressions, so no view is ever
 * updated and the only state is a single dirty flag. The constructor collects seventeen views by
 * id, passes them to the parent in field order, tags the root with this binding and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class ElvStatusInshViewBindingImpl extends ElvStatusInshViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill 1 to 17 and mapBindings is asked for 18 slots. A new id needs the next slot
        // here and a larger count below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabIndicator, 1);
        sViewsWithIds.put(R.id.inshEleStatue, 2);
        sViewsWithIds.put(R.id.eleRun, 3);
        sViewsWithIds.put(R.id.eleStop, 4);
        sViewsWithIds.put(R.id.eleRunUnknow, 5);
        sViewsWithIds.put(R.id.eleOpenDoor, 6);
        sViewsWithIds.put(R.id.eleCloseDoor, 7);
        sViewsWithIds.put(R.id.eleLockArea, 8);
        sViewsWithIds.put(R.id.doorLockStop, 9);
        sViewsWithIds.put(R.id.carBoxLock, 10);
        sViewsWithIds.put(R.id.personInner, 11);
        sViewsWithIds.put(R.id.rbDoorOpen, 12);
        sViewsWithIds.put(R.id.rbDoorClose, 13);
        sViewsWithIds.put(R.id.rbPersonHas, 14);
        sViewsWithIds.put(R.id.rbPersonNothing, 15);
        sViewsWithIds.put(R.id.scrollFault, 16);
        sViewsWithIds.put(R.id.lnFaultParent, 17);
    }

    public ElvStatusInshViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ElvStatusInshViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field-name order, so slots are out of sequence: carBoxLock
        // is slot 10 and eleRun is slot 3. A cast throws ClassCastException if the layout has a
        // view of another type at that id.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ScrollView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is set under the lock; requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is answered with true.
        return true;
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
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
