/*
 * Binds the result-confirm layout to an observable VolksResultInfo. mapBindings fills a 13-slot
 * array, and twelve of those views go to the superclass; the seven in slots 1 to 7 carry data and
 * are written here. setBean registers the bean as observed field 0. A property change the bean
 * reports then reaches onFieldChange, which sets flag 0x2 and leads to a rebind. executeBindings
 * derives two visibilities from the bean's pass and finish-time flags, then writes five texts, one
 * checked state and four visibilities.
 */
package com.elrivel.sampling.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.BR;
import com.elrivel.sampling.R;

/**
 * Generated form for layout volks_sampling_result_confirm_view: read-only result of a submitted order with both signatures.
 */
public class VolksSamplingResultConfirmViewBindingImpl extends VolksSamplingResultConfirmViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkerSign, 8);
        sViewsWithIds.put(R.id.imgCheckerSign, 9);
        sViewsWithIds.put(R.id.imgMaintainerSign, 10);
        sViewsWithIds.put(R.id.maintainerSign, 11);
        // The five id-only views use slots 8 to 12, after the seven bound views in slots 1 to 7.
        sViewsWithIds.put(R.id.noteTitle, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VolksSamplingResultConfirmViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root, the 7 bound views and the 5 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VolksSamplingResultConfirmViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing the bean. Views are passed in the superclass's
        // parameter order rather than slot order, which is why index 8 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Only the seven bound views and the root get their tags cleared.
        this.ckResult.setTag(null);
        this.ckScore.setTag(null);
        this.dataAdjust.setTag(null);
        this.dataAdjustCom.setTag(null);
        this.dataTitle.setTag(null);
        this.dataTitleCom.setTag(null);
        this.noteMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.bean == variableId) {
            setBean((com.elrivel.sampling.bean.VolksResultInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.sampling.bean.VolksResultInfo Bean) {
        // Registering before storing moves the listener from the previous bean to the new one, and
        // a null bean simply ends observation.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x1 marks that the bean object itself was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed bean (flag 0x2) rebinds its views.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.changeStatue || fieldId == BR.finishTimeShow || fieldId == BR.noteStr || fieldId == BR.adjustTime || fieldId == BR.checkerSign || fieldId == BR.maintainer || fieldId == BR.finishTime)) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Returning true makes the library schedule a rebind.
            return true;
        }
        // Other property ids, and changes from any other local field, return false and cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.sampling.bean.VolksResultInfo bean = mBean;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null bean counts as not passed, so the checkbox is unchecked and the adjust row is
            // shown.
            boolean beanPassCheck = bean != null && bean.isPassCheck();
            // For example, passCheck true hides dataAdjust and dataTitle, while false, or no bean,
            // shows them.
            int adjustVisibility = beanPassCheck ? android.view.View.GONE : android.view.View.VISIBLE;
            // This is independent of passCheck: a passed order whose getFinishTimeShow is true
            // hides the adjust row but shows the finish row.
            int finishVisibility = bean != null && bean.getFinishTimeShow() ? android.view.View.VISIBLE : android.view.View.GONE;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckResult, beanPassCheck);
            // ckResult receives both a checked state and the result string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckResult, bean == null ? null : bean.getResultStr());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ckScore, bean == null ? null : bean.getScoreStr());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataAdjust, bean == null ? null : bean.getAdjustTime());
            // dataAdjust and dataTitle share one visibility, so the label and its value appear
            // together.
            this.dataAdjust.setVisibility(adjustVisibility);
            this.dataTitle.setVisibility(adjustVisibility);
            // dataAdjustCom shows the finish time, not the adjust time, and shares its visibility
            // with dataTitleCom.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataAdjustCom, bean == null ? null : bean.getFinishTime());
            this.dataAdjustCom.setVisibility(finishVisibility);
            this.dataTitleCom.setVisibility(finishVisibility);
            // noteMsg is written on every pass, whatever the pass or finish flags are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteMsg, bean == null ? null : bean.getNoteStr());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean properties
        flag 2 (0x4L): null
    flag mapping end*/
}
