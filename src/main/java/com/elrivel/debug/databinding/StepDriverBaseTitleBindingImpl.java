/*
 * Builds a StepDriverBaseTitleBinding that shows the bean's title in a TextView and its loading
 * flag as spinner visibility. mapBindings fills a 4-slot array: the root, the title TextView and
 * the QMUILoadingView at slots 0–2 by binding tag, and imgClose at slot 3 by id. setBean registers
 * the bean in observed slot 0, so any property change it reports reaches onFieldChange.
 * onFieldChange then sets the dirty bit and asks for a rebind just as setBean does.
 * executeBindings takes and clears the flags under the lock and rewrites both views from the
 * current bean.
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
 * Maps the views of R.layout.step_driver_base_title by id and binding tag and fills the bound ones.
 */
public class StepDriverBaseTitleBindingImpl extends StepDriverBaseTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgClose is found by id; slots 0–2 are the views found by binding tag.
        sViewsWithIds.put(R.id.imgClose, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUILoadingView mboundView2;

    public StepDriverBaseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StepDriverBaseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one updateRegistration uses for the bean in
        // setBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[2];
        // Each mapped view's binding tag is cleared once it has been found.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the title to null and hides the spinner
        // when no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests only for nonzero flags, so this all bit rewrites both views.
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
        // Only the bean id is handled; other ids return false, and a value of another class throws
        // ClassCastException in the cast.
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.driver.data.StepDriverBaseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverBaseBean Bean) {
        // Moves the listener in observed slot 0 from the previous bean to this one; passing null
        // leaves no bean observed.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records the change; requestRebind then schedules executeBindings rather than
            // running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                // Any property change of the observed bean re-reads the expressions that use it.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps a change reported mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.debug.driver.data.StepDriverBaseBean bean = mBean;
        if (dirtyFlags != 0) {
            java.lang.String value0 = null;
            if (bean != null) {
                // A null bean leaves value0 null, which clears the title text.
                value0 = bean.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            boolean value1 = false;
            if (bean != null) {
                value1 = bean.getLoading();
            }
            // With a null bean or getLoading() false the spinner is GONE and takes no space; true
            // makes it VISIBLE.
            this.mboundView2.setVisibility(value1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flags: one bit per variable; 0x2 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
