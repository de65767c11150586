/*
 * Concrete binding for monitor_item that maps the root LinearLayout and three id-bearing views
 * into an array and passes them to the parent in the parent's parameter order. Its dirty-flag
 * cycle never writes to the views, since the layout has no variables.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class MonitorItemBindingImpl extends MonitorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are tv_key 1, tv_value 2 and img_scane 3; slot 0 holds the root, so the array has
        // length 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_key, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.img_scane, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MonitorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgScane is the first parameter but lives in slot 3, while tvKey and tvValue come from
        // slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
            // Reports success for any id without storing anything, as there is no variable to hold
            // it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a rebind does, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
