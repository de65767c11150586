/*
 * Concrete binding for maintitem_item that has no variables of its own and only drives its three
 * included layouts. The constructor maps the view tree into an 11-slot array, hands the slots to
 * the abstract parent, links the included bindings as children and marks everything dirty. After
 * that, invalidateAll, hasPendingBindings and executeBindings each act on this object's flag first
 * and then on the three children in the same order, so work on this binding also reaches the
 * included views.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class MaintitemItemBindingImpl extends MaintitemItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 3 are the included layouts listed below, and 4 to 10
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Each include's tag name, its slot and its layout resource share one array position, and
        // all three sit directly under the root at slot 0.
        sIncludes.setIncludes(0,
            new String[] {"img_grdi_item", "closeable_text_view", "closeable_audioplayer_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.img_grdi_item, R.layout.closeable_text_view, R.layout.closeable_audioplayer_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvRequire, 5);
        sViewsWithIds.put(R.id.tvWorkCondition, 6);
        sViewsWithIds.put(R.id.btnIsQualified, 7);
        sViewsWithIds.put(R.id.btnOperate, 8);
        sViewsWithIds.put(R.id.lnOperate, 9);
        sViewsWithIds.put(R.id.lnProof, 10);
    }

    public MaintitemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one array entry per slot and the private constructor reads them by
        // fixed index, so the slot numbers here and in the static tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MaintitemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (ImgGrdiItemBinding) bindings[1]
            , (CloseableTextViewBinding) bindings[2]
            , (CloseableAudioplayerViewBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Registers each included binding as a child of this one, so they are driven together with
        // it.
        setContainedBinding(this.picProof);
        setContainedBinding(this.situationDesc);
        setContainedBinding(this.soundProof);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and leaves only bit 0 set, so
        // the first rebind is still scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        picProof.invalidateAll();
        situationDesc.invalidateAll();
        soundProof.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flag is clear; the first child with
        // pending work ends the search.
        if (picProof.hasPendingBindings()) {
            return true;
        }
        if (situationDesc.hasPendingBindings()) {
            return true;
        }
        if (soundProof.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears this binding's flag under the lock first, then runs each child's bindings at once
     * instead of waiting for the child's own scheduled pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(picProof);
        executeBindingsOn(situationDesc);
        executeBindingsOn(soundProof);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
