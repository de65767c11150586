/*
 * Connects privacy_dialog to its binding. The public constructor runs mapBindings over the root to
 * fill a five-slot array, and the private one casts the slots and hands them to the parent. The
 * root LinearLayout is kept here, and the binding is registered on it before the first
 * invalidateAll.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;

/**
 * This layout has no variables, so a rebind does nothing but clear the dirty flag.
 */
public class PrivacyDialogBindingImpl extends PrivacyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root; four ids plus the root
        // give the array size of 5 used below.
        sViewsWithIds.put(R.id.btn_agree, 1);
        sViewsWithIds.put(R.id.btn_exit, 2);
        sViewsWithIds.put(R.id.scroll_content, 3);
        sViewsWithIds.put(R.id.tvText, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PrivacyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Computing the bindings array in the this() call lets the private constructor receive
        // views that are already located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent's parameter order happens to match the slot order, so slots 1 to 4 map
        // straight onto btnAgree, btnExit, scrollContent and tvText.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            );
        // A root of any class other than LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit and asks for a rebind, which in time runs executeBindings
                // and clears it again.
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
        // Every id is accepted and reported as set, but the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending from the moment it exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
