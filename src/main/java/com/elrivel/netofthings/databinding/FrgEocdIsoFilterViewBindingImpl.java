/*
 * Fills a filter page's views into FrgEocdIsoFilterViewBinding: a select button, four scrolling
 * line charts, three text views for the x, y and z values, a unit switch and a unit label. The
 * public constructor maps the root into eleven slots, and the private constructor casts each slot
 * in the same order as the ids. A single dirty flag under this object's lock is set by
 * invalidateAll, tested by hasPendingBindings and zeroed by executeBindings.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Binding with no variables or expressions; holds the views of the ISO filter page.
 */
public class FrgEocdIsoFilterViewBindingImpl extends FrgEocdIsoFilterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here the slot numbers run in the same order as the superclass parameters, so slot 1 is
        // btnSelect and is passed first, slot 10 is unitName and is passed last.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.btnSelect, 1);
        sViewsWithIds.put(R.id.chatSample, 2);
        sViewsWithIds.put(R.id.chatX, 3);
        sViewsWithIds.put(R.id.chatY, 4);
        sViewsWithIds.put(R.id.chatZ, 5);
        sViewsWithIds.put(R.id.fftX, 6);
        sViewsWithIds.put(R.id.fftY, 7);
        sViewsWithIds.put(R.id.fftZ, 8);
        sViewsWithIds.put(R.id.switchUnit, 9);
        sViewsWithIds.put(R.id.unitName, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgEocdIsoFilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root LinearLayout at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgEocdIsoFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[2]
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[3]
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[4]
            , (com.elrivel.netofthings.vibrator.view.ScrollLinearChart) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is kept as mboundView0 and its mapping tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Only the flag is reset; the page has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
