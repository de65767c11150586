/*
 * Builds the fault-choice binding. It maps an inflated step_choose_fault_view tree into a
 * seven-slot array, with slot 0 holding the constraint root and slots 1 to 6 the views that carry
 * ids, then hands those views to the superclass in its own parameter order. The layout binds no
 * variables, so the dirty flag only records the initial pass. The constructor sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, all while holding
 * the binding's monitor.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public class StepChooseFaultViewBindingImpl extends StepChooseFaultViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in insertion order; for example, empty_view is slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.tv_sort, 3);
        sViewsWithIds.put(R.id.smartRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public StepChooseFaultViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus six ids; adding an id to the layout means raising this
        // count and adding an entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StepChooseFaultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: editSearch is the first view parameter and reads slot 2 from
        // R.id.editSearch, while emptyView reads slot 6 and topBar reads slot 1. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (QMUIEmptyView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (QMUITopBarLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used the tags to find views.
        this.mboundView0.setTag(null);
        // Associates the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Must come last, because the rebind it schedules may run against the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending pass; callers can force it again at any time through this
                // method.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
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
            // Clears the flag without touching the views, since the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
