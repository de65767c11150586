/*
 * Concrete binding for access_net_view. It finds each view of the layout once, by id, and hands it
 * to the parent constructor; after that the views are reached only through those fields. The
 * static table maps each view id to a slot in the array that mapBindings fills: slot 0 is the root
 * ConstraintLayout and slots 1 to 57 are the views with ids. setVariable and executeBindings touch
 * no view, so the dirty flag only tracks whether a pass is pending: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.netofthings.R;

public class AccessNetViewBindingImpl extends AccessNetViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance; each value is the array index
        // where mapBindings stores the view carrying that id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 57 without gaps and must stay below the 58 passed to mapBindings,
        // because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.scroll_info, 2);
        sViewsWithIds.put(R.id.dtu_title, 3);
        sViewsWithIds.put(R.id.edit_dtu, 4);
        sViewsWithIds.put(R.id.ladder_type, 5);
        sViewsWithIds.put(R.id.img_choose, 6);
        sViewsWithIds.put(R.id.elevator_title, 7);
        sViewsWithIds.put(R.id.edit_elevator, 8);
        sViewsWithIds.put(R.id.project_title, 9);
        sViewsWithIds.put(R.id.edit_project, 10);
        sViewsWithIds.put(R.id.factoryNo_title, 11);
        sViewsWithIds.put(R.id.edit_factoryNo, 12);
        sViewsWithIds.put(R.id.regisCode_title, 13);
        sViewsWithIds.put(R.id.edit_regisCode, 14);
        sViewsWithIds.put(R.id.property_manufacture, 15);
        sViewsWithIds.put(R.id.edit_manufacture, 16);
        sViewsWithIds.put(R.id.property_title, 17);
        sViewsWithIds.put(R.id.edit_property, 18);
        sViewsWithIds.put(R.id.useUnit_title, 19);
        sViewsWithIds.put(R.id.edit_useUnit, 20);
        sViewsWithIds.put(R.id.useUnit_address_title, 21);
        sViewsWithIds.put(R.id.edit_useUnit_address, 22);
        sViewsWithIds.put(R.id.maintain_title, 23);
        sViewsWithIds.put(R.id.edit_maintain, 24);
        sViewsWithIds.put(R.id.maintainName_title, 25);
        sViewsWithIds.put(R.id.edit_maintainName, 26);
        sViewsWithIds.put(R.id.maintainPhone_title, 27);
        sViewsWithIds.put(R.id.edit_maintainPhone, 28);
        sViewsWithIds.put(R.id.saleman_title, 29);
        sViewsWithIds.put(R.id.edit_saleman, 30);
        sViewsWithIds.put(R.id.salemantel_title, 31);
        sViewsWithIds.put(R.id.edit_salemantel, 32);
        sViewsWithIds.put(R.id.address_title, 33);
        sViewsWithIds.put(R.id.edit_address, 34);
        sViewsWithIds.put(R.id.rateSpeed_title, 35);
        sViewsWithIds.put(R.id.edit_rateSpeed, 36);
        sViewsWithIds.put(R.id.floor_title, 37);
        sViewsWithIds.put(R.id.edit_floor, 38);
        sViewsWithIds.put(R.id.camera_title, 39);
        sViewsWithIds.put(R.id.edit_camera, 40);
        sViewsWithIds.put(R.id.branch_title, 41);
        sViewsWithIds.put(R.id.edit_branch, 42);
        sViewsWithIds.put(R.id.special_title, 43);
        sViewsWithIds.put(R.id.edit_special, 44);
        sViewsWithIds.put(R.id.unite_title, 45);
        sViewsWithIds.put(R.id.edit_unite, 46);
        sViewsWithIds.put(R.id.tv_rise, 47);
        sViewsWithIds.put(R.id.edit_rise, 48);
        sViewsWithIds.put(R.id.tv_angle, 49);
        sViewsWithIds.put(R.id.edit_angle, 50);
        sViewsWithIds.put(R.id.tv_width, 51);
        sViewsWithIds.put(R.id.edit_width, 52);
        sViewsWithIds.put(R.id.tv_length, 53);
        sViewsWithIds.put(R.id.edit_length, 54);
        sViewsWithIds.put(R.id.tvNote, 55);
        sViewsWithIds.put(R.id.tvTitle, 56);
        sViewsWithIds.put(R.id.btn_submit, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccessNetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and returns the 58-slot array that the private
        // constructor casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private AccessNetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, addressTitle, the first view
        // parameter, gets bindings[33] because R.id.address_title maps to 33. A wrong index causes
        // a ClassCastException, or silently swaps two views of the same type. The 0 is the number
        // of observable fields this binding watches.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root view; it has no entry in the id table and is kept only in this
        // private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then ties this binding to the
        // root, so a later lookup from that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value, set after super() returns, is overwritten here
        // with 1, and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write from one thread consistent with reads in hasPendingBindings
        // and executeBindings on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Right after construction the flag is 1, so this returns true until the scheduled pass
        // sets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind; with 0 observed fields,
        // none is registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is updated, so executePendingBindings does nothing beyond
        // ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
