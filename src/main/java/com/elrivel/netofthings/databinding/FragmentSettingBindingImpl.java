/*
 * Builds FragmentSettingBinding for the settings screen, which has no variables or expressions.
 * The public constructor maps the root and twelve ids into thirteen slots, and the private
 * constructor passes them up in the superclass's alphabetical field order. Binding state is one
 * dirty-flag word under this object's lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout from top to bottom, while the superclass wants
        // alphabetical order; for example, R.id.address is slot 5 but the first view passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.rlCompany, 3);
        sViewsWithIds.put(R.id.companyName, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.switchCompat, 6);
        sViewsWithIds.put(R.id.switchBanlance, 7);
        // The ids rl_push and btn_extLog differ in spelling from the fields rlPush and btnExtLog;
        // the link between them is made only by the slot numbers 8 and 12 in the constructor.
        sViewsWithIds.put(R.id.rl_push, 8);
        sViewsWithIds.put(R.id.rlOpenWifi, 9);
        sViewsWithIds.put(R.id.rlSuggest, 10);
        sViewsWithIds.put(R.id.rlAbout, 11);
        sViewsWithIds.put(R.id.btn_extLog, 12);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids above at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // switchBanlance receives bindings[7] and switchCompat receives bindings[6]; both are
        // SwitchCompat, so only the slot numbers keep them apart.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the dirty flag because there is nothing to
        // bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
     * Every bit set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
