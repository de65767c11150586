/*
 * Maps the views of a layout holding a top bar, an lcd text view, nine key buttons, four more
 * buttons and a user text field onto typed fields, with no data expressions. The public
 * constructor scans the root once with mapBindings, placing each listed view in a fixed array
 * slot. The private constructor then hands those slots to the base class in its parameter order.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class TtoperateViewBindingImpl extends TtoperateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot. Slot 0 is kept for the root, so slots run 1 to 16 without
        // gaps; a new view needs the next free slot, a larger count below and a matching super
        // argument.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.lcd, 2);
        sViewsWithIds.put(R.id.key_up, 3);
        sViewsWithIds.put(R.id.key_down, 4);
        sViewsWithIds.put(R.id.key_left, 5);
        sViewsWithIds.put(R.id.key_right, 6);
        sViewsWithIds.put(R.id.key_enter, 7);
        sViewsWithIds.put(R.id.key_esc, 8);
        sViewsWithIds.put(R.id.key_f1, 9);
        sViewsWithIds.put(R.id.key_f2, 10);
        sViewsWithIds.put(R.id.key_f3, 11);
        sViewsWithIds.put(R.id.btn_connect, 12);
        sViewsWithIds.put(R.id.btn_5021, 13);
        sViewsWithIds.put(R.id.btn_lcd, 14);
        sViewsWithIds.put(R.id.edit_user, 15);
        sViewsWithIds.put(R.id.btn_remote, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TtoperateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot plus the 16 slots of sViewsWithIds, i.e. the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TtoperateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which here happens to equal
        // slot order 1 to 16; the leading 0 is the local field count, matching onFieldChange
        // having nothing to watch.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.elrivel.netofthings.ttoperator.view.CustomTextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[16]
            );
        // Slot 0 is the root itself; its tag is cleared once the views have been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending: the all-ones initial flag value is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any non-zero value means a rebind is pending, and
                // requestRebind runs after the lock is released.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, a rebind only clears the flags, after which hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
