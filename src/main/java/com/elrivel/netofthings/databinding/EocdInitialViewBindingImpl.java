/*
 * Hands the views of a screen with a top bar, two text views and three line charts to the fields
 * of EocdInitialViewBinding; the layout has no variables or expressions. The public constructor
 * collects the views into an array and the private one passes them on by position. mDirtyFlags is
 * the only state: invalidateAll sets it and executeBindings merely clears it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;

public class EocdInitialViewBindingImpl extends EocdInitialViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why mapBindings is asked for 7 slots for 6 ids.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.analys, 2);
        sViewsWithIds.put(R.id.file_name, 3);
        sViewsWithIds.put(R.id.chart_x, 4);
        sViewsWithIds.put(R.id.chart_y, 5);
        sViewsWithIds.put(R.id.chart_z, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EocdInitialViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EocdInitialViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 2 (analys) goes
        // first and slot 1 (topBar) goes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (MyLineaChart) bindings[4]
            , (MyLineaChart) bindings[5]
            , (MyLineaChart) bindings[6]
            , (TextView) bindings[3]
            , (QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, since initializers run
        // right after the super call. This call narrows it to 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to recompute; any non-zero value
                // marks a pending pass.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
