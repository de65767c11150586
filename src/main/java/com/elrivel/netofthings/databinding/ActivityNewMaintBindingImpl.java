/*
 * Builds the concrete binding for activity_new_maint by walking the inflated view tree once and
 * handing every view it finds to ActivityNewMaintBinding. The static sViewsWithIds table maps each
 * view id to a slot in the array that mapBindings fills; slot 0 is the root ConstraintLayout and
 * slots 1 to 52 are the listed ids. After mapping, the constructor tags the root and marks the
 * binding dirty. mDirtyFlags, guarded by synchronizing on the instance, records whether a
 * scheduled executeBindings still has to run. Because nothing here binds values to views,
 * executeBindings only clears that flag.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class ActivityNewMaintBindingImpl extends ActivityNewMaintBinding  {

    /**
     * Null, so no included layouts are bound separately and mapBindings treats every listed view
     * as part of this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the bindings array. The constructor reads slot 50
        // (btn_complete) back as its first view argument, btnComplete. The table is static, so it
        // is built once when the class loads and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.line_group1, 2);
        sViewsWithIds.put(R.id.titl_group1, 3);
        sViewsWithIds.put(R.id.order_statue_tv, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.elevator_no_title, 6);
        sViewsWithIds.put(R.id.tv_elevatorNo, 7);
        sViewsWithIds.put(R.id.date_maintian, 8);
        sViewsWithIds.put(R.id.tv_maintDate, 9);
        sViewsWithIds.put(R.id.maintainer_1, 10);
        sViewsWithIds.put(R.id.tv_maintainer1, 11);
        sViewsWithIds.put(R.id.maintainer_2, 12);
        sViewsWithIds.put(R.id.tv_maintainer2, 13);
        sViewsWithIds.put(R.id.maintain_type_name, 14);
        sViewsWithIds.put(R.id.tv_maintType, 15);
        sViewsWithIds.put(R.id.project_title, 16);
        sViewsWithIds.put(R.id.tv_maintProj, 17);
        sViewsWithIds.put(R.id.sign_maintain_title, 18);
        sViewsWithIds.put(R.id.tvMantSign, 19);
        sViewsWithIds.put(R.id.customer_sign_title, 20);
        sViewsWithIds.put(R.id.tvUserSign, 21);
        sViewsWithIds.put(R.id.lbUserSatisfy, 22);
        sViewsWithIds.put(R.id.tvUserSatisfy, 23);
        sViewsWithIds.put(R.id.lbUserAdvice, 24);
        sViewsWithIds.put(R.id.tvUserAdvice, 25);
        sViewsWithIds.put(R.id.edit_note_title, 26);
        sViewsWithIds.put(R.id.remark, 27);
        sViewsWithIds.put(R.id.line_elevator, 28);
        sViewsWithIds.put(R.id.elevator_info, 29);
        sViewsWithIds.put(R.id.ele_name_title, 30);
        sViewsWithIds.put(R.id.tv_eleName, 31);
        sViewsWithIds.put(R.id.imgMapPosition, 32);
        sViewsWithIds.put(R.id.ladder_no_title, 33);
        sViewsWithIds.put(R.id.tv_eleNo, 34);
        sViewsWithIds.put(R.id.use_unit_title, 35);
        sViewsWithIds.put(R.id.tv_useUnitName, 36);
        sViewsWithIds.put(R.id.company_name_title, 37);
        sViewsWithIds.put(R.id.tv_property_comName, 38);
        sViewsWithIds.put(R.id.main_com_name_title, 39);
        sViewsWithIds.put(R.id.tv_maintComName, 40);
        sViewsWithIds.put(R.id.ln_suggest_container, 41);
        sViewsWithIds.put(R.id.suggest_title, 42);
        sViewsWithIds.put(R.id.event_container, 43);
        sViewsWithIds.put(R.id.maintain_process, 44);
        sViewsWithIds.put(R.id.pictureView, 45);
        sViewsWithIds.put(R.id.imgPicture, 46);
        sViewsWithIds.put(R.id.imgClosePic, 47);
        sViewsWithIds.put(R.id.tv_invalid, 48);
        sViewsWithIds.put(R.id.tv_delay, 49);
        sViewsWithIds.put(R.id.btn_complete, 50);
        sViewsWithIds.put(R.id.submits, 51);
        sViewsWithIds.put(R.id.empty_view, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewMaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the highest slot, 52, plus one for the root at index 0, so the count must stay
        // above every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityNewMaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable objects are watched. The arguments
        // follow the superclass parameter order, not slot order, and each cast pairs a slot with
        // its field; for example, bindings[27] becomes the EditText remark.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[52]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            );
        // The root always takes slot 0 and is not listed in sViewsWithIds, so it is kept only in
        // this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read from this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding and later bind calls on
        // the same view return this instance instead of mapping again.
        setRootTag(root);
        // Must come last: it sets the dirty flag and schedules executeBindings, which expects
        // every field above to be assigned already.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1 rather than all ones, because bit 0 is the only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // instance's monitor is held.
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings: the flags are 0x1 after
     * invalidateAll and 0 once executeBindings has run.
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

    /**
     * Returns true for every variableId and keeps nothing, because the class has no variable field
     * to store the value in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because the local field count is 0 and so no observable field can
     * report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags and writes to no view, so each view keeps whatever the caller
     * last set on it.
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
