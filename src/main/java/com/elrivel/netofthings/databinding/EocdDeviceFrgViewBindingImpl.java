/*
 * Concrete binding for the EocdDeviceFrgViewBinding layout. It finds thirty-three views by id,
 * passes them to the parent constructor and keeps the root LinearLayout in a private field. With
 * no variables or expressions, the only state is a dirty flag. The constructor and invalidateAll
 * set the flag and request a rebind, and executeBindings clears it without touching any view.
 * setVariable and onFieldChange take part in no binding, so nothing here ever changes a view after
 * inflation.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Binding with no variables or expressions; holds the views of the card screen.
 */
public class EocdDeviceFrgViewBindingImpl extends EocdDeviceFrgViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take 1 to 33 in alphabetical order of their names, and
        // mapBindings is asked for 34 slots below. A new id needs the next free slot here, a
        // larger count and a matching argument.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.adjustmentDevice, 1);
        sViewsWithIds.put(R.id.adjustmentTitle, 2);
        sViewsWithIds.put(R.id.axisLine, 3);
        sViewsWithIds.put(R.id.btnRead, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.connectDevice, 6);
        sViewsWithIds.put(R.id.editXGain, 7);
        sViewsWithIds.put(R.id.editXOffset, 8);
        sViewsWithIds.put(R.id.editYGain, 9);
        sViewsWithIds.put(R.id.editYOffset, 10);
        sViewsWithIds.put(R.id.editZGain, 11);
        sViewsWithIds.put(R.id.editZOffset, 12);
        sViewsWithIds.put(R.id.goSetting, 13);
        sViewsWithIds.put(R.id.imgAdjustmentClose, 14);
        sViewsWithIds.put(R.id.imgShowDate, 15);
        sViewsWithIds.put(R.id.layoutAdjustment, 16);
        sViewsWithIds.put(R.id.layoutSet, 17);
        sViewsWithIds.put(R.id.postData, 18);
        sViewsWithIds.put(R.id.saveWifeInfo, 19);
        sViewsWithIds.put(R.id.setParams, 20);
        sViewsWithIds.put(R.id.topBar, 21);
        sViewsWithIds.put(R.id.tvHelp, 22);
        sViewsWithIds.put(R.id.tvPoint, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.xAxisDate, 25);
        sViewsWithIds.put(R.id.xGain, 26);
        sViewsWithIds.put(R.id.xOffset, 27);
        sViewsWithIds.put(R.id.yAxisDate, 28);
        sViewsWithIds.put(R.id.yGain, 29);
        sViewsWithIds.put(R.id.yOffset, 30);
        sViewsWithIds.put(R.id.zAxisDate, 31);
        sViewsWithIds.put(R.id.zGain, 32);
        sViewsWithIds.put(R.id.zOffset, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EocdDeviceFrgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views once, filling a 34-slot array by the table above,
        // with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private EocdDeviceFrgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the parent's arguments one for one, e.g. bindings[3] is passed as an
        // AxisArrowView and bindings[21] as a QMUITopBarLayout. A cast throws ClassCastException
        // if the layout puts a view of another type at that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.elrivel.netofthings.eocd_new.AxisArrowView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[20]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // The root is held as a LinearLayout, so the layout's root must be one or this cast
        // throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root, so a later bind of the same view returns
        // this instance instead of mapping again.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
