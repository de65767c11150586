/*
 * Builds a FragmentSignBinding from an inflated fragment_sign tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the tree into a nine-slot array: slot 0 is
 * the root RelativeLayout, and slots 1 to 8 hold the views whose ids are listed in sViewsWithIds.
 * The private constructor casts those slots into the parent's fields. One long, mDirtyFlags,
 * guarded by synchronizing on the instance, is set by invalidateAll and cleared by
 * executeBindings. hasPendingBindings reports whether it is non-zero.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class FragmentSignBindingImpl extends FragmentSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots, and these slots must match the indices the private
        // constructor reads. For example, R.id.rc_rate maps to slot 3, which is cast to RatingBar
        // and passed as rcRate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editMemo, 1);
        sViewsWithIds.put(R.id.editSuggest, 2);
        sViewsWithIds.put(R.id.rc_rate, 3);
        sViewsWithIds.put(R.id.imgMaint, 4);
        sViewsWithIds.put(R.id.imgUser, 5);
        sViewsWithIds.put(R.id.tv_camera, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RatingBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so later lookups from
        // that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from their all-ones start to 1 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0 stays set; hasPendingBindings treats any
                // non-zero value as pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flags and updates no view; hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
