/*
 * Builds the concrete binding for call_ele_view by scanning an inflated view tree once and handing
 * the views it finds to the parent constructor. The static sViewsWithIds table gives each view id
 * a slot, mapBindings fills a 14-slot array from the tree, and the private constructor casts each
 * slot to its field type. The layout declares no variables or observed fields, so the rebind cycle
 * only moves mDirtyFlags. invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class CallEleViewBindingImpl extends CallEleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root layout. For example, R.id.down_call
     * maps to 5, so bindings[5] becomes downCall.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.out_call, 2);
        sViewsWithIds.put(R.id.tv_select, 3);
        sViewsWithIds.put(R.id.up_call, 4);
        sViewsWithIds.put(R.id.down_call, 5);
        sViewsWithIds.put(R.id.floor_direct, 6);
        sViewsWithIds.put(R.id.tv_floor, 7);
        sViewsWithIds.put(R.id.ele_statue, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.rg_indicator, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallEleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the root slot plus the thirteen ids in sViewsWithIds, so it must
        // exceed the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CallEleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange having no fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view before invalidateAll requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly one bit, replacing the all-bits initial value. Any non-zero value makes
     * hasPendingBindings true, so both values mean a rebind is due.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: the argument is ignored, nothing is stored, and true
        // is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
