/*
 * Builds the concrete binding for ccurve_view: mapBindings scans the inflated tree into five slots
 * using sViewsWithIds, and the private constructor casts each slot to its field type. Slot 0 is
 * the root RelativeLayout, and slots 1 to 4 hold the top bar, the two charts and the button. With
 * no variables or observed fields, rebinding only sets and clears mDirtyFlags.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class CcurveViewBindingImpl extends CcurveViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.chart_2 maps to 3, so bindings[3] is passed as chart2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.chart_1, 2);
        sViewsWithIds.put(R.id.chart_2, 3);
        sViewsWithIds.put(R.id.compare_item, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CcurveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CcurveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent constructor's parameters, not the slot numbers: slot 2
        // comes first because chart1 is the first view parameter.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the root tag is recorded, to mark the binding dirty and request its
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    /**
     * Always false, since the local field count passed to the parent is 0 and nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
