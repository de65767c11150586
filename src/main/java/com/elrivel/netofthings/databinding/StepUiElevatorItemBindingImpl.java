/*
 * Locates the elevator item views and keeps a dirty-flag word guarded by the instance lock. On
 * each rebind it copies ElevatorBean fields into the text views, the radio button and tvCall's
 * enabled state. setBean and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears those bits under the lock. If bit 0x1 or 0x2 was set, it reads the bean once
 * and writes every dependent view. A null bean leaves all strings null and the online flag false.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class StepUiElevatorItemBindingImpl extends StepUiElevatorItemBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids are looked up directly into slots 8 to 11. mapBindings fills the other
        // slots of the 12-slot array from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ecod, 8);
        sViewsWithIds.put(R.id.tv_talk, 9);
        sViewsWithIds.put(R.id.tv_auth_statue, 10);
        sViewsWithIds.put(R.id.tv_talk_no, 11);
    }

    public StepUiElevatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StepUiElevatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast in the parent constructor's parameter order. For example, slot 2
        // becomes dtuNo, slot 6 rbStatue and slot 0 the root ConstraintLayout. 0 local fields,
        // because no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears tags only on the views that receive bound values. The four views found by id
        // carry no such tag.
        this.dtuNo.setTag(null);
        this.factoryNo.setTag(null);
        this.rbStatue.setTag(null);
        this.rootView.setTag(null);
        this.tvBrand.setTag(null);
        this.tvCall.setTag(null);
        this.tvName.setTag(null);
        this.useUnit.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the views show the bean's values (or nulls) before any
        // setBean call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-all bit, and because
                // executeBindings tests mask 0x3, either bit forces every view to be rewritten.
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
        // 6 is the generated id of the "bean" variable
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.model.bean.ElevatorBean) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.netofthings.model.bean.ElevatorBean Bean) {
        // The field is written before the flag, so the rebind this call triggers reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // ORed so that a pending invalidate-all bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bean fields are observed, so changes inside the bean show only after setBean or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a setBean that arrives
        // during this pass sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBrandStr = null;
        java.lang.String beanUseUnitNameStr = null;
        int beanOnlineStatus = 0;
        boolean beanOnlineStatusInt1 = false;
        java.lang.String beanFactoryStr = null;
        // Read once into a local, so every view in this pass uses the same bean even if setBean
        // runs meanwhile.
        com.elrivel.netofthings.model.bean.ElevatorBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String stringValueOfRbStatueAndroidStringTvonBeanOnlineStatus1RbStatueAndroidStringOff = null;
        java.lang.String beanDtuStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stand: null strings and status 0, which yields an
                // unchecked radio with the off text.
                if (bean != null) {
                    // read bean.brandStr
                    beanBrandStr = bean.getBrandStr();
                    // read bean.useUnitNameStr
                    beanUseUnitNameStr = bean.getUseUnitNameStr();
                    // read bean.onlineStatus
                    beanOnlineStatus = bean.getOnlineStatus();
                    // read bean.factoryStr
                    beanFactoryStr = bean.getFactoryStr();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.dtuStr
                    beanDtuStr = bean.getDtuStr();
                }


                // read (bean.onlineStatus == 1)
                beanOnlineStatusInt1 = (beanOnlineStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanOnlineStatusInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read beanOnlineStatusInt1 ? @string/tvon : @string/off
                stringValueOfRbStatueAndroidStringTvonBeanOnlineStatus1RbStatueAndroidStringOff = ((beanOnlineStatusInt1) ? (rbStatue.getResources().getString(R.string.tvon)) : (rbStatue.getResources().getString(R.string.off)));
        }
        // Example: onlineStatus 1 checks rbStatue, labels it with the tvon string and enables
        // tvCall. Status 0, 2 or any other value unchecks it, uses the off string and disables
        // tvCall.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtuNo, beanDtuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factoryNo, beanFactoryStr);
            // The checked state and the label both come from the same onlineStatus == 1 test, so
            // they cannot disagree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStatue, beanOnlineStatusInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbStatue, stringValueOfRbStatueAndroidStringTvonBeanOnlineStatus1RbStatueAndroidStringOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, beanBrandStr);
            this.tvCall.setEnabled(beanOnlineStatusInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useUnit, beanUseUnitNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
flag mapping end*/
}
