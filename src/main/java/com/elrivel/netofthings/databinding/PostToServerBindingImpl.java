/*
 * Wires post_to_server to its binding. In the constructor, one mapBindings pass fills a nine-slot
 * array, the eight views are cast to their types and handed to the parent, and the root is kept as
 * a LinearLayout. After that only a dirty flag changes: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Binding with no variables or expressions; holds the views of post_to_server.
 */
public class PostToServerBindingImpl extends PostToServerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, so these run
        // from 1 to 8. Some ids differ in form from their fields, such as R.id.select_Ele reaching
        // selectEle through slot 4.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvCode, 3);
        sViewsWithIds.put(R.id.select_Ele, 4);
        sViewsWithIds.put(R.id.tvMemo, 5);
        sViewsWithIds.put(R.id.edit_memo, 6);
        sViewsWithIds.put(R.id.switchCom, 7);
        sViewsWithIds.put(R.id.btn_post, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostToServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PostToServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, btnPost is
        // first and reads bindings[8] because R.id.btn_post was given 8, and topBar reads
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Throws ClassCastException if the root of post_to_server is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists here; a nonzero value is all that hasPendingBindings
                // checks.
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
        // True is returned for any id although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
