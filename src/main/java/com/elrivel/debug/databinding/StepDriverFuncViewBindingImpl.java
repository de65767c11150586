/*
 * Maps the views of step_driver_func_view into the fields of its binding. Beyond that it does
 * nothing on rebind, since the layout has no variables or expressions. Its single flag bit only
 * records that a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public class StepDriverFuncViewBindingImpl extends StepDriverFuncViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All eight non-root views are found by id into slots 1 to 8, and slot 0 is the root,
        // which gives the 9-slot array used below.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.param_init, 2);
        sViewsWithIds.put(R.id.reset_func, 3);
        sViewsWithIds.put(R.id.interrupt, 4);
        sViewsWithIds.put(R.id.clear_fault, 5);
        sViewsWithIds.put(R.id.self_study, 6);
        sViewsWithIds.put(R.id.self_demo, 7);
        sViewsWithIds.put(R.id.self_reset, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StepDriverFuncViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StepDriverFuncViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed, so onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order; for example,
        // clearFault comes first, from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until executeBindings runs, this bit makes hasPendingBindings return true.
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
          // With no variables declared, any id is accepted and the value ignored; the method
          // reports true in every case.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; there are no bound views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
