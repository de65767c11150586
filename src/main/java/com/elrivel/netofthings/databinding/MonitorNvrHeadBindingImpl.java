/*
 * Binds the monitor head layout to one StepUIStatue bean and writes six of its text properties
 * into the value text views. setBean registers the bean in observer slot 0, so later property
 * changes reach onFieldChange; both paths set a dirty bit and ask for a rebind. executeBindings
 * takes and clears the bits under the lock, then either copies the six getters into the texts or,
 * with no bean, clears them. All other mapped views are only handed to the superclass and never
 * written here.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Shows the observed StepUIStatue values; a property change of the bean rebinds them.
 */
public class MonitorNvrHeadBindingImpl extends MonitorNvrHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-five views with ids take slots 1 to 25; slot 0 is the root LinearLayout, which
        // gives the 26 slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgElevatorBg, 1);
        sViewsWithIds.put(R.id.runStatue, 2);
        sViewsWithIds.put(R.id.statueTag, 3);
        sViewsWithIds.put(R.id.statueValue, 4);
        sViewsWithIds.put(R.id.elevatorFloor, 5);
        sViewsWithIds.put(R.id.floorTag, 6);
        sViewsWithIds.put(R.id.floorValue, 7);
        sViewsWithIds.put(R.id.runDirection, 8);
        sViewsWithIds.put(R.id.imgDirect, 9);
        sViewsWithIds.put(R.id.directTag, 10);
        sViewsWithIds.put(R.id.directValue, 11);
        sViewsWithIds.put(R.id.elevatorSpeed, 12);
        sViewsWithIds.put(R.id.speedTag, 13);
        sViewsWithIds.put(R.id.speedValue, 14);
        sViewsWithIds.put(R.id.runClosed, 15);
        sViewsWithIds.put(R.id.doorStatueTag, 16);
        sViewsWithIds.put(R.id.doorStatueValue, 17);
        sViewsWithIds.put(R.id.elevatorLoad, 18);
        sViewsWithIds.put(R.id.loadTag, 19);
        sViewsWithIds.put(R.id.loadValue, 20);
        sViewsWithIds.put(R.id.loading, 21);
        sViewsWithIds.put(R.id.connectStatue, 22);
        sViewsWithIds.put(R.id.warnIcon, 23);
        sViewsWithIds.put(R.id.connectErrorStatue, 24);
        sViewsWithIds.put(R.id.btnRefresh, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitorNvrHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MonitorNvrHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bean in slot 0. The casts pick slots out of index order to match
        // the superclass constructor's parameter order, so reordering either side breaks the
        // mapping.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root needs no tag after mapping, so it is cleared before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for neither the bean nor its properties, but it lies inside the
                // 0x7 mask, so the next pass still rewrites or clears all six texts.
                mDirtyFlags = 0x4L;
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
        // Only id 6 is accepted, as the bean; any other id changes nothing and returns false.
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.ui_new.bean.StepUIStatue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.netofthings.ui_new.bean.StepUIStatue Bean) {
        // Moves the observer in slot 0 from the previous bean to this one, so changes of the old
        // bean no longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its id-6 property changed before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the bean; any of its property changes rebinds the texts.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a flag set while the texts are being
        // written starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.netofthings.ui_new.bean.StepUIStatue bean = mBean;

        // Any of the three bits triggers the same full update; for example, a property change sets
        // 0x2, and 0x2 & 0x7 = 0x2, so all six texts are read again from the bean.
        if ((dirtyFlags & 0x7L) != 0 && bean != null) {
            this.statueValue.setText(bean.getStatue());
            this.floorValue.setText(bean.getFloor());
            this.directValue.setText(bean.getDirect());
            this.speedValue.setText(bean.getSpeed());
            this.doorStatueValue.setText(bean.getDoorStatue());
            this.loadValue.setText(bean.getLoad());
        } else if ((dirtyFlags & 0x7L) != 0) {
            this.statueValue.setText((CharSequence) null);
            this.floorValue.setText((CharSequence) null);
            this.directValue.setText((CharSequence) null);
            this.speedValue.setText((CharSequence) null);
            this.doorStatueValue.setText((CharSequence) null);
            this.loadValue.setText((CharSequence) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean properties
        flag 2 (0x4L): null
    flag mapping end*/
}
