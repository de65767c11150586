/*
 * Concrete binding for R.layout.ota_create_apply_view that keeps the title, validity and note
 * fields in two-way sync with a CreateFormBean and drives the included ota_apply_soft_view
 * binding. The constructor maps the tree into ten slots, registers firstSoft as a contained
 * binding and calls invalidateAll. setBean stores the bean and sets bit 0x1. executeBindings then
 * copies the bean's values into the three text views, and on an invalidate-all pass (bit 0x2) it
 * also installs text watchers whose inverse listeners write edits back into mBean. Each pass ends
 * by running firstSoft's pending bindings.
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
 * Maps the views of R.layout.ota_create_apply_view by id and binding tag and fills the bound ones.
 */
public class OtaCreateApplyViewBindingImpl extends OtaCreateApplyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Within the root (slot 0), the include of ota_apply_soft_view becomes slot 6, so
        // mapBindings builds its nested binding there.
        sIncludes.setIncludes(0, new String[] {"ota_apply_soft_view"}, new int[] {6}, new int[] {R.layout.ota_apply_soft_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.selectTime, 5);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.imgCreateSoft, 8);
        // Slots 1 to 3 (title, validity, note) are absent from this table, because those views
        // carry binding expressions and are found by their binding tags instead.
        sViewsWithIds.put(R.id.tvSubmit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Runs from the title's text watcher after each edit; if no bean is set, the typed text is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener inverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to bean.title.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtaCreateApplyViewBindingImpl.this.titleEdit);
            com.elrivel.debug.ota.bean.CreateFormBean target = mBean;
            if (target != null) {
                target.setTitle(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to bean.period_of_validity.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtaCreateApplyViewBindingImpl.this.periodValue);
            com.elrivel.debug.ota.bean.CreateFormBean target = mBean;
            if (target != null) {
                target.setPeriod_of_validity(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inverse2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to bean.note.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtaCreateApplyViewBindingImpl.this.mboundView3);
            com.elrivel.debug.ota.bean.CreateFormBean target = mBean;
            if (target != null) {
                target.setNote(value);
            }
        }
    };

    public OtaCreateApplyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OtaCreateApplyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.elrivel.debug.databinding.OtaApplySoftViewBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // Links firstSoft to this binding so that its rebind requests are routed through this one.
        setContainedBinding(this.firstSoft);
        this.periodValue.setTag(null);
        this.titleEdit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and resets firstSoft, so the first pass
        // both fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        firstSoft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending for the whole screen.
        if (firstSoft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id leaves the state unchanged and returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.ota.bean.CreateFormBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.debug.ota.bean.CreateFormBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x1 is set, so after the first pass a new bean refreshes the texts without
            // attaching the watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        firstSoft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // mBean is not observed, so changes made inside the bean reach the views only after
        // setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.debug.ota.bean.CreateFormBean bean = mBean;
        // Either bit refreshes all three texts; a null bean gives null for each one, which shows
        // as empty text.
        if (dirtyFlags != 0) {
            java.lang.String value0 = null;
            if (bean != null) {
                value0 = bean.getTitle();
            }
            // The adapter skips the update when the text is unchanged, so a value that just came
            // from the watcher does not re-trigger it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, value0);
            java.lang.String value1 = null;
            if (bean != null) {
                value1 = bean.getPeriod_of_validity();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodValue, value1);
            java.lang.String value2 = null;
            if (bean != null) {
                value2 = bean.getNote();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value2);
        }
        // For example, the constructor's invalidateAll leaves 0x2, so the first pass installs the
        // three watchers. A later setBean leaves 0x1, (0x1 & 0x2) is 0, and the watchers stay as
        // they were.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.periodValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse2);
        }
        // Runs the included layout's pending bindings in the same pass, after this layout's own
        // views are set.
        executeBindingsOn(firstSoft);
    }
    // dirty flags: one bit per variable; 0x2 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
