/*
 * Concrete binding for its layout: mapBindings collects the root and three views by id. The
 * private constructor passes them to the superclass as a QMUIEmptyView, a RecyclerView and a
 * SmartRefreshLayout, then clears the root tag, stores the binding on the root and schedules a
 * first rebind. No variables or observed fields exist, so executeBindings only clears mDirtyFlags.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class ElevatorInfoViewBindingImpl extends ElevatorInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        // emptyView, recyclerView and refresh take indices 1, 2 and 3; with the root at 0, the
        // array needs 4 slots.
        sViewsWithIds.put(R.id.refresh, 3);
    }

    public ElevatorInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ElevatorInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are read back as 1, 2, 3 in the superclass's order; if the layout changes a
        // view's type, the matching cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1 and executeBindings
     * lowers it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
