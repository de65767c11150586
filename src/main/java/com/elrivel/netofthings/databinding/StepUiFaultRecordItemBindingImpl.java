/*
 * Binds one fault bean to three TextViews of a list row; the arrow ImageView is mapped but gets no
 * data. setBean and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, then copies code, name and start time from the
 * bean into the views. The constructor has to finish mapping the views before its final
 * invalidateAll call.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Shows the fault code, name and start time of the bean; the root carries the rootView id.
 */
public class StepUiFaultRecordItemBindingImpl extends StepUiFaultRecordItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each id is that view's slot in the array mapBindings fills; slot 0
        // is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faultCode, 1);
        sViewsWithIds.put(R.id.faultName, 2);
        sViewsWithIds.put(R.id.faultTime, 3);
        sViewsWithIds.put(R.id.imgArrow, 4);
    }

    public StepUiFaultRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is slot 0 for the root plus slots 1 to 4 from sViewsWithIds; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StepUiFaultRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending bean bit, but 0x2 alone still
                // passes the 0x3 test, so all three texts are rewritten anyway.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.ui_new.bean.StepUIElevatorFaultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.netofthings.ui_new.bean.StepUIElevatorFaultBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setBean during this pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.netofthings.ui_new.bean.StepUIElevatorFaultBean bean = mBean;

        // Example: the flags are 0x2 after the constructor and 0x1 after a later setBean, and
        // either value passes; a null bean puts null text into all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.faultCode.setText(bean != null ? bean.getFaultCodeStr() : null);
            this.faultName.setText(bean != null ? bean.getFaultName() : null);
            this.faultTime.setText(bean != null ? bean.getFaultStartTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
