/*
 * Two-way binding for one software row. The constructor maps five slots: the root at 0, the tagged
 * EditTexts at 1 and 2, and imgChoose and imgDelete at 3 and 4 by id. setSoft registers the bean
 * in local field 0, so the bean's property changes reach onFieldChange, which sets bit 0x1 and
 * returns true to request a rebind. executeBindings copies softname and countStr into the two
 * EditTexts. On the all-dirty 0x2 pass it also installs text watchers, whose inverse listeners
 * write typed text back into whatever bean mSoft holds at that moment.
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
 * Maps the views of R.layout.ota_apply_soft_view by id and binding tag and fills the bound ones.
 */
public class OtaApplySoftViewBindingImpl extends OtaApplySoftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgChoose, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * The listener reads mSoft when the text changes, not when the watcher was installed. After a
     * later setSoft, typing therefore goes to the new bean, and with no bean the typed text is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener inverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to soft.softname.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtaApplySoftViewBindingImpl.this.mboundView1);
            com.elrivel.debug.ota.bean.SoftBean target = mSoft;
            if (target != null) {
                target.setSoftname(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to soft.countStr.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtaApplySoftViewBindingImpl.this.mboundView2);
            com.elrivel.debug.ota.bean.SoftBean target = mSoft;
            if (target != null) {
                target.setCountStr(value);
            }
        }
    };

    public OtaApplySoftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged EditTexts, and the two id-only images from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtaApplySoftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the SoftBean registration made in setSoft.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only BR.soft is accepted. Any other id returns false and leaves the current bean in
        // place.
        if (BR.soft == variableId) {
            setSoft((com.elrivel.debug.ota.bean.SoftBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSoft(@Nullable com.elrivel.debug.ota.bean.SoftBean Soft) {
        // Registers the new bean as local field 0 in place of any earlier one, so its property
        // changes arrive at onFieldChange case 0.
        updateRegistration(0, Soft);
        this.mSoft = Soft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.soft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any property change of the observed soft re-reads the expressions that use it.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to request a rebind for this change.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.debug.ota.bean.SoftBean soft = mSoft;
        // Any dirty bit, including one raised by the bean itself after typing, rewrites both
        // EditTexts. TextViewBindingAdapter.setText skips text that already matches, so the typing
        // round trip ends there.
        if (dirtyFlags != 0) {
            java.lang.String value0 = null;
            if (soft != null) {
                value0 = soft.getSoftname();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value0);
            java.lang.String value1 = null;
            if (soft != null) {
                value1 = soft.getCountStr();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value1);
        }
        // Watchers are installed only on the 0x2 pass, which follows invalidateAll, as called from
        // the constructor. A setSoft alone sets only 0x1, so it does not reinstall them.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inverse1);
        }
    }
    // dirty flags: one bit per variable; 0x2 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
