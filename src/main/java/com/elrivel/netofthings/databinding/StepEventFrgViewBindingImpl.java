/*
 * Builds the event-list binding from an inflated step_event_frg_view tree. mapBindings fills a
 * three-slot array with the constraint root at slot 0 and the RecyclerView and empty view at slots
 * 1 and 2, and the constructor passes them to the superclass. With no variables declared, the
 * dirty flag only tracks the first binding pass. The constructor sets and schedules that pass,
 * executeBindings clears the flag, and hasPendingBindings reports it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class StepEventFrgViewBindingImpl extends StepEventFrgViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView takes slot 1 and empty_view takes slot 2, which is the reverse of their
        // order in the superclass parameters.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public StepEventFrgViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one root slot plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StepEventFrgViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: the first parameter, emptyView, reads slot 2, and recyclerView reads
        // slot 1. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (QMUIEmptyView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag only once mapping is complete.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the binding can be found from it later.
        setRootTag(root);
        // Placed last so that the scheduled pass sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with 1, the single pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after construction or after any invalidateAll.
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
            // The pass only resets the flag; nothing in the views changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
