/*
 * Binds the base-info layout to a VolksBaseSamplingInfo. mapBindings fills a 14-slot array: slot 0
 * is the root, slots 1 to 11 are text views showing bean getters, and slots 12 and 13 are the two
 * id-tagged views handed to the superclass. setBean, directly or through setVariable, stores the
 * bean, marks it dirty and schedules a rebind. executeBindings then copies eleven getter results
 * into their text views. The dirty flags are swapped out under the object's lock, so a setBean
 * during a rebind schedules another one rather than being lost.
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
 * Generated form for layout volks_sampling_baseinfo_view: base info of a submitted order.
 */
public class VolksSamplingBaseinfoViewBindingImpl extends VolksSamplingBaseinfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_title, 12);
        // Only the two views with ids are listed. The eleven text views get slots 1 to 11 because
        // they carry binding expressions.
        sViewsWithIds.put(R.id.img_arrow, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public VolksSamplingBaseinfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root, the 11 bound text views and the 2 id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VolksSamplingBaseinfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so edits to an already set bean stay invisible until setBean
        // is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view is stored, for the root here and
        // for the eleven text views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Even if setBean is never called, the text views are filled,
        // each with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means a full rebind and lies within the 0x7 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.bean return false. A value of another type throws ClassCastException
        // at the cast, while null is accepted.
        if (BR.bean == variableId) {
            setBean((com.elrivel.sampling.bean.VolksBaseSamplingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.sampling.bean.VolksBaseSamplingInfo Bean) {
        // The field is written before the flag is set, so the rebind scheduled next reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its bean property changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
        // The bean is read once after the flags are taken, so all eleven views show the same
        // object even if setBean runs meanwhile.
        com.elrivel.sampling.bean.VolksBaseSamplingInfo bean = mBean;
        // Any of the three flags refreshes all eleven views. A null bean gives every view null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {
            // Slots 1 to 11 pair in order with the eleven getters: checker, check date, area,
            // branch, maintenance string, project, device code, elevator type, model, maintenance
            // company and maintainer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean == null ? null : bean.getCheckEmp());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getCheckDate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getArea());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bean == null ? null : bean.getChildCom());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean == null ? null : bean.getMaintStr());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bean == null ? null : bean.getProjectName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bean == null ? null : bean.getDeviceCode());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bean == null ? null : bean.getElevatorType());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bean == null ? null : bean.getElevatorModel());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bean == null ? null : bean.getMaintCom());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bean == null ? null : bean.getMaintEmp());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): unused
        flag 2 (0x4L): null
    flag mapping end*/
}
