/*
 * Binds step_monitor_view. The static tables place the top bar, included header, tab bar and pager
 * in slots 1 to 4 and the root LinearLayout in slot 0. The header binding is registered as a
 * child, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to it, so refreshing this binding also refreshes the header. The layout has no variables of its
 * own, so its dirty bit only schedules the pass that runs the header's bindings.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * The included monitor header is bound and rebound with this layout.
 */
public class StepMonitorViewBindingImpl extends StepMonitorViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array length given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root, index 0. Its layout name and R.layout id
        // identify it, and its binding goes to slot 2, which the constructor casts to
        // StepMonitorHeaderBinding.
        sIncludes.setIncludes(0, new String[] {"step_monitor_header"}, new int[] {2}, new int[] {R.layout.step_monitor_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vip2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepMonitorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StepMonitorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrivel.netofthings.databinding.StepMonitorHeaderBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Registers the header as a child binding of this one.
        setContainedBinding(this.monitorHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header too means a full refresh covers its views, not just this
        // layout's.
        monitorHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the header is dirty, so a caller checking this
        // binding also sees the header's state.
        if (monitorHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so both bindings use one lifecycle.
        monitorHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this binding's pass.
        executeBindingsOn(monitorHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
