/*
 * Two-way binding between a VolksResultInfo and the order-info views. Both check boxes take their
 * checked state from passCheck and show the result and score texts; the adjust-time view is hidden
 * when passCheck is true; the note field shows noteStr. Edits in the adjust-time view or the note
 * field go back into the bean through two InverseBindingListeners. setBean, onChangeBean and
 * invalidateAll set bits in mDirtyFlags, and executeBindings consumes them to choose which getters
 * to read and which views to write. The text watchers are attached only in a pass that includes
 * the invalidate bit.
 */
package com.elrivel.sampling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.BR;
import com.elrivel.sampling.R;

public class VolksSamplingOrderInfoBindingImpl extends VolksSamplingOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id rather than by bound expression; each number is the
        // view's slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noteTitle, 5);
        sViewsWithIds.put(R.id.data_title, 6);
        sViewsWithIds.put(R.id.sign_checker_btn, 7);
        sViewsWithIds.put(R.id.sign_maintainer_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dataAdjustandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the adjust-time view's text changes and copies that text into bean.adjustTime.
        @Override
        public void onChange() {
            // Inverse of bean.adjustTime
            //         is bean.setAdjustTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dataAdjust);
            // localize variables for thread safety
            // bean
            com.elrivel.sampling.bean.VolksResultInfo bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            // With no bean set, the edit is dropped and is not kept for a later bean.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setAdjustTime(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener noteMsgandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the note field's text changes and copies that text into bean.noteStr, skipping
        // the copy when no bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.noteStr
            //         is bean.setNoteStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteMsg);
            // localize variables for thread safety
            // bean
            com.elrivel.sampling.bean.VolksResultInfo bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setNoteStr(((java.lang.String) callbackArg_0));
            }
        }
    };

    public VolksSamplingOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 4 are the views with bound values, and 5 to 8 are
        // the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VolksSamplingOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.ckResult.setTag(null);
        this.ckScore.setTag(null);
        this.dataAdjust.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteMsg.setTag(null);
        setRootTag(root);
        // The first pass sets 0x8, which lies in the masks 0x9, 0xb and 0xd and the watcher test,
        // so every view is filled and both watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that triggers the setTextWatcher calls, so a later setBean
                // alone (0x1) does not attach them again.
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
        // BR.bean is the only id accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.elrivel.sampling.bean.VolksResultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.sampling.bean.VolksResultInfo Bean) {
        // Slot 0 is re-registered to the new bean so its property changes reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 lies in the masks 0x9, 0xb and 0xd, so a new bean refreshes every displayed
            // value but does not reattach the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.sampling.bean.VolksResultInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elrivel.sampling.bean.VolksResultInfo Bean, int fieldId) {
        // A noteStr change sets 0x2: 0x2 & 0xb is non-zero, so the note text is read again and
        // written, while 0x2 & 0x9 and 0x2 & 0xd are zero, so the check boxes and adjust time are
        // left as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.noteStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.adjustTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids not listed here set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanResultStr = null;
        java.lang.String noteMsgAndroidTextBeanNoteStr = null;
        com.elrivel.sampling.bean.VolksResultInfo bean = mBean;
        java.lang.String beanAdjustTime = null;
        java.lang.String beanScoreStr = null;
        // With a null bean passCheck stays false, so both boxes end up unchecked and the
        // adjust-time view VISIBLE.
        boolean passCheck = false;
        int dataAdjustAndroidViewVISIBLECkResult = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means a new bean or a full invalidate; the three check-box values and the
            // visibility are computed together here.
            if ((dirtyFlags & 0x9L) != 0) {
                if (bean != null) {
                    // read bean.passCheck
                    passCheck = bean.isPassCheck();
                    // read bean.resultStr
                    beanResultStr = bean.getResultStr();
                    // read bean.scoreStr
                    beanScoreStr = bean.getScoreStr();
                }
                if(passCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read passCheck ? View.GONE : View.VISIBLE
                dataAdjustAndroidViewVISIBLECkResult = ((passCheck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }


        // 0xb means a new bean, a noteStr change or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (bean != null) {
                    // read bean.noteStr
                    noteMsgAndroidTextBeanNoteStr = bean.getNoteStr();
                }
        }
        // 0xd means a new bean, an adjustTime change or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (bean != null) {
                    // read bean.adjustTime
                    beanAdjustTime = bean.getAdjustTime();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckResult, beanResultStr);
            // Both boxes receive the same checked value, so they are always checked or unchecked
            // together.
            this.ckResult.setChecked(passCheck);
            this.ckScore.setChecked(passCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckScore, beanScoreStr);
            // For example, passCheck true makes the adjust-time view GONE, and false makes it
            // VISIBLE.
            this.dataAdjust.setVisibility(dataAdjustAndroidViewVISIBLECkResult);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataAdjust, beanAdjustTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dataAdjust, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dataAdjustandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteMsg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteMsgandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The note text is written after the watcher block, so in the first pass the watcher
            // is already in place when this text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteMsg, noteMsgAndroidTextBeanNoteStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.noteStr
        flag 2 (0x4L): bean.adjustTime
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.passCheck ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bean.passCheck ? View.GONE : View.VISIBLE
    flag mapping end*/
}
