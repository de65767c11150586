/*
 * Binds the step_scan_bt_view screen to a BlueConnectInfo. The constructor maps seven slots: the
 * root LinearLayout in 0, the two tagged TextViews that show bound text in 1 and 2, and the
 * id-mapped views in 3 to 6. setBean registers the bean as observed field 0, stores it, sets dirty
 * bit 0x1 and requests a rebind, and onFieldChange sets the same bit whenever that bean reports a
 * change. executeBindings then writes getBtName() into connectInfo and getBtnMessage() into
 * btnConnect. Bit 0x2 is the full-refresh bit set by invalidateAll.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

/**
 * Maps the views of R.layout.step_scan_bt_view by id and binding tag and fills the bound ones.
 */
public class StepScanBtViewBindingImpl extends StepScanBtViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.btnFresh, 4);
        sViewsWithIds.put(R.id.loading, 5);
        // Slot numbers must agree with the casts below: topBar in 3, btnFresh in 4, loading in 5
        // and recyclerView in 6. Slots 1 and 2 have no id entry and are found by their binding
        // tags.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepScanBtViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root, the two tagged TextViews and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StepScanBtViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; local field 0 is the bean registered in setBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound TextViews have their binding tags cleared after mapping; setRootTag then
        // links the root to this binding.
        this.btnConnect.setTag(null);
        this.connectInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.ota.connect.BlueConnectInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.debug.ota.connect.BlueConnectInfo Bean) {
        // Registration comes first, so the previous bean is unregistered and change events from
        // the new one reach onFieldChange under local id 0. A null bean just drops the old
        // registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any property change of the observed bean re-reads the expressions that use it.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.debug.ota.connect.BlueConnectInfo bean = mBean;
        // Both texts are rewritten for any set bit. With a null bean, each TextView gets null and
        // shows empty text.
        if (dirtyFlags != 0) {
            java.lang.String value0 = null;
            if (bean != null) {
                value0 = bean.getBtName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectInfo, value0);
            java.lang.String value1 = null;
            if (bean != null) {
                value1 = bean.getBtnMessage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConnect, value1);
        }
    }
    // dirty flags: one bit per variable; 0x2 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
