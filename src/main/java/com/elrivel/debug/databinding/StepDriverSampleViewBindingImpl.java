/*
 * Binds a StepDriverSampleDebugBean to a ConstraintLayout of check boxes, text views and a QMUI
 * loading view, and keeps the widgets in step with the bean's observable properties. setBean
 * registers the bean as observed local field 0 and sets dirty bit 0x1. Each later property change
 * arrives through onFieldChange and onChangeBean, which set one bit of mDirtyFlags, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the flags under the
 * lock, calls only the getters whose bits are set, then pushes the derived values to their
 * widgets. invalidateAll sets bit 0x2000, which every group mask contains, so it refreshes all
 * widgets at once.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

public class StepDriverSampleViewBindingImpl extends StepDriverSampleViewBinding  {

    /**
     * Passed to mapBindings as null because the layout includes no sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expression to array slots 18 to 35. Slots 0 to 17 hold
     * the root and the views with expressions, which mapBindings finds by their layout tags, so 36
     * slots cover both ranges.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statue_order_title, 18);
        sViewsWithIds.put(R.id.statue_door_title, 19);
        sViewsWithIds.put(R.id.fault_show, 20);
        sViewsWithIds.put(R.id.fault_scan, 21);
        sViewsWithIds.put(R.id.action_open, 22);
        sViewsWithIds.put(R.id.action_close, 23);
        sViewsWithIds.put(R.id.auto_open, 24);
        sViewsWithIds.put(R.id.interrupt_run, 25);
        sViewsWithIds.put(R.id.param_init, 26);
        sViewsWithIds.put(R.id.clear_fault, 27);
        sViewsWithIds.put(R.id.auto_show, 28);
        sViewsWithIds.put(R.id.auto_resume, 29);
        sViewsWithIds.put(R.id.auto_learn, 30);
        sViewsWithIds.put(R.id.tv_speed_fast, 31);
        sViewsWithIds.put(R.id.tv_speed_slow, 32);
        sViewsWithIds.put(R.id.open_speed, 33);
        sViewsWithIds.put(R.id.close_speed, 34);
        sViewsWithIds.put(R.id.confirm_direct, 35);
    }
    /**
     * Slot 0, the layout's root; this class uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 36-slot array; the count must exceed
     * the highest slot, 35, or that view would not fit.
     */
    public StepDriverSampleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: only the bean, which
     * updateRegistration and onFieldChange know as id 0. Each slot is cast to the widget type the
     * layout holds there, so a changed widget type in the layout surfaces as a ClassCastException
     * here.
     */
    private StepDriverSampleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the marker tags that let mapBindings find these views, which leaves each view's
        // tag free for the app.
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
        // Stores this binding on the root view so the library can find it again for that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty so the first pass writes defaults even before a bean is set.
        // Every box is unchecked except ckDirectDiff, both time texts are empty and the loading
        // view is gone.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000 rather than all bits, because every mask in executeBindings includes it
     * and one bit is enough to refresh every widget. Assigning instead of OR-ing drops any pending
     * bits, which this bit already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings zeroes the flags; there are no included bindings
     * to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.bean is accepted; any other id returns false to tell the caller this layout has no
     * such variable. A value of another type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.driver.data.StepDriverSampleDebugBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Bean) moves the property observer from the previous bean to this one,
     * or drops it for null, so later changes reach onFieldChange as field 0. Bit 0x1 is in every
     * group mask, so a new bean refreshes every widget. notifyPropertyChanged then tells observers
     * of the binding itself that its bean changed.
     */
    @Override
    public void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverSampleDebugBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Field 0 is the bean, and returning true asks the library to schedule a rebind. No other
     * field is registered, so other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.debug.driver.data.StepDriverSampleDebugBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each bean property id sets its own dirty bit, following the flag table at the end of the
     * class. BR._all, a change of the whole object, sets the bean bit 0x1 and so refreshes
     * everything. An id not listed here returns false and changes no widget, so a new bindable
     * property on the bean is ignored until it gets a bit here and in executeBindings.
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

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change that arrives during this pass
     * sets fresh bits for the next pass instead of being wiped at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null bean: false, null and 0. Missing data therefore unchecks
        // boxes, empties texts and hides the loading view.
        java.lang.String beanCloseReference = null;
        boolean beanDirectTrue = false;
        boolean beanClosingInt1 = false;
        java.lang.String beanOpenReference = null;
        boolean beanOpenedInt1 = false;
        boolean beanClosedInt1 = false;
        boolean beanOpeningInt1 = false;
        boolean beanDoorCloseInt1 = false;
        boolean beanLoading = false;
        int beanLoading_1 = 0;
        boolean beanCloseSpeedInt3 = false;
        boolean beanCloseSpeedInt2 = false;
        boolean beanDoorOpenInt1 = false;
        boolean beanCloseSpeedInt1 = false;
        boolean beanOpenSpeedInt3 = false;
        boolean beanOpenSpeedInt2 = false;
        boolean beanOpenSpeedInt1 = false;
        // mBean is read once so the whole pass uses one bean even if setBean runs meanwhile.
        com.elrivel.debug.driver.data.StepDriverSampleDebugBean bean = mBean;
        boolean beanDirectFalse = false;

        // 0x3fff spans bits 0 to 13, every bit in the flag table, so all reads are skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask joins a property's bit with the bean bit 0x1 and the refresh-all bit
            // 0x2000. Here 0x2005 = 0x2000 | 0x4 | 0x1, so doorOpen is read after a doorOpen
            // change, a new bean or invalidateAll.
            if ((dirtyFlags & 0x2005L) != 0) {
                int beanDoorOpen = 0;
                if (bean != null) {
                    // read bean.doorOpen
                    beanDoorOpen = bean.getDoorOpen();
                }
                // Only exactly 1 counts: a doorOpen of 0, 2 or any other value unchecks
                // statueOrderOpen.
                beanDoorOpenInt1 = beanDoorOpen == 1;
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                int beanOpened = 0;
                if (bean != null) {
                    // read bean.opened
                    beanOpened = bean.getOpened();
                }
                beanOpenedInt1 = beanOpened == 1;
            }
            // Bits 0x800 and 0x200 select the close and open reference texts. With a null bean the
            // string stays null and setText shows empty text.
            if ((dirtyFlags & 0x2801L) != 0) {
                if (bean != null) {
                    // read bean.closeReference
                    beanCloseReference = bean.getCloseReference();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                if (bean != null) {
                    // read bean.openReference
                    beanOpenReference = bean.getOpenReference();
                }
            }
            // Bits 0x8000 and 0x4000 record which branch was taken. Both lie above the 0x3fff
            // range and no mask below tests them, so they do not change which widgets update.
            if ((dirtyFlags & 0x2003L) != 0) {
                if (bean != null) {
                    // read bean.loading
                    beanLoading = bean.getLoading();
                }
                // record which branch of bean.loading was taken
                dirtyFlags |= beanLoading ? 0x8000L : 0x4000L;
                // read bean.loading ? View.VISIBLE : View.GONE
                beanLoading_1 = ((beanLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // ckDirectSame shows direct and ckDirectDiff its negation, so exactly one of them is
            // checked after each pass. A null bean reads direct as false and checks ckDirectDiff.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (bean != null) {
                    // read bean.direct
                    beanDirectTrue = bean.getDirect();
                }
                // read !bean.direct
                beanDirectFalse = !beanDirectTrue;
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                int beanDoorClose = 0;
                if (bean != null) {
                    // read bean.doorClose
                    beanDoorClose = bean.getDoorClose();
                }
                beanDoorCloseInt1 = beanDoorClose == 1;
            }
            // Each speed maps to one of three boxes, applied below as 3 fast, 2 middle and 1 slow.
            // For example, closeSpeed 2 checks only ckCloseSpeedMiddle, while 0 or any value
            // outside 1 to 3 unchecks all three.
            if ((dirtyFlags & 0x2401L) != 0) {
                int beanCloseSpeed = 0;
                if (bean != null) {
                    // read bean.closeSpeed
                    beanCloseSpeed = bean.getCloseSpeed();
                }
                beanCloseSpeedInt2 = beanCloseSpeed == 2;
                beanCloseSpeedInt1 = beanCloseSpeed == 1;
                beanCloseSpeedInt3 = beanCloseSpeed == 3;
            }
            // Open speed follows the same 1 slow, 2 middle, 3 fast mapping onto the ckOpenSpeed
            // boxes.
            if ((dirtyFlags & 0x2101L) != 0) {
                int beanOpenSpeed = 0;
                if (bean != null) {
                    // read bean.openSpeed
                    beanOpenSpeed = bean.getOpenSpeed();
                }
                beanOpenSpeedInt3 = beanOpenSpeed == 3;
                beanOpenSpeedInt2 = beanOpenSpeed == 2;
                beanOpenSpeedInt1 = beanOpenSpeed == 1;
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                int beanOpening = 0;
                if (bean != null) {
                    // read bean.opening
                    beanOpening = bean.getOpening();
                }
                beanOpeningInt1 = beanOpening == 1;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                int beanClosed = 0;
                if (bean != null) {
                    // read bean.closed
                    beanClosed = bean.getClosed();
                }
                beanClosedInt1 = beanClosed == 1;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                int beanClosing = 0;
                if (bean != null) {
                    // read bean.closing
                    beanClosing = bean.getClosing();
                }
                beanClosingInt1 = beanClosing == 1;
            }
        }
        // Each write block re-tests the mask of its read block. A widget is therefore touched only
        // when one of its inputs may have changed, and the values it uses were computed in this
        // pass.
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCloseSpeedFast, beanCloseSpeedInt3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCloseSpeedMiddle, beanCloseSpeedInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckCloseSpeedSlow, beanCloseSpeedInt1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckDirectDiff, beanDirectFalse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckDirectSame, beanDirectTrue);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckOpenSpeedFast, beanOpenSpeedInt3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckOpenSpeedMiddle, beanOpenSpeedInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckOpenSpeedSlow, beanOpenSpeedInt1);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeTime, beanCloseReference);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
            this.loadingView.setVisibility(beanLoading_1);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTime, beanOpenReference);
        }
        // The four statueDoor boxes follow closed, closing, opened and opening, each checked only
        // when its value is 1. The statueOrder boxes below follow doorClose and doorOpen the same
        // way.
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorClosed, beanClosedInt1);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorClosing, beanClosingInt1);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorOpened, beanOpenedInt1);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueDoorOpening, beanOpeningInt1);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueOrderClose, beanDoorCloseInt1);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statueOrderOpen, beanDoorOpenInt1);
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
