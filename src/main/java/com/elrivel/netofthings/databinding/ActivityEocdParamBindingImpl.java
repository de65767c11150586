/*
 * Locates the eight id-bearing views of activity_eocd_param and keeps rebinding state. mapBindings
 * fills a 9-slot array with the root LinearLayout at slot 0 and the ids of sViewsWithIds at slots
 * 1–8. The private constructor passes those slots to the parent in its alphabetical parameter
 * order and keeps the root as mboundView0. mDirtyFlags, guarded by the object's lock, records
 * whether a rebind is pending.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Binding with no variables or expressions; holds the views of activity_eocd_param.
 */
public class ActivityEocdParamBindingImpl extends ActivityEocdParamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Slot numbers follow the layout's own order (rb_small 4, rb_lager 5, rb_lower 6, rb_short
        // 7, rb_longer 8), which the private constructor reads back by index.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_version, 2);
        sViewsWithIds.put(R.id.rg_fs, 3);
        sViewsWithIds.put(R.id.rb_small, 4);
        sViewsWithIds.put(R.id.rb_lager, 5);
        sViewsWithIds.put(R.id.rb_lower, 6);
        sViewsWithIds.put(R.id.rb_short, 7);
        sViewsWithIds.put(R.id.rb_longer, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEocdParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEocdParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameters: rbLager is slot 5, rbLonger 8, rbLower 6, rbShort
        // 7 and rbSmall 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout root must be a LinearLayout, or this cast throws; its tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the binding to the root so DataBindingUtil.getBinding on it returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the pending rebind, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs after the constructor or after a later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so nothing changes for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset is needed, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
