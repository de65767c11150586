/*
 * Shows the values of a StepDriverStatueBean in a screen's text views and sets a loading view's
 * visibility from the bean's loading flag. Calling setBean, or a property-change notification from
 * the observed bean, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, calls only the getters whose bits are set, and writes the results into
 * the matching views. The methods read and write mDirtyFlags inside synchronized(this), so a bit
 * set while a pass is running is kept for the next pass.
 */
package com.elrivel.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

public class StepDriverStatueViewBindingImpl extends StepDriverStatueViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // topBar has no binding expression, so it is found by its id and placed in slot 10 of the
        // 11-entry array that mapBindings fills.
        sViewsWithIds.put(R.id.topBar, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StepDriverStatueViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 11-slot array of views, and the private
        // constructor hands each slot on to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StepDriverStatueViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the bean, which setBean registers in
        // slot 0. The array indexes must match the base constructor's parameter order, or views
        // get cast to the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings found these views through their layout tags, so the tags are cleared once
        // the references are held.
        this.currentValue.setTag(null);
        this.doorLocation.setTag(null);
        this.doorStatue.setTag(null);
        this.encoderValue.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorTem.setTag(null);
        this.sanreTem.setTag(null);
        this.speedValue.setTag(null);
        this.voletage.setTag(null);
        // Records this binding on the root view, so a later lookup of the root view can return the
        // same binding.
        setRootTag(root);
        // Forces a complete first pass: every per-view mask in executeBindings includes 0x400, so
        // all getters are called and all nine text views and the loading view are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x400 alone already satisfies
                // every mask, so other pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change was recorded that executeBindings has not yet
            // consumed.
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
            setBean((com.elrivel.debug.driver.data.StepDriverStatueBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverStatueBean Bean) {
        // Observes the new bean in local slot 0, so its property notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so a new bean refreshes all views. With a null
            // bean each text becomes null and loading is hidden.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.debug.driver.data.StepDriverStatueBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elrivel.debug.driver.data.StepDriverStatueBean Bean, int fieldId) {
        // BR._all means the bean reported that all of its properties changed, so it is handled
        // like replacing the bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.encoder) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.speed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.current) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.voltage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.motorTem) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.senreTem) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.doorStatue) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a bit set after this
            // point waits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDoorStatue = null;
        java.lang.String beanEncoder = null;
        java.lang.String beanLocation = null;
        boolean beanLoading = false;
        java.lang.String beanSpeed = null;
        java.lang.String beanVoltage = null;
        int loadingVISIBLEGONE = 0;
        java.lang.String beanMotorTem = null;
        java.lang.String beanSenreTem = null;
        java.lang.String beanCurrent = null;
        // mBean is read once, so the whole pass works on the same bean even if setBean runs in the
        // meantime.
        com.elrivel.debug.driver.data.StepDriverStatueBean bean = mBean;

        // 0x7ff covers bits 0x1 through 0x400. If none of them is set, no getter is called.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask joins the property's own bit with 0x1 (bean replaced) and 0x400 (full
            // invalidate). For doorStatue, 0x601 = 0x400 | 0x200 | 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                if (bean != null) {
                    // read bean.doorStatue
                    beanDoorStatue = bean.getDoorStatue();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                if (bean != null) {
                    // read bean.encoder
                    beanEncoder = bean.getEncoder();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                if (bean != null) {
                    // read bean.location
                    beanLocation = bean.getLocation();
                }
            }
            // If bean is null, beanLoading stays false, which maps to GONE below.
            if ((dirtyFlags & 0x405L) != 0) {

                if (bean != null) {
                    // read bean.loading
                    beanLoading = bean.getLoading();
                }
            if((dirtyFlags & 0x405L) != 0) {
                if(beanLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read beanLoading ? VISIBLE : GONE
                loadingVISIBLEGONE = ((beanLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x409L) != 0) {

                if (bean != null) {
                    // read bean.speed
                    beanSpeed = bean.getSpeed();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                if (bean != null) {
                    // read bean.voltage
                    beanVoltage = bean.getVoltage();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                if (bean != null) {
                    // read bean.motorTem
                    beanMotorTem = bean.getMotorTem();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                if (bean != null) {
                    // read bean.senreTem
                    beanSenreTem = bean.getSenreTem();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                if (bean != null) {
                    // read bean.current
                    beanCurrent = bean.getCurrent();
                }
            }
        }
        // The view writes use the same masks as the reads above, so a view is set only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentValue, beanCurrent);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorLocation, beanLocation);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorStatue, beanDoorStatue);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.encoderValue, beanEncoder);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // The view is VISIBLE when getLoading returned true and GONE otherwise.
            this.loading.setVisibility(loadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorTem, beanMotorTem);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The sanreTem view shows the bean's senreTem value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sanreTem, beanSenreTem);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedValue, beanSpeed);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voletage, beanVoltage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bits: 0x1 bean, 0x2 encoder, 0x4 loading, 0x8 speed, 0x10 current,
       0x20 voltage, 0x40 motorTem, 0x80 senreTem, 0x100 location,
       0x200 doorStatue, 0x400 invalidate all, 0x800/0x1000 loading false/true */
}
