/*
 * Binds one step_driver_param_item row. The constructor maps six slots from the row's view tree:
 * the SlideLayout root in slot 0, the tagged TextView that shows the file name in slot 1, and the
 * id-mapped views in slots 2 to 5. setBean, or setVariable with BR.bean, stores the item, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later copies getFileName() into that
 * TextView. Bit 0x2 means a full refresh and is the value invalidateAll sets. The bean is not
 * registered for change events, so changes made inside it show only after another setBean or
 * invalidateAll.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

/**
 * Maps the views of R.layout.step_driver_param_item by id and binding tag and fills the bound ones.
 */
public class StepDriverParamItemBindingImpl extends StepDriverParamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots must agree with the casts in the private constructor: itemView in 2,
        // checkbox in 3, imgShare in 4 and tvDelete in 5. Slot 1 has no entry because mapBindings
        // finds that view by its binding tag.
        sViewsWithIds.put(R.id.itemView, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.imgShare, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public StepDriverParamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root, the tagged TextView and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepDriverParamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.elrivel.debug.ota.tools.SlideLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 0 is the root, here the SlideLayout. Its binding tag is cleared like mboundView1's,
        // and setRootTag below then links the root back to this binding.
        this.slideLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.driver.data.StepDriverParamItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverParamItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // requestRebind coalesces repeated calls, so two setBean calls before the next frame still
        // produce a single executeBindings that sees both bits ORed together.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.debug.driver.data.StepDriverParamItem bean = mBean;
        // Any set bit, whether 0x1 from setBean or 0x2 from invalidateAll, rewrites the text. A
        // null bean writes null, which leaves the TextView empty.
        if (dirtyFlags != 0) {
            java.lang.String value0 = null;
            if (bean != null) {
                value0 = bean.getFileName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
        }
    }
    // dirty flags: one bit per variable; 0x2 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
