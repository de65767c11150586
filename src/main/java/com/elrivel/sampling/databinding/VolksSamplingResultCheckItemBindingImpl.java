/*
 * Binds one score item row to a VolksScoreItem and keeps it in step with the item's own change
 * notifications. setBean registers the item in observer slot 0, so later notifications reach
 * onFieldChange and onChangeBean. These turn the reported field id into a dirty bit: 0x1 for the
 * whole item, 0x2 for titleStr and 0x4 for pass, while invalidateAll sets 0x8. executeBindings
 * then rereads and rewrites only the views whose mask matches the pending bits.
 */
package com.elrivel.sampling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.sampling.BR;

public class VolksSamplingResultCheckItemBindingImpl extends VolksSamplingResultCheckItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs a fixed id slot; the root in slot 0 and the three bound views in slots 1
        // to 3 make four slots in all.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VolksSamplingResultCheckItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VolksSamplingResultCheckItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching observer slot 0 used by setBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            );
        this.checkContent.setTag(null);
        this.checkTitle.setTag(null);
        this.ckResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of all three view masks, so it refreshes every view.
                mDirtyFlags = 0x8L;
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
        if (BR.bean == variableId) {
            setBean((com.elrivel.sampling.bean.VolksScoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.sampling.bean.VolksScoreItem Bean) {
        // Registration moves the listener to the new item, so notifications from an earlier item
        // no longer mark this row dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source, so any other slot returns false.
                return onChangeBean((com.elrivel.sampling.bean.VolksScoreItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elrivel.sampling.bean.VolksScoreItem Bean, int fieldId) {
        // BR._all means the whole item changed and is handled like a new bean. An unknown field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pass) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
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
        java.lang.String beanTitleStr = null;
        com.elrivel.sampling.bean.VolksScoreItem bean = mBean;
        java.lang.String beanContent = null;
        boolean beanPass = false;

        // 0xf is the union of all four bits; the inner masks then decide which getters run.
        if ((dirtyFlags & 0xfL) != 0) {


            // The masks are 0x9 for content (new bean or invalidate), 0xb adding titleStr, and 0xd
            // adding pass. For example, a titleStr change sets 0x2, which only 0xb matches, so
            // only the title is reread and set.
            if ((dirtyFlags & 0x9L) != 0) {
                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (bean != null) {
                    // read bean.pass
                    beanPass = bean.isPass();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (bean != null) {
                    // read bean.titleStr
                    beanTitleStr = bean.getTitleStr();
                }
            }
        }
        // Content has no bit of its own, so a content change shows only after a new bean, a
        // whole-item notification or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkContent, beanContent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTitle, beanTitleStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckResult, beanPass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.titleStr
        flag 2 (0x4L): bean.pass
        flag 3 (0x8L): null
    flag mapping end*/
}
