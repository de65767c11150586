/*
 * Concrete binding for the maintain view. Eight view ids are given slots 1 to 8 and mapBindings
 * fills a nine-entry array, with slot 0 for the root. The constructor reorders these into the
 * superclass's parameters, stores this binding on the root and requests a first rebind. No
 * variables exist, so the dirty flag is the only state. invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it under the object's lock.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class MaintainViewBindingImpl extends MaintainViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.rlvip, 2);
        sViewsWithIds.put(R.id.vipName, 3);
        sViewsWithIds.put(R.id.vip, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.lnButton, 6);
        // The ids btn_save and btn_submit map to the fields btnSave and btnSubmit through slots 7
        // and 8.
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    public MaintainViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: the root plus the eight ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MaintainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass's parameters, so slot 7 (btn_save) comes first and slot 3
        // (vipName) comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flags with 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any variable as set while keeping nothing, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock invalidateAll takes keeps hasPendingBindings consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
