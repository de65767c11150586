/*
 * Concrete binding for elv_status_view. A static table maps each view id to a slot in a bindings
 * array, mapBindings walks the root view and fills that array, and the private constructor casts
 * each slot into the matching field of the parent class. Change tracking is one dirty-flag word
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. No expression or variable writes to any view, so a rebind only resets the flag.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class ElvStatusViewBindingImpl extends ElvStatusViewBinding   {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an R.id to its slot in the bindings array. Slot 0 is the root and is not listed, so ids
     * fill slots 1 to 64 and the array needs 65 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tabIndicator gets slot 1, so bindings[1] is later cast to TabLayout and
        // stored in the tabIndicator field. A new view id needs its own unused slot and a larger
        // array size in the constructor.
        sViewsWithIds.put(R.id.tabIndicator, 1);
        sViewsWithIds.put(R.id.rl_lock, 2);
        sViewsWithIds.put(R.id.rbOpen, 3);
        sViewsWithIds.put(R.id.rbOff, 4);
        sViewsWithIds.put(R.id.tv_set, 5);
        sViewsWithIds.put(R.id.grid_fault, 6);
        sViewsWithIds.put(R.id.rl_elv_status, 7);
        sViewsWithIds.put(R.id.rl_auto, 8);
        sViewsWithIds.put(R.id.tvAuto, 9);
        sViewsWithIds.put(R.id.rl_binlian, 10);
        sViewsWithIds.put(R.id.tvUnit, 11);
        sViewsWithIds.put(R.id.rl_guzhang, 12);
        sViewsWithIds.put(R.id.tvError, 13);
        sViewsWithIds.put(R.id.rl_jianxiu, 14);
        sViewsWithIds.put(R.id.tvRepair, 15);
        sViewsWithIds.put(R.id.rl_chaozai, 16);
        sViewsWithIds.put(R.id.tvChaozai, 17);
        sViewsWithIds.put(R.id.divier, 18);
        sViewsWithIds.put(R.id.rl_manzai, 19);
        sViewsWithIds.put(R.id.tvManzai, 20);
        sViewsWithIds.put(R.id.rl_anquan, 21);
        sViewsWithIds.put(R.id.tvSafeCircuit, 22);
        sViewsWithIds.put(R.id.rl_xiaofang, 23);
        sViewsWithIds.put(R.id.tvXiaofang, 24);
        sViewsWithIds.put(R.id.rl_duli, 25);
        sViewsWithIds.put(R.id.tvIndependence, 26);
        sViewsWithIds.put(R.id.rl_suoti, 27);
        sViewsWithIds.put(R.id.tvSuoti, 28);
        sViewsWithIds.put(R.id.rl_siji, 29);
        sViewsWithIds.put(R.id.tvSiji, 30);
        sViewsWithIds.put(R.id.ln_fire, 31);
        sViewsWithIds.put(R.id.tvFireReturn, 32);
        sViewsWithIds.put(R.id.ln_dz, 33);
        sViewsWithIds.put(R.id.ck_earthquake, 34);
        sViewsWithIds.put(R.id.ln_yjrun, 35);
        sViewsWithIds.put(R.id.ck_em_power, 36);
        sViewsWithIds.put(R.id.ln_can_service, 37);
        sViewsWithIds.put(R.id.normal_service, 38);
        sViewsWithIds.put(R.id.ln_open_btn, 39);
        sViewsWithIds.put(R.id.ck_open_bt, 40);
        sViewsWithIds.put(R.id.ln_net_ctr, 41);
        sViewsWithIds.put(R.id.ck_net_ctr, 42);
        sViewsWithIds.put(R.id.ln_open_area, 43);
        sViewsWithIds.put(R.id.ck_open_area, 44);
        sViewsWithIds.put(R.id.out_place_stop, 45);
        sViewsWithIds.put(R.id.ckDoorArea, 46);
        sViewsWithIds.put(R.id.close_place, 47);
        sViewsWithIds.put(R.id.ck_close_place, 48);
        sViewsWithIds.put(R.id.mans_num, 49);
        sViewsWithIds.put(R.id.ck_mans_num, 50);
        sViewsWithIds.put(R.id.car_move, 51);
        sViewsWithIds.put(R.id.ck_unknow_server, 52);
        sViewsWithIds.put(R.id.ck_clock_loop_open, 53);
        sViewsWithIds.put(R.id.rl_door_status, 54);
        sViewsWithIds.put(R.id.door_statue, 55);
        sViewsWithIds.put(R.id.tv_door_status, 56);
        sViewsWithIds.put(R.id.door_open, 57);
        sViewsWithIds.put(R.id.open_door, 58);
        sViewsWithIds.put(R.id.door_close_rl, 59);
        sViewsWithIds.put(R.id.door_close, 60);
        sViewsWithIds.put(R.id.img_order, 61);
        sViewsWithIds.put(R.id.up, 62);
        sViewsWithIds.put(R.id.down, 63);
        sViewsWithIds.put(R.id.inner, 64);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings is called before the private constructor runs, so every view is found once and
     * handed over as an array.
     */
    public ElvStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the root's slot 0 plus the 64 ids in sViewsWithIds; a smaller count would leave
        // the higher slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this binding observes no fields, which matches
     * onFieldChange always returning false.
     */
    private ElvStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter at the same position. For
        // example, the first argument, bindings[51], holds car_move and becomes carMove, and
        // bindings[18] holds divier and is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.GridLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIVerticalTextView) bindings[56]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[62]
            );
        // Slot 0 is the layout's root, cast to RelativeLayout; a root of any other type would
        // throw ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root, then setRootTag stores this binding on the root view so it
        // can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit in use and stands for the whole binding, since there are no
     * variables; it also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this object
        // is held.
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so it never
     * sees a half-written long.
     */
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

    /**
     * No observable field is registered, so there is nothing to react to, and false asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, because no view in this layout is driven by a binding
     * expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
