/*
 * Backs the ele_data_item layout with six typed views. The id table puts each view in a slot of a
 * 7-entry array built by mapBindings, and the private constructor casts those slots, in superclass
 * argument order, into the CheckBox and TextView fields. A single dirty bit, set by invalidateAll
 * and cleared by executeBindings, is the only binding state.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class EleDataItemBindingImpl extends EleDataItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * check_box takes slot 1 and is the first argument, but memo in slot 5 is passed third and
     * time in slot 3 is passed fifth. Reordering this table therefore means rechecking each cast
     * index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.eleID, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.statues, 4);
        sViewsWithIds.put(R.id.memo, 5);
        sViewsWithIds.put(R.id.tv_next, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EleDataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EleDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root view, cast here to ConstraintLayout. If the layout's root is a
        // different class, this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // This stays true from construction until the first executeBindings, because both the
        // starting all-ones value and invalidateAll's 1 are nonzero.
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
