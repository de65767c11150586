/*
 * Implements the new_maintain_create binding by finding every view once and then keeping only an
 * empty rebind cycle. A static table gives each view id a slot number. The constructor uses
 * mapBindings to walk the view tree into an array indexed by those slots, passes the entries to
 * the parent constructor in its declared order, and keeps slot 0 as the root. No variables or
 * expressions exist, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class NewMaintainCreateBindingImpl extends NewMaintainCreateBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 41 go to views with ids; slot 0 is the root. A new id-bearing view needs its
        // own entry here and an array size in mapBindings large enough to hold its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.submit, 2);
        sViewsWithIds.put(R.id.operateLine, 3);
        sViewsWithIds.put(R.id.tv_invalid, 4);
        sViewsWithIds.put(R.id.tv_delay, 5);
        sViewsWithIds.put(R.id.titleLine, 6);
        sViewsWithIds.put(R.id.statusLine, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_elevatorNo, 9);
        sViewsWithIds.put(R.id.tv_maintDate, 10);
        sViewsWithIds.put(R.id.ln_maintainer1, 11);
        sViewsWithIds.put(R.id.tv_maintainer1, 12);
        sViewsWithIds.put(R.id.ln_maintainer2, 13);
        sViewsWithIds.put(R.id.tv_maintainer2, 14);
        sViewsWithIds.put(R.id.tv_maintType, 15);
        sViewsWithIds.put(R.id.tv_maintProj, 16);
        sViewsWithIds.put(R.id.lnMaintSign, 17);
        sViewsWithIds.put(R.id.tvMantSign, 18);
        sViewsWithIds.put(R.id.lnUserSign, 19);
        sViewsWithIds.put(R.id.tvUserSign, 20);
        sViewsWithIds.put(R.id.lyUserSatisfy, 21);
        sViewsWithIds.put(R.id.lbUserSatisfy, 22);
        sViewsWithIds.put(R.id.tvUserSatisfy, 23);
        sViewsWithIds.put(R.id.lbUserAdvice, 24);
        sViewsWithIds.put(R.id.tvUserAdvice, 25);
        sViewsWithIds.put(R.id.remark, 26);
        sViewsWithIds.put(R.id.eleTitleLine, 27);
        sViewsWithIds.put(R.id.imgMapPosition, 28);
        sViewsWithIds.put(R.id.tv_eleNo, 29);
        sViewsWithIds.put(R.id.tv_eleName, 30);
        sViewsWithIds.put(R.id.tv_useUnitName, 31);
        sViewsWithIds.put(R.id.tv_propertyComName, 32);
        sViewsWithIds.put(R.id.tv_maintComName, 33);
        sViewsWithIds.put(R.id.ln_suggest_container, 34);
        sViewsWithIds.put(R.id.suggest_title, 35);
        sViewsWithIds.put(R.id.event_container, 36);
        sViewsWithIds.put(R.id.maintain_process, 37);
        sViewsWithIds.put(R.id.empty_view, 38);
        sViewsWithIds.put(R.id.pictureView, 39);
        sViewsWithIds.put(R.id.imgPicture, 40);
        sViewsWithIds.put(R.id.imgClosePic, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewMaintainCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 42 holds slots 0 through 41, so the highest slot in sViewsWithIds, 41 for
        // imgClosePic, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is the array entry whose slot the table gives to the matching view. For
     * example, eleTitleLine comes first in the parent's parameter list and is read from
     * bindings[27], because R.id.eleTitleLine maps to 27.
     */
    private NewMaintainCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind() on the same root can return
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has; per the mapping below it stands for a
                // full invalidation, not for any variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; the check runs under the same lock
            // that writers of the flags hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the result is true for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, binding consists only of clearing the flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
