/*
 * Looks up the eight views of eocd_loca_file_item by id and hands them to EocdLocaFileItemBinding.
 * With no variables or expressions, the binding pass has nothing to compute. invalidateAll and
 * executeBindings only set and clear mDirtyFlags, which hasPendingBindings reports on.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class EocdLocaFileItemBindingImpl extends EocdLocaFileItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives slot numbers in the nine-slot bindings array. Slot 0 is the root ConstraintLayout,
        // so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_folder_face, 1);
        sViewsWithIds.put(R.id.folder_name, 2);
        sViewsWithIds.put(R.id.img_file_face, 3);
        sViewsWithIds.put(R.id.img_click_flag, 4);
        sViewsWithIds.put(R.id.tv_analysis, 5);
        sViewsWithIds.put(R.id.file_name, 6);
        sViewsWithIds.put(R.id.img_share, 7);
        sViewsWithIds.put(R.id.img_delete, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EocdLocaFileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EocdLocaFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: file_name in slot 6 comes first
        // and tv_analysis in slot 5 comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones, because
        // initializers run right after the super call. invalidateAll lowers it to 0x1 and requests
        // the first pass.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
