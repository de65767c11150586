/*
 * Builds the software signature binding. It maps the inflated tree into an eleven-slot array, with
 * slot 0 for the constraint root and slots 1 to 10 for the views that carry ids, then passes these
 * to the superclass in its parameter order. No variables or observed fields are declared, so the
 * only state is a dirty flag. The constructor sets the flag and requests a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether that pass is still
 * due. Every read or write of the flag holds the binding's monitor.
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

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elrivel.netofthings.R;

public class SoftwareSignatureViewBindingImpl extends SoftwareSignatureViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which ids are put here, not the superclass parameter
        // order; for example, tv_log takes slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.tv_statue, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.cir_progress, 4);
        sViewsWithIds.put(R.id.btn_authority, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.unBind, 7);
        sViewsWithIds.put(R.id.device_statue, 8);
        sViewsWithIds.put(R.id.btn_sn, 9);
        sViewsWithIds.put(R.id.tv_log, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SoftwareSignatureViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one root slot plus the ten ids, and it must grow if the layout gains
        // another id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SoftwareSignatureViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: btnAuthority is the first view parameter but reads slot 5, since
        // R.id.btn_authority was put at 5; btnSn reads slot 9 from R.id.btn_sn. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (QMUIRoundButton) bindings[9]
            , (QMUIProgressBar) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (QMUITopBarLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be recovered from the view later.
        setRootTag(root);
        // Comes after every field is assigned, because it schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the single pending pass; hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported, so no rebind is triggered from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views keep whatever the layout or callers have set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
