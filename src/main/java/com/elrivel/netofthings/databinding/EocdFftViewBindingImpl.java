/*
 * Connects the eocd_fft_view layout to its binding object. A static table gives five view ids
 * fixed slots, the constructor has the library walk the inflated tree into a six-slot array, and
 * each slot goes to the parent's typed fields. The dirty flag then runs the rebind cycle. With no
 * variables or expressions, a rebind only clears the flag, so the object's lasting job is holding
 * view references.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Binding with no variables or expressions; holds the views of eocd_fft_view.
 */
public class EocdFftViewBindingImpl extends EocdFftViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1, and each number must match the index
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.textRound, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.allChart, 4);
        sViewsWithIds.put(R.id.chartFourier, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EocdFftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6: slot 0 holds the root, and slots 1 to 5 follow
        // sViewsWithIds, so R.id.seekBar lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EocdFftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the chart in bindings[4]
        // comes first and the back image in bindings[1] third.
        super(bindingComponent, root, 0
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[4]
            , (com.elrivel.netofthings.vibrator.view.MyBarChart) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared, then setRootTag stores this binding on the root so it can
        // be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules executeBindings, which sets it back
                // to 0.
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
