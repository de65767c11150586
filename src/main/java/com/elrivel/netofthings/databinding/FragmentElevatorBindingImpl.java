/*
 * Concrete binding for fragment_elevator. The layout has no variables or expressions, so the only
 * state kept is a dirty flag that is set on construction and cleared on rebind. The constructor
 * maps the whole tree once into a thirteen-slot array, then casts each slot into the base
 * constructor.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class FragmentElevatorBindingImpl extends FragmentElevatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index in the mapBindings array. Slot 0 is the root
        // RelativeLayout, so twelve ids plus the root give the length 13 used below.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.imgScane, 2);
        sViewsWithIds.put(R.id.rg_select, 3);
        sViewsWithIds.put(R.id.rb_all, 4);
        sViewsWithIds.put(R.id.rb_on, 5);
        sViewsWithIds.put(R.id.rb_off, 6);
        sViewsWithIds.put(R.id.rlSearch, 7);
        sViewsWithIds.put(R.id.editFilter, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.img_reloc, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentElevatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentElevatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // editFilter comes from slot 8, empty from 11 and imgReloc from 12. A wrong index would
        // either throw ClassCastException or, for same-typed views such as the radio buttons,
        // quietly bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind. Because the layout has no expressions, the later
        // executeBindings only resets the flags.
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
            // Any non-zero value, including the all-ones initial mask, counts as pending.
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
