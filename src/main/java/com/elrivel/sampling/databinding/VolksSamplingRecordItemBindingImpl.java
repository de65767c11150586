/*
 * Binds one sampling record row to a VolksPageOrderBean. setBean stores the bean and sets flag
 * 0x1, invalidateAll sets 0x2, and each then asks for a rebind that later runs executeBindings.
 * executeBindings takes and clears the pending flags under the lock, reads each bean getter once,
 * and writes six texts and two check states into the row's views. Flags 0x4 and 0x8 exist only
 * inside one pass, recording whether passCheck was false or true, and that choice decides whether
 * changeStatus is read. No observer is put on the bean, so a change inside it shows only after
 * setBean or invalidateAll is called again.
 */
package com.elrivel.sampling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.sampling.BR;
import com.elrivel.sampling.R;

public class VolksSamplingRecordItemBindingImpl extends VolksSamplingRecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views with an id but no bound value get the fixed slots 8 and 9 in the bindings
        // array; slots 0 to 7 hold the root and the views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 8);
        sViewsWithIds.put(R.id.arrow, 9);
    }
    @NonNull
    private final android.widget.CheckBox mboundView6;

    public VolksSamplingRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9. The private constructor below casts each slot to a view
        // type, so the slot numbers here and the casts there must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VolksSamplingRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each bound view has its tag cleared once it has been mapped, and setRootTag then stores
        // this binding on the root view.
        this.checkDate.setTag(null);
        this.checker.setTag(null);
        this.ckResult.setTag(null);
        this.company.setTag(null);
        this.deviceCode.setTag(null);
        this.elevatorName.setTag(null);
        this.itemView.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the row is filled even before a bean is set; with no bean,
        // every text is null and both check boxes are unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with the single
                // 0x2 bit, which the 0x3 mask in executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known here; any other id returns false and leaves the binding
        // unchanged.
        if (BR.bean == variableId) {
            setBean((com.elrivel.sampling.bean.VolksPageOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.sampling.bean.VolksPageOrderBean Bean) {
        // Stored without registering an observer, which is why onFieldChange has nothing to
        // handle.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setBean that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxBeanChangeStatus = 0;
        java.lang.String beanStatueStr = null;
        java.lang.String beanDeviceCode = null;
        int beanStatus = 0;
        boolean JavaLangStringEqualsResultChecked = false;
        java.lang.String beanResultStr = null;
        java.lang.String beanDateStr = null;
        boolean beanPassCheck = false;
        java.lang.String beanElevatorName = null;
        com.elrivel.sampling.bean.VolksPageOrderBean bean = mBean;
        java.lang.String beanCheckEmp = null;
        java.lang.String beanChildCom = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanChangeStatusStatusCheck = false;
        java.lang.Integer beanChangeStatus = null;

        // 0x3 covers both a new bean (0x1) and invalidateAll (0x2); either one rereads every
        // property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every local keeps its default: null texts, passCheck false and
                // status 0.
                if (bean != null) {
                    // read bean.statueStr
                    beanStatueStr = bean.getStatueStr();
                    // read bean.deviceCode
                    beanDeviceCode = bean.getDeviceCode();
                    // read bean.passCheck
                    beanPassCheck = bean.isPassCheck();
                    // read bean.dateStr
                    beanDateStr = bean.getDateStr();
                    // read bean.resultStr
                    beanResultStr = bean.getResultStr();
                    // read bean.elevatorName
                    beanElevatorName = bean.getElevatorName();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.checkEmp
                    beanCheckEmp = bean.getCheckEmp();
                    // read bean.childCom
                    beanChildCom = bean.getChildCom();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits live only in the local copy and steer the changeStatus block just
                // below within this same pass.
                if(beanPassCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Bean.status == 1
                JavaLangStringEqualsResultChecked = (beanStatus) == (1);

        }
        // changeStatus is read only when passCheck is false. For example, changeStatus 1 gives
        // true, while a null changeStatus unboxes to 0 and gives false.
        if ((dirtyFlags & 0x4L) != 0) {
                if (bean != null) {
                    // read bean.changeStatus
                    beanChangeStatus = bean.getChangeStatus();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.changeStatus)
                androidxDatabindingViewDataBindingSafeUnboxBeanChangeStatus = androidx.databinding.ViewDataBinding.safeUnbox(beanChangeStatus);


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.changeStatus) == 1
                androidxDatabindingViewDataBindingSafeUnboxBeanChangeStatusStatusCheck = (androidxDatabindingViewDataBindingSafeUnboxBeanChangeStatus) == (1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if(beanPassCheck) {
                    // a passed check is always shown as checked
                    androidxDatabindingViewDataBindingSafeUnboxBeanChangeStatusStatusCheck = true;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDate, beanDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checker, beanCheckEmp);
            // ckResult takes both its checked state and its label from the bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckResult, androidxDatabindingViewDataBindingSafeUnboxBeanChangeStatusStatusCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckResult, beanResultStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, beanChildCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCode, beanDeviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevatorName, beanElevatorName);
            // The second check box follows status alone: status 1 checks it, and any other value,
            // such as the 0 of a null bean, clears it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, JavaLangStringEqualsResultChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanStatueStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.passCheck is false
        flag 3 (0x8L): bean.passCheck is true
    flag mapping end*/
}
