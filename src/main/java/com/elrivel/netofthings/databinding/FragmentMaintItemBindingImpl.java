/*
 * Binds the maintenance-item layout's views, including a nested layout whose own
 * ImgGrdiItemBinding is reached as areaPicture. The public constructor maps the root into a
 * twelve-slot array, and the private one passes the views up and links areaPicture as a contained
 * binding. invalidateAll, hasPendingBindings and executeBindings each act on this binding's dirty
 * flag and then on areaPicture. As a result the nested layout is invalidated, checked and executed
 * together with the outer one.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class FragmentMaintItemBindingImpl extends FragmentMaintItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the included layout at 1 and the ten ids below at 2 through
        // 11. setIncludes records that the view in slot 0 contains R.layout.img_grdi_item, tagged
        // img_grdi_item, and that its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"img_grdi_item"},
            new int[] {1},
            new int[] {R.layout.img_grdi_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAllPass, 2);
        sViewsWithIds.put(R.id.tvClearAll, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.operateLine, 5);
        sViewsWithIds.put(R.id.pictureView, 6);
        sViewsWithIds.put(R.id.imgPicture, 7);
        sViewsWithIds.put(R.id.imgClosePic, 8);
        sViewsWithIds.put(R.id.audioView, 9);
        sViewsWithIds.put(R.id.imgPlay, 10);
        sViewsWithIds.put(R.id.imgCloseAudio, 11);
    }

    public FragmentMaintItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Must pass the same count of 12 that sized sIncludes, or the include's slot would not
        // line up with the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMaintItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImgGrdiItemBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Links areaPicture to this binding, so its rebind requests are routed through this one
        // instead of being scheduled on their own.
        setContainedBinding(this.areaPicture);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated before requestRebind, so the scheduled pass finds it
        // dirty as well.
        areaPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in areaPicture counts as pending here, so a caller waiting on this binding
        // also waits for the nested one.
        if (areaPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        // Runs areaPicture's pending bindings after this binding's flag is cleared; this binding
        // applies nothing itself.
        executeBindingsOn(areaPicture);
    }

    /**
     * Every bit set at start, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
