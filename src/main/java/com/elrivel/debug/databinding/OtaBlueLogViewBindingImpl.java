/*
 * Concrete binding for R.layout.ota_blue_log_view with no data variables. The constructor maps the
 * view tree into a four-slot array and hands slots 3, 1 and 2 to the base class as the list, the
 * top bar and the clear text. It keeps the root LinearLayout from slot 0. Pending work lives in
 * mDirtyFlags under the object's lock: invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

/**
 * Maps the views of R.layout.ota_blue_log_view by id and binding tag.
 */
public class OtaBlueLogViewBindingImpl extends OtaBlueLogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tvClear, 2);
        // The ids take slots 1 to 3 in this order, and the constructor reads them back by these
        // numbers, so the order passed to super differs from the slot order.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtaBlueLogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OtaBlueLogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to the all-dirty value and schedules the first executeBindings pass.
        // The all-ones field initializer has already run by this point, because it executes right
        // after super returns.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: one bit per variable; 0x1 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
