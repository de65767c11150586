/*
 * Concrete binding for lift_insh_monitor_view, which nests elv_status_insh_view. mapBindings walks
 * the tree using two static tables, one for the include and one for the id'd views. It fills an
 * 11-slot array, and the constructor casts the slots into fields. The nested binding is registered
 * as local field 0, so a change in it sets bit 0 through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the nested binding, so
 * both layouts are invalidated, checked and bound together.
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

public class LiftInshMonitorViewBindingImpl extends LiftInshMonitorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count. It covers the root in slot 0, rlElv in slot 1, the included
        // binding in slot 2, and slots 3 to 10 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Marks the view in slot 1 as holding an include. It inflates elv_status_insh_view and
        // places its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"elv_status_insh_view"},
            new int[] {2},
            new int[] {R.layout.elv_status_insh_view});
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

    public LiftInshMonitorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiftInshMonitorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the field for the nested binding that
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (DashboardView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ElvStatusInshViewBinding) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two views mapBindings found by tag rather than by id, now that
        // they have been read.
        this.rlElv.setTag(null);
        // Registers the nested binding as local field 0. Its changes then arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.inshEleStatue);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which stands for the whole layout. Bit 0 is left for nested-binding
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so both layouts rebind on the next pass.
        inshEleStatue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts even when only the nested binding is dirty; otherwise a caller
        // waiting on this result could skip that work.
        if (inshEleStatue.hasPendingBindings()) {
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
        // Passes the same owner down so the nested layout also stops updating when the lifecycle
        // ends.
        this.inshEleStatue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field, so any other id reports no change.
                return onChangeInshEleStatue((ElvStatusInshViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInshEleStatue(ElvStatusInshViewBinding InshEleStatue, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole nested binding (fieldId 0) marks bit 0. Other field ids
            // return false and schedule nothing.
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
            // Clears all flags before binding, so a change arriving during the pass sets a fresh
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass instead of waiting for its own
        // frame callback.
        executeBindingsOn(inshEleStatue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inshEleStatue
        flag 1 (0x2L): null
    flag mapping end*/
}
