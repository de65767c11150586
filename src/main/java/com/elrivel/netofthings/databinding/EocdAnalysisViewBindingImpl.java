/*
 * Binding for eocd_analysis_view that resolves nine views by id into a ten-slot array and hands
 * them to the parent. It has no variables and observes no fields, so executeBindings only clears
 * the dirty bits.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class EocdAnalysisViewBindingImpl extends EocdAnalysisViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.post_server, 2);
        sViewsWithIds.put(R.id.btn_report, 3);
        sViewsWithIds.put(R.id.pageFram, 4);
        sViewsWithIds.put(R.id.rg_menu, 5);
        sViewsWithIds.put(R.id.rb_func, 6);
        sViewsWithIds.put(R.id.rb_lp, 7);
        sViewsWithIds.put(R.id.rb_iso, 8);
        sViewsWithIds.put(R.id.rb_origin, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EocdAnalysisViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EocdAnalysisViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rb_lp sits in slot 7 and rb_iso in slot 8, but the parent takes rbIso before rbLp. Slot
        // 8 is therefore passed before slot 7 so each button reaches its own field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, which only resets mDirtyFlags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed because the local field count is 0.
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
