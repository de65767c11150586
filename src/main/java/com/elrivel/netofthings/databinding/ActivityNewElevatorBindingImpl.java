/*
 * Fills ActivityNewElevatorBinding's seven view fields from the activity_new_elevator tree and
 * tracks pending rebinds with one dirty flag. With no variables in the layout, setVariable accepts
 * everything, onFieldChange ignores everything and executeBindings only resets the flag.
 * Construction maps ids into an eight-slot array, casts the slots into the superclass order,
 * clears the root LinearLayout's tag, registers the binding on the root and requests the first
 * rebind.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * This layout has no variables, so rebinding only clears the dirty flag.
 */
public class ActivityNewElevatorBindingImpl extends ActivityNewElevatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 7 in this order, for example refresh at 4 and imgReloc at 7. Those
        // slots are read back by the casts in the private constructor.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.editFilter, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.imgReloc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewElevatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewElevatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in superclass parameter order, so editFilter from slot 2 comes first
        // and topBar from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        // The root at slot 0 must be a LinearLayout, or the cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, then asks for a rebind that will run executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a flag written on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId because no variable needs setting.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flag under the lock that invalidateAll also takes. A later invalidateAll sets
        // the bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
