/*
 * Binds the record item layout. The static table maps six view ids to slots 1 to 6 of the bindings
 * array, with slot 0 as the root, and the constructor hands those views to the parent class. One
 * dirty bit is set by invalidateAll and setBean, read by hasPendingBindings and cleared by
 * executeBindings, which writes no view.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class RecordItemBindingImpl extends RecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the array built by mapBindings, so the array size 7
        // passed in the constructor must stay above the largest slot, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faultCode, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.reasonTitle, 3);
        sViewsWithIds.put(R.id.lnReasonContainer, 4);
        sViewsWithIds.put(R.id.maintainSuggestTitle, 5);
        sViewsWithIds.put(R.id.lnMaintainSuggest, 6);
    }

    public RecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order, so slot 6
        // comes third; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding after its plain tag is cleared, so a later
        // bind on the root view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting value with the single bean bit, so after
            // construction hasPendingBindings returns true until the first rebind.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the binding id of the "bean" variable
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.model.bean.ConstrucBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.elrivel.netofthings.model.bean.ConstrucBean bean) {
        // The field is stored before the bit is set, so a rebind that sees the bit also sees the
        // new bean; null is accepted.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
