/*
 * Shows a fault's reason and solution. setSolutionBean stores an ElevatorFaultSolution, sets the
 * dirty bit and requests a rebind. executeBindings then writes the reason into tvMaintain and the
 * solution into tvSolution. Unlike bindings that test a mask, executeBindings here writes both
 * views on every pass. A single bit, 0x1, serves both invalidateAll and setSolutionBean.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class StepRepairReasonSolutionBindingImpl extends StepRepairReasonSolutionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repairSolutionClosed, 1);
        sViewsWithIds.put(R.id.tvMaintain, 2);
        sViewsWithIds.put(R.id.tvSolution, 3);
    }

    public StepRepairReasonSolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4: the root at slot 0, then the close image, tvMaintain and tvSolution at
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StepRepairReasonSolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views go to the parent in slot order 1, 2, 3, matching its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // 94 is the binding id of the "solutionBean" variable
        if (94 == variableId) {
            setSolutionBean((com.elrivel.netofthings.model.bean.ElevatorFaultSolution) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSolutionBean(@Nullable com.elrivel.netofthings.model.bean.ElevatorFaultSolution solutionBean) {
        this.mSolutionBean = solutionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setSolutionBean calls before the rebind set the same bit, so only the last value
        // reaches the views.
        requestRebind();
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
        // Reads mSolutionBean directly each pass, and the outcome does not depend on which flag
        // caused the rebind.
        if (mSolutionBean != null) {
            tvMaintain.setText(mSolutionBean.getReason());
            tvSolution.setText(mSolutionBean.getSolution());
        } else {
            // Clearing both texts keeps the views from showing a previous bean's reason and
            // solution when the bean is null.
            tvMaintain.setText(null);
            tvSolution.setText(null);
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
