/*
 * Concrete binding for select_manu_view that locates the root and five identified views and passes
 * them to the abstract parent. The static table gives each view id an array slot. mapBindings
 * fills that array from the view tree, and the private constructor casts each slot to the field
 * type. With no variables or observable fields, the dirty flag only records whether a binding pass
 * is still pending.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class SelectManuViewBindingImpl extends SelectManuViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids take slots 1 to 5 and the array size given to
        // mapBindings is 5 + 1 = 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public SelectManuViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectManuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. For example, editSearch
        // comes first but reads bindings[2] because R.id.edit_search maps to 2. The leading 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The cast requires the layout's root element to be a ConstraintLayout. Changing the root
        // type in the layout breaks this line.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding as the root view's tag, after the inflation tag was cleared, so a
        // later bind on that view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the pass as pending. The lock covers every read and write of
                // mDirtyFlags, which this method, hasPendingBindings and executeBindings share.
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
            // There are no layout variables, so every id is reported as set and the value is
            // dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flags to 0, which
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
