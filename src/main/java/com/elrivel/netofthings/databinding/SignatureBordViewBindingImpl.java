/*
 * Concrete binding for signature_bord_view that collects the root and twelve identified views and
 * hands them to the abstract parent. mapBindings walks the view tree and places each view in the
 * array slot the static id table assigns its id. The private constructor casts each slot to the
 * type its parent field expects. The layout has no variables or observable fields, so the
 * dirty-flag methods only track whether one pending binding pass has run.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class SignatureBordViewBindingImpl extends SignatureBordViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the twelve ids occupy slots 1 to 12 and the array handed to
        // mapBindings needs 12 + 1 = 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.scan_bluetooth, 2);
        sViewsWithIds.put(R.id.tv_statue, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.cir_progress, 5);
        sViewsWithIds.put(R.id.btn_authority, 6);
        sViewsWithIds.put(R.id.tv_version, 7);
        sViewsWithIds.put(R.id.unBind, 8);
        sViewsWithIds.put(R.id.device_statue, 9);
        sViewsWithIds.put(R.id.btn_sn, 10);
        sViewsWithIds.put(R.id.tv_log, 11);
        sViewsWithIds.put(R.id.tv_clear, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public SignatureBordViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignatureBordViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order while indices come from the id table. For
        // example, btnAuthority comes first but reads bindings[6] because R.id.btn_authority maps
        // to 6, and unBind comes last from bindings[8]. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIProgressBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The cast requires the layout root to be a ConstraintLayout. Changing the root element
        // type breaks this line at runtime.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding as the root view's tag, replacing the cleared inflation tag, so a
        // later bind on that view finds this object.
        setRootTag(root);
        // Starts the binding in the pending state and schedules a pass, so hasPendingBindings is
        // true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mean pending. The lock guards mDirtyFlags, which
                // invalidateAll, hasPendingBindings and executeBindings all touch.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings takes to reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No layout variables exist, so every id is treated as set and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags to 0, ending the pending
        // state until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
