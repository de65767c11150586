/*
 * Gives the device-talk layout's views to FragmentDeviceTalkBinding, with no variables or
 * expressions to evaluate. The public constructor walks the root view once through mapBindings
 * into a nine-slot array. The private constructor then casts each slot to its view type and hands
 * it to the superclass. One dirty-flag word, guarded by this object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.netofthings.R;

public class FragmentDeviceTalkBindingImpl extends FragmentDeviceTalkBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * eight ids take 1 through 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.talk_audio_type_tv, 1);
        sViewsWithIds.put(R.id.talk_audio_type_switch_enable_tv, 2);
        sViewsWithIds.put(R.id.talk_switch_audio_mode_iv, 3);
        sViewsWithIds.put(R.id.talk_audio_notice_tv, 4);
        sViewsWithIds.put(R.id.talk_audio_progress_bar, 5);
        sViewsWithIds.put(R.id.talk_start_audio_button, 6);
        sViewsWithIds.put(R.id.nvr_audio_set_volume_tv, 7);
        sViewsWithIds.put(R.id.nvr_audio_cancel_tv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the root at slot 0 plus the eight mapped ids, so every index put in
        // sViewsWithIds fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first view passed
        // is bindings[8], the slot sViewsWithIds gives to R.id.nvr_audio_cancel_tv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.jaltatia.smbcloudbizcommon.base.TouchButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; with no expressions, that pass only resets
        // the flag.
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
        // Stores nothing and reports success for any id, as no field here holds a variable.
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
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
