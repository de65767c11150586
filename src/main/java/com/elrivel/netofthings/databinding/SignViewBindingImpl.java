/*
 * Concrete binding for sign_view that gathers the root plus twelve identified views and passes
 * them to the abstract parent. A static table gives each view id a slot in the array that
 * mapBindings fills from the view tree. The private constructor casts every slot to the type its
 * field expects. The layout defines no variables or observable fields, so the dirty-flag methods
 * only track whether the single pending binding pass has run.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class SignViewBindingImpl extends SignViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the twelve ids take slots 1 to 12 and mapBindings is asked for
        // 12 + 1 = 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tvElevatorName, 3);
        sViewsWithIds.put(R.id.tv_guid, 4);
        sViewsWithIds.put(R.id.tvElevatorCode, 5);
        sViewsWithIds.put(R.id.tvmaintTime, 6);
        sViewsWithIds.put(R.id.tvMainCom, 7);
        sViewsWithIds.put(R.id.lnContainer, 8);
        sViewsWithIds.put(R.id.spinnerMaintType, 9);
        sViewsWithIds.put(R.id.tvMaintType, 10);
        sViewsWithIds.put(R.id.btnSign, 11);
        sViewsWithIds.put(R.id.empty, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public SignViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order while indices come from the id table. For
        // example, tvmaintTime is the last argument but reads bindings[6] because R.id.tvmaintTime
        // maps to 6. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The cast requires the layout root to be a RelativeLayout. A different root element type
        // throws ClassCastException here.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view, after the inflation tag was cleared, so binding
        // that view again returns this object.
        setRootTag(root);
        // Marks a pass as pending and schedules it, so hasPendingBindings is true from
        // construction until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending. The lock covers every access to mDirtyFlags
                // shared by invalidateAll, hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so every id is accepted, the value discarded, and true
            // returned.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to evaluate, so it only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
