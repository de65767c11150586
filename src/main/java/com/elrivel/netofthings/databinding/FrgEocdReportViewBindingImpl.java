/*
 * Builds the EOCD report binding from an already inflated root. The static table gives each of
 * seven view ids a slot, mapBindings fills an eight-slot array by walking the view tree, and the
 * private constructor hands the typed views to the superclass. The layout has no variables, so the
 * only state is mDirtyFlags. invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reads it, and executeBindings clears it under the object's lock.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Binding with no variables or expressions; holds the views of frg_eocd_report_view.
 */
public class FrgEocdReportViewBindingImpl extends FrgEocdReportViewBinding  {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Slot 0 of the bindings array is reserved for the root LinearLayout, so ids start at slot
        // 1. The highest slot is 7, which is why mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.btnLimit, 1);
        sViewsWithIds.put(R.id.framLimit, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.editSpeed, 4);
        sViewsWithIds.put(R.id.editAccem, 5);
        sViewsWithIds.put(R.id.editJerk, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgEocdReportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgEocdReportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: slot 5 (editAccem) is
        // passed second, ahead of slot 4 (editSpeed). The 0 is the count of observable fields this
        // binding watches.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left every flag bit set; this lowers the flags to 1 and schedules
        // the first rebind.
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
