/*
 * Concrete binding for ladder_master_view. A static id-to-slot table drives mapBindings, which
 * walks the inflated tree and fills an array of views. The private constructor casts that array
 * into the parent's four fields. With no variables or observed fields in the layout, the dirty
 * flags only gate an empty pass: invalidateAll sets bit 0 and executeBindings clears it.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class LadderMasterViewBindingImpl extends LadderMasterViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots must line up with the constructor casts: 1 is the title, 2 the close image,
        // 3 the phone field and 4 the submit button. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.edit_phone, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LadderMasterViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, one for the root and one for each of the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LadderMasterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is watched. The argument order must follow
        // the parent constructor rather than the slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's layout tag once it has been read, then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the single flag. requestRebind schedules the pass instead of running it
            // right away.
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
            // No variable fields exist, so any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view update to perform, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
