/*
 * Gives the signature-pad layout's views to the base binding's fields. The static table gives each
 * view id a slot in the array that mapBindings fills from the inflated tree. The private
 * constructor then casts slots 1 to 6 into the base fields: two ImageViews, a HandWriteView and
 * three TextViews. The layout has no variables or observed fields, so the dirty-flag cycle only
 * runs empty: invalidateAll marks, requestRebind schedules, executeBindings clears.
 */
package com.elrivel.sampling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.BR;
import com.elrivel.sampling.R;

/**
 * Generated form for layout volks_sampling_sign_view: signature pad dialog content.
 */
public class VolksSamplingSignViewBindingImpl extends VolksSamplingSignViewBinding {

    /**
     * Null because the layout pulls in no included layouts that mapBindings would have to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here must match a cast in the private constructor: img_close goes into
        // bindings[1] and becomes the first ImageView argument.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.img_show_sign, 2);
        sViewsWithIds.put(R.id.sign_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VolksSamplingSignViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, the root at index 0 plus the six views with ids; mapBindings
        // fills it before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VolksSamplingSignViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is watched; the argument order must match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.elrivel.netofthings.signname.HandWriteView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that the layout put on the root view, once mapBindings has used
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is used, as the flag mapping below shows; it replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings clears under, so a pending rebind is
            // not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a request made while bindings run
        // sets new flags rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Branch is empty: no view takes a bound value.
        if ((dirtyFlags & 0x7L) != 0) {
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unused
        flag 1 (0x2L): unused
        flag 2 (0x4L): null
    flag mapping end*/
}
