/*
 * Binds one status item to a RadioButton inside a LinearLayout root: its name becomes the text and
 * its flag sets the checked state. setBean and invalidateAll each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the lock and writes to the
 * button if either bit was set.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Shows the status name and its checked state.
 */
public class StepUiStatueItemBindingImpl extends StepUiStatueItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbItem, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepUiStatueItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is slot 0 for the LinearLayout root and slot 1 for rbItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StepUiStatueItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the views are assigned, so the first pass can write to rbItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bean bit, but 0x2 still passes the 0x3 mask, so the
                // button is refreshed from mBean anyway.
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
            setBean((com.elrivel.netofthings.ui_new.bean.StepUIStatueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.netofthings.ui_new.bean.StepUIStatueItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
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
        // Taking and clearing in one locked step lets a setBean during the pass set a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.netofthings.ui_new.bean.StepUIStatueItem bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            this.rbItem.setText(bean != null ? bean.getStatueName() : null);
            // With a null bean the text is null and the button is unchecked, because the && stops
            // before isChecked is called.
            this.rbItem.setChecked(bean != null && bean.isChecked());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
