/*
 * Builds the parts_item binding by collecting its seven TextViews in one pass over the root, using
 * the slot numbers in sViewsWithIds. The views are passed to the parent in the parent's parameter
 * order. The layout has no variables, so the dirty flag is the only state kept here.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class PartsItemBindingImpl extends PartsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; seven ids plus the
        // root give the array size of 8 passed below.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvNo, 2);
        sViewsWithIds.put(R.id.tvSn, 3);
        sViewsWithIds.put(R.id.tvStatue, 4);
        sViewsWithIds.put(R.id.addTime, 5);
        sViewsWithIds.put(R.id.activeTime, 6);
        sViewsWithIds.put(R.id.activePeople, 7);
    }

    public PartsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PartsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parameter takes the slot its id was given above. For example, activePeople comes
        // first but reads bindings[7] because R.id.activePeople was put at 7, and tvName reads
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // The root above is cast only to View and not kept in a field, so this binding does not
        // depend on the root's class.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single flag dirty before asking for a rebind, so hasPendingBindings
            // reports true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, ignores the value and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
