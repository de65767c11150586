/*
 * Binds the config screen's layout to typed view references. A static table gives each view id a
 * slot, mapBindings fills an 18-entry array from the inflated tree, and the private constructor
 * casts each slot into the superclass fields. No variables or observable fields exist, so binding
 * state is a single dirty flag. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class ConfigViewBindingImpl extends ConfigViewBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the ids listed in the table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * Slot 0 is reserved for the root, so the ids use slots 1 through 17 and the array needs 18
     * entries. For example, edit_frequency lands in slot 15, which the private constructor casts
     * to EditText and passes as the sixth widget argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.rl_pk_h, 2);
        sViewsWithIds.put(R.id.edit_pk_h, 3);
        sViewsWithIds.put(R.id.rl_pk_v, 4);
        sViewsWithIds.put(R.id.edit_pk_v, 5);
        sViewsWithIds.put(R.id.rl_a95_h, 6);
        sViewsWithIds.put(R.id.edit_a95_h, 7);
        sViewsWithIds.put(R.id.rl_a95_v, 8);
        sViewsWithIds.put(R.id.edit_a95_v, 9);
        sViewsWithIds.put(R.id.rl_filter_h, 10);
        sViewsWithIds.put(R.id.edit_filter_h, 11);
        sViewsWithIds.put(R.id.rl_filter_v, 12);
        sViewsWithIds.put(R.id.edit_filter_v, 13);
        sViewsWithIds.put(R.id.rl_frequency, 14);
        sViewsWithIds.put(R.id.edit_frequency, 15);
        sViewsWithIds.put(R.id.btn_save, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ConfigViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConfigViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast must match the class of the view that carries that id in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view,
        // so a later binding lookup on that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flag instead of OR-ing into it, because one bit is
                // the only flag this binding uses.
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
