/*
 * Concrete binding for reloc_view that finds the root and eight identified views and hands them to
 * the abstract parent. mapBindings walks the view tree and fills an array, placing each view in
 * the slot that the static id table gives its id. The private constructor then casts each slot to
 * its field's type. The layout has no variables or observable fields, so the dirty-flag cycle only
 * marks a rebind as pending and clears it when executeBindings runs.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class RelocViewBindingImpl extends RelocViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root. The array size passed to mapBindings
        // must be one more than the highest slot, here 8 + 1 = 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_calculate, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.tv_reclok, 7);
        sViewsWithIds.put(R.id.tv_relock, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public RelocViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RelocViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id table gave that view. For example, bmapView comes from
        // bindings[5] because R.id.bmapView maps to 5. A mismatch throws ClassCastException or
        // binds the wrong view. The 0 means the binding has no local observable fields.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root by inflation. setRootTag then stores this binding on the
        // root view, so a later bind of the same view can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, which the field initializer set after the
                // super constructor returned, with one bit. Any non-zero value counts as pending.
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
            // No variables exist, so any id is accepted and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass. hasPendingBindings then
            // returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
