/*
 * Fills one item row. setBean stores a StepUIElevatorInfo, marks bit 0x1 and requests a rebind;
 * executeBindings later copies its title and value strings into the two text views. invalidateAll
 * uses bit 0x2 instead, so a full refresh and a new bean both pass the 0x3 test. The flags are
 * read and cleared under the object's lock, and the view writes happen outside it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Shows the bean's title and value; the adapter sets the arrow and colours.
 */
public class StepMonitorStatueItemBindingImpl extends StepMonitorStatueItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepMonitorStatueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root at 0 and the three id views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepMonitorStatueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bean bit; nothing is lost,
                // because both bits pass the same 0x3 test.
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
        // 6 is the variable id for bean; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on property 6 that bean changed, before the views are refreshed.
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
            // Copying and zeroing the flags in one locked block means a setBean that arrives
            // during the rebind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo bean = mBean;

        // Example: after construction and setBean the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero, so both texts are written in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean clears both texts rather than leaving the previous values.
            this.tvTitle.setText(bean != null ? bean.getTitleStr() : null);
            this.tvValue.setText(bean != null ? bean.getValueStr() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
