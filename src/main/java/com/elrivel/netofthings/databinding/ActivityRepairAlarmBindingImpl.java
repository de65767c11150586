/*
 * Produces the repair-alarm binding by mapping fourteen id'd views plus the root into a
 * fifteen-slot array, casting each to its declared widget type and handing them to
 * ActivityRepairAlarmBinding. Nothing in the layout is data-bound, so the only per-instance state
 * is mDirtyFlags, guarded by this object's lock. Construction invalidates it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class ActivityRepairAlarmBindingImpl extends ActivityRepairAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow table order from topBar at 1 to btnSubmit at 14; the constructor reads
        // these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.editDeviceName, 2);
        sViewsWithIds.put(R.id.etDeviceNum, 3);
        sViewsWithIds.put(R.id.etProjectName, 4);
        sViewsWithIds.put(R.id.editAlarmType, 5);
        sViewsWithIds.put(R.id.editAlarmPerson, 6);
        sViewsWithIds.put(R.id.editAlarmPhoneCall, 7);
        sViewsWithIds.put(R.id.tvCalendar, 8);
        sViewsWithIds.put(R.id.etCallTime, 9);
        sViewsWithIds.put(R.id.etCallRecord, 10);
        sViewsWithIds.put(R.id.rbGp, 11);
        sViewsWithIds.put(R.id.servicePersonal, 12);
        sViewsWithIds.put(R.id.lnContainer, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }

    public ActivityRepairAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers root slot 0 plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRepairAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order traced: slot 14 (btnSubmit) is passed first, slot 6 (editAlarmPerson) second and
        // slot 1 (topBar) thirteenth, matching the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after the root's plain tag is cleared and stores this binding on the root, so a
        // later lookup from that view finds this instance.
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
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
