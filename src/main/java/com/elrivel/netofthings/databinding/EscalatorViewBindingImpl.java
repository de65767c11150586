/*
 * Binds the escalator_view layout. A static table gives 28 view ids fixed slots 1 to 28. The
 * constructor has the library collect the views into a 29-slot array and passes each one, cast to
 * its widget type, to the parent constructor. It then marks the binding dirty. There are no
 * variables, observable fields or expressions, so the rebind cycle only toggles one dirty bit, and
 * the object's work is holding view references.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Concrete binding for the escalator layout; only the view lookup and the dirty-flag cycle are
 * implemented here.
 */
public class EscalatorViewBindingImpl extends EscalatorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are numbered 1 to 28 with slot 0 kept for the root; the private constructor
        // reads these same numbers, so adding a view means adding an entry here and a matching
        // argument there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFloat, 1);
        sViewsWithIds.put(R.id.escBrake, 2);
        sViewsWithIds.put(R.id.escFault, 3);
        sViewsWithIds.put(R.id.escFire, 4);
        sViewsWithIds.put(R.id.escRespect, 5);
        sViewsWithIds.put(R.id.escRun, 6);
        sViewsWithIds.put(R.id.escRunDown, 7);
        sViewsWithIds.put(R.id.escRunSave, 8);
        sViewsWithIds.put(R.id.escRunUp, 9);
        sViewsWithIds.put(R.id.escStop, 10);
        sViewsWithIds.put(R.id.escStopService, 11);
        sViewsWithIds.put(R.id.faultBrake, 12);
        sViewsWithIds.put(R.id.faultCode, 13);
        sViewsWithIds.put(R.id.faultFcznz, 14);
        sViewsWithIds.put(R.id.faultFcznz2, 15);
        sViewsWithIds.put(R.id.faultFsdsdpl, 16);
        sViewsWithIds.put(R.id.faultLost, 17);
        sViewsWithIds.put(R.id.faultOther, 18);
        sViewsWithIds.put(R.id.faultOverspeed, 19);
        sViewsWithIds.put(R.id.faultSafe, 20);
        sViewsWithIds.put(R.id.faultTitle, 21);
        sViewsWithIds.put(R.id.imgDirect, 22);
        sViewsWithIds.put(R.id.imgElevator, 23);
        sViewsWithIds.put(R.id.imgInfoBg, 24);
        sViewsWithIds.put(R.id.rlElv, 25);
        sViewsWithIds.put(R.id.speedValue, 26);
        sViewsWithIds.put(R.id.titleState, 27);
        sViewsWithIds.put(R.id.tvSpeed, 28);
    }

    public EscalatorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 mapped ids plus the root; a smaller size would leave higher slots unfilled,
        // for example R.id.tvSpeed, which needs slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private EscalatorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order here follows slot order. Each cast must match the view type in the
        // layout or construction throws ClassCastException; slots 13 and 21 are TextViews among
        // the CheckBoxes.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets bit 0 and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is ever set, since the binding has no variables to flag separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once, then false until
            // invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object is registered and false is always
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties to set; the flag is cleared under the same lock used by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set at field init; invalidateAll in the constructor then reduces it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
