/*
 * Keeps the step monitor header in step with a StepUIStatue bean. setBean registers the bean in
 * observed slot 0 and marks it dirty. After that, property changes arrive through onFieldChange,
 * which turns each known field id into one dirty bit. executeBindings takes and clears those bits
 * under the lock, reads only the bean properties whose bits are set, and writes them into six text
 * views and the visibility of three container layouts. setBean, invalidateAll, onChangeBean and
 * executeBindings all guard mDirtyFlags with synchronized(this), so a change that arrives during a
 * bind is kept for the next bind.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class StepMonitorHeaderBindingImpl extends StepMonitorHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill bindings slots 10 to 38. Slots 0 to 9 hold the root and the nine views that
        // receive bound values. None of those ten has an entry here, and the constructor clears
        // the tag on each of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_elevator_bg, 10);
        sViewsWithIds.put(R.id.ele_health, 11);
        sViewsWithIds.put(R.id.health_score, 12);
        sViewsWithIds.put(R.id.run_statue, 13);
        sViewsWithIds.put(R.id.statue_tag, 14);
        sViewsWithIds.put(R.id.elevator_floor, 15);
        sViewsWithIds.put(R.id.floor_tag, 16);
        sViewsWithIds.put(R.id.run_direction, 17);
        sViewsWithIds.put(R.id.img_direct, 18);
        sViewsWithIds.put(R.id.direct_tag, 19);
        sViewsWithIds.put(R.id.elevator_speed, 20);
        sViewsWithIds.put(R.id.speed_tag, 21);
        sViewsWithIds.put(R.id.run_closed, 22);
        sViewsWithIds.put(R.id.door_statue_tag, 23);
        sViewsWithIds.put(R.id.elevator_load, 24);
        sViewsWithIds.put(R.id.load_tag, 25);
        sViewsWithIds.put(R.id.floor_layout, 26);
        sViewsWithIds.put(R.id.up_call_title, 27);
        sViewsWithIds.put(R.id.ln_up_order, 28);
        sViewsWithIds.put(R.id.down_call_title, 29);
        sViewsWithIds.put(R.id.ln_down_order, 30);
        sViewsWithIds.put(R.id.inner_call_title, 31);
        sViewsWithIds.put(R.id.ln_inner_order, 32);
        sViewsWithIds.put(R.id.img_arrow, 33);
        sViewsWithIds.put(R.id.loading, 34);
        sViewsWithIds.put(R.id.connect_statue, 35);
        sViewsWithIds.put(R.id.warn_icon, 36);
        sViewsWithIds.put(R.id.connect_error_statue, 37);
        sViewsWithIds.put(R.id.btn_refresh, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows bean.connected in reverse: GONE when connected, VISIBLE
     * otherwise, including when the bean is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Container that is VISIBLE only while bean.connecting is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Container that is VISIBLE only while bean.error is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    public StepMonitorHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the length of the bindings array, covering slots 0 through 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private StepMonitorHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 creates the single observed slot that setBean uses as slot 0.
        // Views are passed in parameter order, not slot order; for example, directValue comes from
        // slot 3 and statueValue from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            );
        // The tags on the nine bound views below slot 10 and on the root are cleared once the
        // views are in the bindings array.
        this.directValue.setTag(null);
        this.doorStatueValue.setTag(null);
        this.floorValue.setTag(null);
        this.loadValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.speedValue.setTag(null);
        this.statueValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills every bound view, even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x400, and every mask tested in executeBindings contains 0x400. So a
                // full rebind refreshes all nine bindings, which makes it harmless that any
                // pending bean bits are overwritten.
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
        // 6 is the same id that setBean passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged. A value that is not a StepUIStatue makes the
        // cast throw.
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.ui_new.bean.StepUIStatue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.netofthings.ui_new.bean.StepUIStatue Bean) {
        // Registering before assigning mBean moves the change listener from the old bean to the
        // new one. Slot 0 is the localFieldId that onFieldChange later checks.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of every mask, so a new bean, including null, causes all nine properties
            // to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other localFieldId returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.netofthings.ui_new.bean.StepUIStatue) object, fieldId);
        }
        return false;
    }
    // field ids map to the dirty flags listed in the flag mapping below
    private boolean onChangeBean(com.elrivel.netofthings.ui_new.bean.StepUIStatue Bean, int fieldId) {
        // Each known fieldId sets exactly one bit and returns true, which makes the caller request
        // a rebind. An unknown id returns false and leaves the bits unchanged. fieldId 0 sets the
        // same bit as setBean, so every property is read again. For example, fieldId 37 sets 0x8,
        // and only the mask 0x409 contains that bit, so the next bind rewrites directValue alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 49) {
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
            // Copying then zeroing under the lock means that bits set after this point are not
            // lost. They trigger a later pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDoorStatue = null;
        java.lang.String beanDirect = null;
        java.lang.String beanSpeed = null;
        java.lang.String beanFloor = null;
        java.lang.String beanLoad = null;
        boolean beanConnecting = false;
        // The bean is read once into a local, so one pass reads every property from the same
        // instance even if setBean runs at the same time.
        com.elrivel.netofthings.ui_new.bean.StepUIStatue bean = mBean;
        java.lang.String beanStatue = null;
        boolean beanError = false;
        // These defaults remain when the bean is null: all texts become null, and the three
        // visibilities come out GONE, GONE and VISIBLE, because the booleans stay false.
        int beanConnectingViewVISIBLEViewGONE = 0;
        int beanErrorViewVISIBLEViewGONE = 0;
        boolean beanConnected = false;
        int beanConnectedViewGONEViewVISIBLE = 0;

        // 0x7ff covers bits 0 to 10: the bean, its nine properties and the invalidate bit. When
        // none of these is set, no property is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x400 plus 0x1 plus the property's own bit, so this one is invalidate,
            // bean, or connecting (0x100). For example, fieldId 29 sets 0x100, so only this block
            // runs, and if connecting is now true, mboundView8 becomes VISIBLE.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (bean != null) {
                        // read bean.connecting
                        beanConnecting = bean.isConnecting();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(beanConnecting) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read beanConnecting ? View.VISIBLE : View.GONE
                    beanConnectingViewVISIBLEViewGONE = ((beanConnecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x441 = invalidate 0x400 + bean 0x1 + load 0x40.
            if ((dirtyFlags & 0x441L) != 0) {


                    if (bean != null) {
                        // read bean.load
                        beanLoad = bean.getLoad();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {


                    if (bean != null) {
                        // read bean.direct
                        beanDirect = bean.getDirect();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {


                    if (bean != null) {
                        // read bean.doorStatue
                        beanDoorStatue = bean.getDoorStatue();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {


                    if (bean != null) {
                        // read bean.floor
                        beanFloor = bean.getFloor();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {


                    if (bean != null) {
                        // read bean.speed
                        beanSpeed = bean.getSpeed();
                    }
            }
            // 0x601 includes the error bit 0x200. With error true, mboundView9 shows; with false
            // or a null bean, it is GONE.
            if ((dirtyFlags & 0x601L) != 0) {


                    if (bean != null) {
                        // read bean.error
                        beanError = bean.isError();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(beanError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read beanError ? View.VISIBLE : View.GONE
                    beanErrorViewVISIBLEViewGONE = ((beanError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x481 includes the connected bit 0x80. The choice is inverted: connected true gives
            // GONE.
            if ((dirtyFlags & 0x481L) != 0) {


                    if (bean != null) {
                        // read bean.connected
                        beanConnected = bean.isConnected();
                    }
                if((dirtyFlags & 0x481L) != 0) {
                    if(beanConnected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read beanConnected ? View.GONE : View.VISIBLE
                    beanConnectedViewGONEViewVISIBLE = ((beanConnected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x403 includes the statue bit 0x2, which onChangeBean sets for fieldId 97.
            if ((dirtyFlags & 0x403L) != 0) {


                    if (bean != null) {
                        // read bean.statue
                        beanStatue = bean.getStatue();
                    }
            }
        }
        // Each view is written under the same mask that guarded its read. So a view is touched
        // only when its value was just computed, and never with a leftover default from a block
        // that did not run.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directValue, beanDirect);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorStatueValue, beanDoorStatue);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorValue, beanFloor);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadValue, beanLoad);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Uses the inverted visibility computed from bean.connected.
            this.mboundView7.setVisibility(beanConnectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView8.setVisibility(beanConnectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Shows the error container only when bean.error was true in this pass.
            this.mboundView9.setVisibility(beanErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedValue, beanSpeed);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // statueValue receives bean.statue, or null when there is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statueValue, beanStatue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.statue
        flag 2 (0x4L): bean.floor
        flag 3 (0x8L): bean.direct
        flag 4 (0x10L): bean.speed
        flag 5 (0x20L): bean.doorStatue
        flag 6 (0x40L): bean.load
        flag 7 (0x80L): bean.connected
        flag 8 (0x100L): bean.connecting
        flag 9 (0x200L): bean.error
        flag 10 (0x400L): null
        flag 11 (0x800L): bean.error ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): bean.error ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): bean.connecting ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): bean.connecting ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): bean.connected ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): bean.connected ? View.GONE : View.VISIBLE
    flag mapping end*/
}
