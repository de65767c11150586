/*
 * Fills the nine data TextViews of eocd_item from an EocdFault and keeps them current as that bean
 * reports property changes. setBean registers the bean as observed field 0, so each property
 * change comes back through onFieldChange and onChangeBean, which turn the property id into one
 * bit of mDirtyFlags. executeBindings then calls only the getters whose bits are set and writes
 * their texts. Bit 0x1 means the whole bean changed, bits 0x2 to 0x200 each stand for one
 * property, and 0x400 is set by invalidateAll.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.EocdFault;

public class EocdItemBindingImpl extends EocdItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two views without binding expressions need id entries here. The nine bound
        // TextViews are placed in slots 1–9 of the twelve-slot array by mapBindings without an id
        // entry, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_next, 10);
        sViewsWithIds.put(R.id.tv_expand, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EocdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EocdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.accelerate.setTag(null);
        this.endFloor.setTag(null);
        this.faultCode.setTag(null);
        this.faultDesc.setTag(null);
        this.faultTime.setTag(null);
        this.jAccelerate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.runDistance.setTag(null);
        this.speed.setTag(null);
        this.startFloor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is outside every property bit, yet each text mask in executeBindings
                // includes it, so a full invalidation rewrites all nine texts.
                mDirtyFlags = 0x400L;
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
        // 6 is the binding id of the "bean" variable
        if (6 == variableId) {
            setBean((EocdFault) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable EocdFault Bean) {
        // Moves the observer from the previous bean to this one, so later changes on the old bean
        // no longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every text mask, so replacing the bean refreshes all nine texts. With
            // a null bean every getter is skipped and each text receives null.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding itself that its bean property changed; this is
        // separate from the view refresh.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the bean registered in setBean.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((EocdFault) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the bean to its dirty flag
    private boolean onChangeBean(EocdFault Bean, int fieldId) {
        // Property id 0 means every property changed, so it sets the same whole-bean bit as
        // setBean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Ids not listed change nothing here and return false, so the base class schedules no
        // rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving during this pass then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAmax = null;
        String beanEndFloor = null;
        String beanFaultCode = null;
        String beanFaultDesc = null;
        String beanFaultTime = null;
        String beanJmax = null;
        EocdFault bean = mBean;
        String beanVmax = null;
        String beanStartFloor = null;
        String beanRunDistance = null;

        // 0x7ff covers all eleven bits, and each mask below is one property bit plus 0x1 and
        // 0x400. For example, a change to property 88 leaves the flags at 0x20, which matches only
        // 0x421, so only the run distance is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if ((dirtyFlags & 0x405L) != 0 && bean != null) {
                    beanFaultDesc = bean.getFaultDesc();
                }
                if ((dirtyFlags & 0x409L) != 0 && bean != null) {
                    beanStartFloor = bean.getStartFloor();
                }
                if ((dirtyFlags & 0x411L) != 0 && bean != null) {
                    beanEndFloor = bean.getEndFloor();
                }
                if ((dirtyFlags & 0x601L) != 0 && bean != null) {
                    beanFaultTime = bean.getFaultTime();
                }
                if ((dirtyFlags & 0x481L) != 0 && bean != null) {
                    beanAmax = bean.getAmax();
                }
                if ((dirtyFlags & 0x441L) != 0 && bean != null) {
                    beanVmax = bean.getVmax();
                }
                if ((dirtyFlags & 0x421L) != 0 && bean != null) {
                    beanRunDistance = bean.getRunDistance();
                }
                if ((dirtyFlags & 0x403L) != 0 && bean != null) {
                    beanFaultCode = bean.getFaultCode();
                }
                if ((dirtyFlags & 0x501L) != 0 && bean != null) {
                    beanJmax = bean.getJmax();
                }
        }
        // Texts are written with the same masks used for reading, so a view is never set from a
        // value that was skipped above.
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.accelerate, beanAmax);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.endFloor, beanEndFloor);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.faultCode, beanFaultCode);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.faultDesc, beanFaultDesc);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.faultTime, beanFaultTime);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.jAccelerate, beanJmax);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.runDistance, beanRunDistance);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.speed, beanVmax);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.startFloor, beanStartFloor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
