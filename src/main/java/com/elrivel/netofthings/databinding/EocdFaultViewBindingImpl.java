/*
 * Binds eocd_fault_view, which has no variables or expressions, so no view is ever written and the
 * only state is a dirty flag. The constructor maps seven views by id, passes them to the parent,
 * tags the root and calls invalidateAll to set the flag and request a rebind. executeBindings
 * clears the flag, and hasPendingBindings reports it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class EocdFaultViewBindingImpl extends EocdFaultViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so tvStart through emptyView fill slots 1 to 7 and mapBindings is
        // asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStart, 1);
        sViewsWithIds.put(R.id.tvEnd, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }

    public EocdFaultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EocdFaultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field-name order takes slots out of sequence, e.g. tvEnd is slot 2 and tvStart slot 1; a
        // cast throws if the layout puts another view type at that id.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; requestRebind schedules executeBindings, which resets it.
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
        // No variable is stored; any id gets true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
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
