/*
 * Keeps the views of a door-driver debug screen in step with one observable bean. It observes the
 * bean and records which of its properties changed as bits in a dirty mask. On the next binding
 * pass it rewrites only the checkboxes, texts and loading view that depend on those bits. setBean
 * and the bean's own change notifications set bits through onChangeBean. executeBindings snapshots
 * and clears the mask under the object lock, then reads the bean and applies the results. Views
 * are located once at construction by mapBindings.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

public class StepDriverSampleAtyViewBindingImpl extends StepDriverSampleAtyViewBinding {

    /**
     * null tells mapBindings that this layout has no included layouts to fill into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 18 to 40 are filled by ID
        // lookup. Slots 0 to 17 are the root and the views carrying expressions, found by the tags
        // the binding layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 18);
        sViewsWithIds.put(R.id.rg_driver_type, 19);
        sViewsWithIds.put(R.id.rb_front, 20);
        sViewsWithIds.put(R.id.rb_rear, 21);
        sViewsWithIds.put(R.id.rb_slide, 22);
        sViewsWithIds.put(R.id.statue_order_title, 23);
        sViewsWithIds.put(R.id.statue_door_title, 24);
        sViewsWithIds.put(R.id.fault_show, 25);
        sViewsWithIds.put(R.id.fault_scan, 26);
        sViewsWithIds.put(R.id.action_open, 27);
        sViewsWithIds.put(R.id.action_close, 28);
        sViewsWithIds.put(R.id.auto_open, 29);
        sViewsWithIds.put(R.id.interrupt_run, 30);
        sViewsWithIds.put(R.id.param_init, 31);
        sViewsWithIds.put(R.id.clear_fault, 32);
        sViewsWithIds.put(R.id.auto_show, 33);
        sViewsWithIds.put(R.id.auto_resume, 34);
        sViewsWithIds.put(R.id.auto_learn, 35);
        sViewsWithIds.put(R.id.tv_speed_fast, 36);
        sViewsWithIds.put(R.id.tv_speed_slow, 37);
        sViewsWithIds.put(R.id.open_speed, 38);
        sViewsWithIds.put(R.id.close_speed, 39);
        sViewsWithIds.put(R.id.confirm_direct, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StepDriverSampleAtyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the slot count, one more than the highest index 40 in the table, so the array
        // holds indexes 0 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private StepDriverSampleAtyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the bean is that field, registered under
        // id 0 in setBean. Each argument casts one slot to the view type the base class expects,
        // so a slot holding a different view type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 17, so they do not
        // remain as the views' tags.
        this.ckCloseSpeedFast.setTag(null);
        this.ckCloseSpeedMiddle.setTag(null);
        this.ckCloseSpeedSlow.setTag(null);
        this.ckDirectDiff.setTag(null);
        this.ckDirectSame.setTag(null);
        this.ckOpenSpeedFast.setTag(null);
        this.ckOpenSpeedMiddle.setTag(null);
        this.ckOpenSpeedSlow.setTag(null);
        this.closeTime.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openTime.setTag(null);
        this.statueDoorClosed.setTag(null);
        this.statueDoorClosing.setTag(null);
        this.statueDoorOpened.setTag(null);
        this.statueDoorOpening.setTag(null);
        this.statueOrderClose.setTag(null);
        this.statueOrderOpen.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2000 appears in every mask tested in
                // executeBindings, so this one bit alone makes the next pass refresh every bound
                // view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known, and any other id returns false. A null bean still
        // counts as set, while an object of another type throws ClassCastException in the cast.
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.driver.data.StepDriverSampleDebugBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverSampleDebugBean Bean) {
        // Moves the observer from the previous bean to this one in local field slot 0, so later
        // notifications from the old bean no longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so swapping the bean refreshes all bound
            // views, not only the ones whose values differ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change reported for any other slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.debug.driver.data.StepDriverSampleDebugBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean property id to its own dirty bit, following the flag table at the end of the
     * class, while BR._all marks the whole bean through bit 0x1. Returning true asks the framework
     * to schedule a rebind; an unknown property id returns false, so nothing is redone.
     */
    private boolean onChangeBean(com.elrivel.debug.driver.data.StepDriverSampleDebugBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.doorOpen) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.doorClose) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.opening) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.closing) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.opened) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.closed) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.openSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.openReference) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.closeSpeed) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.closeReference) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.direct) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A change that lands while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanDoorOpen = 0;
        boolean bindingBeanDoorOpen = false;
        int beanOpened = 0;
        boolean bindingBeanOpened = false;
        java.lang.String bindingBeanCloseReference = null;
        java.lang.String bindingBeanOpenReference = null;
        int bindingBeanLoadingGoneVisibleGone = 0;
        boolean bindingBeanDirectConvertBooleanToBooleanFalse = false;
        boolean bindingBeanDirectBoolean = false;
        int beanDoorClose = 0;
        boolean bindingBeanDoorClose = false;
        int beanCloseSpeed = 0;
        boolean bindingBeanCloseSpeed200Bindin = false;
        boolean bindingBeanCloseSpeed100Bindin = false;
        boolean bindingBeanCloseSpeed300Bindin = false;
        int beanOpenSpeed = 0;
        boolean bindingBeanOpenSpeed300Bindin = false;
        boolean bindingBeanOpenSpeed200Bindin = false;
        boolean bindingBeanOpenSpeed100Bindin = false;
        int beanOpening = 0;
        boolean bindingBeanOpening = false;
        int beanClosed = 0;
        boolean bindingBeanClosed = false;
        int beanClosing = 0;
        boolean bindingBeanClosing = false;
        // Read once into a local so the whole pass works against one bean even if setBean runs
        // meanwhile.
        com.elrivel.debug.driver.data.StepDriverSampleDebugBean Bean = mBean;


        // 0x3fff covers bits 0 through 13, every flag in the table. Each block below tests its
        // property bit together with 0x1 (bean replaced) and 0x2000 (full invalidate). Example: a
        // doorOpen change sets 0x4, and 0x4 & 0x2005 is nonzero, so only doorOpen is re-read and
        // only statueOrderOpen is updated.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // With no bean the integer states fall back to 0; only the exact value 1 yields true,
            // so every other value leaves the matching checkbox unchecked.
            if (((dirtyFlags & 0x2005L) != 0)) {
                    // read bean == null ? null : bean.doorOpen
                beanDoorOpen = (((Bean) != null) ? (Bean.getDoorOpen()) : (0));
                    // read bean.doorOpen == 1
                bindingBeanDoorOpen = ((beanDoorOpen) == (1)) ? (true) : (false);
            }
            if (((dirtyFlags & 0x2041L) != 0)) {
                    // read bean == null ? null : bean.opened
                beanOpened = (((Bean) != null) ? (Bean.getOpened()) : (0));
                    // read bean.opened == 1
                bindingBeanOpened = ((beanOpened) == (1)) ? (true) : (false);
            }
            // A null bean gives null closeReference text; the same holds for openReference below.
            if (((dirtyFlags & 0x2801L) != 0)) {
                    // read bean == null ? null : bean.closeReference
                bindingBeanCloseReference = ((Bean) != null) ? (Bean.getCloseReference()) : (null);
            }
            if (((dirtyFlags & 0x2201L) != 0)) {
                    // read bean == null ? null : bean.openReference
                bindingBeanOpenReference = ((Bean) != null) ? (Bean.getOpenReference()) : (null);
            }
            // loading true shows the loading view. false or a null bean selects GONE, which also
            // removes the view from layout.
            if (((dirtyFlags & 0x2003L) != 0)) {

                    // read bean == null ? null : bean.loading
                bindingBeanLoadingGoneVisibleGone = (((Bean) != null) ? (Bean.getLoading()) : (false))
                     ? (android.view.View.VISIBLE)
                     : (android.view.View.GONE);
            }
            // ckDirectSame receives direct and ckDirectDiff its negation, so exactly one of the
            // pair is checked. With a null bean, direct is false and ckDirectDiff is checked.
            if (((dirtyFlags & 0x3001L) != 0)) {
                    // read bean == null ? null : bean.direct
                bindingBeanDirectBoolean = (((Bean) != null) ? (Bean.getDirect()) : (false));
                    // read !bean.direct
                bindingBeanDirectConvertBooleanToBooleanFalse = !bindingBeanDirectBoolean;
            }
            if (((dirtyFlags & 0x2009L) != 0)) {
                    // read bean == null ? null : bean.doorClose
                beanDoorClose = (((Bean) != null) ? (Bean.getDoorClose()) : (0));
                    // read bean.doorClose == 1
                bindingBeanDoorClose = ((beanDoorClose) == (1)) ? (true) : (false);
            }
            // The close speed code picks one checkbox through the setChecked calls below: 1 checks
            // Slow, 2 checks Middle and 3 checks Fast. Any other value, including 0 from a null
            // bean, leaves all three unchecked.
            if (((dirtyFlags & 0x2401L) != 0)) {
                    // read bean == null ? null : bean.closeSpeed
                beanCloseSpeed = (((Bean) != null) ? (Bean.getCloseSpeed()) : (0));
                    // read bean.closeSpeed == 2
                bindingBeanCloseSpeed300Bindin = ((beanCloseSpeed) == (2));
                    // read bean.closeSpeed == 1
                bindingBeanCloseSpeed100Bindin = ((beanCloseSpeed) == (1));
                    // read bean.closeSpeed == 3
                bindingBeanCloseSpeed200Bindin = ((beanCloseSpeed) == (3));
            }
            // Open speed uses the same selection as close speed: 1 checks Slow, 2 checks Middle
            // and 3 checks Fast.
            if (((dirtyFlags & 0x2101L) != 0)) {
                    // read bean == null ? null : bean.openSpeed
                beanOpenSpeed = (((Bean) != null) ? (Bean.getOpenSpeed()) : (0));
                    // read bean.openSpeed == 3
                bindingBeanOpenSpeed200Bindin = ((beanOpenSpeed) == (3));
                    // read bean.openSpeed == 2
                bindingBeanOpenSpeed300Bindin = ((beanOpenSpeed) == (2));
                    // read bean.openSpeed == 1
                bindingBeanOpenSpeed100Bindin = ((beanOpenSpeed) == (1));
            }
            if (((dirtyFlags & 0x2011L) != 0)) {
                    // read bean == null ? null : bean.opening
                beanOpening = (((Bean) != null) ? (Bean.getOpening()) : (0));
                    // read bean.opening == 1
                bindingBeanOpening = ((beanOpening) == (1)) ? (true) : (false);
            }
            if (((dirtyFlags & 0x2081L) != 0)) {
                    // read bean == null ? null : bean.closed
                beanClosed = (((Bean) != null) ? (Bean.getClosed()) : (0));
                    // read bean.closed == 1
                bindingBeanClosed = ((beanClosed) == (1)) ? (true) : (false);
            }
            if (((dirtyFlags & 0x2021L) != 0)) {
                    // read bean == null ? null : bean.closing
                beanClosing = (((Bean) != null) ? (Bean.getClosing()) : (0));
                    // read bean.closing == 1
                bindingBeanClosing = ((beanClosing) == (1)) ? (true) : (false);
            }
        }
        // Views are written only for blocks whose bits were set, using values computed above.
        // Untouched views keep whatever state they currently show, including a checked state
        // changed by hand.
        if ((dirtyFlags & 0x2401L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCloseSpeedFast, bindingBeanCloseSpeed200Bindin);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCloseSpeedMiddle, bindingBeanCloseSpeed300Bindin);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCloseSpeedSlow, bindingBeanCloseSpeed100Bindin);
        }
        // Both direct checkboxes share one mask, so they are always written together and never
        // disagree after a pass.
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckDirectDiff, bindingBeanDirectConvertBooleanToBooleanFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckDirectSame, bindingBeanDirectBoolean);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckOpenSpeedFast, bindingBeanOpenSpeed200Bindin);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckOpenSpeedMiddle, bindingBeanOpenSpeed300Bindin);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckOpenSpeedSlow, bindingBeanOpenSpeed100Bindin);
        }
        // closeTime shows closeReference and openTime shows openReference; each is rewritten only
        // when its own bit, the bean bit or the invalidate bit is set.
        if ((dirtyFlags & 0x2801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeTime, bindingBeanCloseReference);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // Visibility is set on the view directly, using the VISIBLE or GONE value chosen
            // above.
            this.loadingView.setVisibility(bindingBeanLoadingGoneVisibleGone);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTime, bindingBeanOpenReference);
        }
        // The four door-motion checkboxes each follow one 0/1 property: closed, closing, opened
        // and opening.
        if ((dirtyFlags & 0x2081L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorClosed, bindingBeanClosed);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorClosing, bindingBeanClosing);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorOpened, bindingBeanOpened);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorOpening, bindingBeanOpening);
        }
        // The order checkboxes follow doorClose and doorOpen, checked only when the value is 1.
        if ((dirtyFlags & 0x2009L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueOrderClose, bindingBeanDoorClose);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueOrderOpen, bindingBeanDoorOpen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.loading
        flag 2 (0x4L): bean.doorOpen
        flag 3 (0x8L): bean.doorClose
        flag 4 (0x10L): bean.opening
        flag 5 (0x20L): bean.closing
        flag 6 (0x40L): bean.opened
        flag 7 (0x80L): bean.closed
        flag 8 (0x100L): bean.openSpeed
        flag 9 (0x200L): bean.openReference
        flag 10 (0x400L): bean.closeSpeed
        flag 11 (0x800L): bean.closeReference
        flag 12 (0x1000L): bean.direct
        flag 13 (0x2000L): null
    flag mapping end*/
}
