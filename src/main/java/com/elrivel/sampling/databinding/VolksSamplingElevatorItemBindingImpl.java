/*
 * Shows one ElevatorInfo in three text views inside a ConstraintLayout root, and uses a bitmask to
 * rewrite only the views whose values changed. setElevator and the property callbacks set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears that mask, calls only the
 * getters it needs and pushes their strings into the matching views. invalidateAll sets a bit that
 * every view test includes, so one pass refreshes all three views. The constructor runs
 * invalidateAll once, so the first pass fills every view even before an elevator is set.
 */
package com.elrivel.sampling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.BR;

public class VolksSamplingElevatorItemBindingImpl extends VolksSamplingElevatorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VolksSamplingElevatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's bound views into a 4-slot array; slot 0 is the root layout and slots
        // 1 to 3 are the text views passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VolksSamplingElevatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, index 0, which setElevator fills
        // with the current elevator.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.elevatorName.setTag(null);
        this.maintainCom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.useUnitName.setTag(null);
        // The root is tagged with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced; 0x10 lies inside the
                // masks 0x13, 0x15 and 0x19, e.g. 0x10 & 0x13 = 0x10, so all three setText calls
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves this binding untouched and returns false so the caller can tell the
        // variable was not accepted.
        if (BR.elevator == variableId) {
            setElevator((com.elrivel.sampling.bean.ElevatorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElevator(@Nullable com.elrivel.sampling.bean.ElevatorInfo Elevator) {
        // Slot 0 is re-registered to the new object, so its property changes arrive in
        // onFieldChange with localFieldId 0; a null elevator is accepted.
        updateRegistration(0, Elevator);
        this.mElevator = Elevator;
        synchronized(this) {
            // Bit 0x1 lies in each of the three read masks, so a new elevator refreshes all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.elevator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other id returns false and marks nothing.
                return onChangeElevator((com.elrivel.sampling.bean.ElevatorInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeElevator(com.elrivel.sampling.bean.ElevatorInfo Elevator, int fieldId) {
        // Each property maps to its own bit so only its view is rewritten: a nameStr change sets
        // 0x2, and 0x2 & 0x13 is non-zero while 0x2 & 0x15 and 0x2 & 0x19 are zero, so only
        // elevatorName is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nameStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.useUnitStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.maintComStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unmapped property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so bits set while this pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String elevatorNameStr = null;
        java.lang.String useUnitStr = null;
        // mElevator is read once into a local, so all three reads in this pass use the same
        // object.
        com.elrivel.sampling.bean.ElevatorInfo elevator = mElevator;
        java.lang.String maintComStr = null;

        // 0x1f covers all five flags, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x13 means the elevator, its nameStr or a full invalidate; with a null elevator
                // the string stays null and the view is given null text.
                if (((dirtyFlags & 0x13L) != 0)) {
                        if (elevator != null) {
                            // read elevator.nameStr
                            elevatorNameStr = elevator.getNameStr();
                        }
                }
                if (((dirtyFlags & 0x15L) != 0)) {
                        if (elevator != null) {
                            // read elevator.useUnitStr
                            useUnitStr = elevator.getUseUnitStr();
                        }
                }
                if (((dirtyFlags & 0x19L) != 0)) {
                        if (elevator != null) {
                            // read elevator.maintComStr
                            maintComStr = elevator.getMaintComStr();
                        }
                }
        }
        // The write masks match the read masks, so a view is written only in a pass where its
        // value was just read.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevatorName, elevatorNameStr);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainCom, maintComStr);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useUnitName, useUnitStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): elevator
        flag 1 (0x2L): elevator.nameStr
        flag 2 (0x4L): elevator.useUnitStr
        flag 3 (0x8L): elevator.maintComStr
        flag 4 (0x10L): null
    flag mapping end*/
}
