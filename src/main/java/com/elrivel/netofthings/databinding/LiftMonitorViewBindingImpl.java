/*
 * Concrete binding for lift_monitor_view, which includes elv_status_view. mapBindings fills 11
 * slots using an include table and an id table, and the constructor casts those slots into the
 * parent's fields. The nested binding is watched as local field 0, and any change in it raises bit
 * 0 via onFieldChange. Invalidation, the pending check, lifecycle owner and the bind pass are all
 * forwarded to the nested binding, so both layouts stay in step.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.view.DashboardView;

public class LiftMonitorViewBindingImpl extends LiftMonitorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 11 slots: 0 for the root, 1 for rlElv, 2 for the included binding, and 3 to 10
        // for the eight views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view in slot 1. Its elv_status_view binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"elv_status_view"},
            new int[] {2},
            new int[] {R.layout.elv_status_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_elevator_up, 3);
        sViewsWithIds.put(R.id.rlCar, 4);
        sViewsWithIds.put(R.id.img_elevatop_door, 5);
        sViewsWithIds.put(R.id.img_elevator_arrow, 6);
        sViewsWithIds.put(R.id.tvEboxFloor, 7);
        sViewsWithIds.put(R.id.dash_Speed, 8);
        sViewsWithIds.put(R.id.errorImg, 9);
        sViewsWithIds.put(R.id.btnFloat, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LiftMonitorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiftMonitorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses a local field count of 1 for the nested binding that setContainedBinding registers
        // below.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (DashboardView) bindings[8]
            , (ElvStatusViewBinding) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags that let mapBindings find the root and rlElv, which have no entries in
        // the id table.
        this.rlElv.setTag(null);
        // Registers eleStatue as local field 0, which links its changes to onFieldChange.
        setContainedBinding(this.eleStatue);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 covers the whole layout, while bit 0 stays reserved for changes in
                // eleStatue.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding dirty as well, so the next pass refreshes both layouts.
        eleStatue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the nested binding is dirty, even if this binding's own
        // flags are clear.
        if (eleStatue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so its lifecycle-aware updates follow this one.
        this.eleStatue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 is registered, so every other id returns false.
            case 0 :
                return onChangeEleStatue((ElvStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEleStatue(ElvStatusViewBinding EleStatue, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the whole nested binding changed, and only that case marks bit
            // 0 dirty.
            case 0: { // BR._all
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags before doing any work, so a change reported mid-pass leaves a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Executes the nested binding's pending work during this pass rather than in a separate
        // frame.
        executeBindingsOn(eleStatue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eleStatue
        flag 1 (0x2L): null
    flag mapping end*/
}
