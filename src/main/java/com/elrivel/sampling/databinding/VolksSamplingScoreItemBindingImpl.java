/*
 * Binds one VolksScoreItem to a score row. executeBindings copies the bean's title and content
 * into two TextViews and its pass flag into the checked state of the pass and fail buttons. A
 * listener on rbPass writes the user's choice back through setPass. setBean and onFieldChange set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes, clears and applies those
 * bits under the instance lock. Bit 0x1 marks a new bean, 0x2 a change reported by the bean, and
 * 0x4 a full invalidation, which also installs the write-back listener.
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
 * Generated form for layout volks_sampling_score_item: one item to score; pass is two-way on rbPass.
 */
public class VolksSamplingScoreItemBindingImpl extends VolksSamplingScoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rg_result gets a slot from its id (5). As the constructor's casts show, the other
        // views fill slots 1 to 4: scoreTitle 1, rbPass 2, rbFail 3, and the content TextView 4.
        sViewsWithIds.put(R.id.rg_result, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse binding event handler: rbPass.checked is written back to bean.pass.
    private androidx.databinding.InverseBindingListener rbPassandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The bean is read from mBean when the event fires, so after setBean the new bean
            // receives the value; with no bean the change is dropped.
            boolean callbackArg_0 = rbPass.isChecked();
            com.elrivel.sampling.bean.VolksScoreItem bean = mBean;
            if ((bean) != (null)) {
                bean.setPass(callbackArg_0);
            }
        }
    };

    public VolksSamplingScoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four views at 1 to 4 and rg_result at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VolksSamplingScoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the bean, which setBean registers under local
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared once the views have been mapped into the bindings array.
        this.rbFail.setTag(null);
        this.rbPass.setTag(null);
        this.scoreTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Only BR.bean is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.bean == variableId) {
            setBean((com.elrivel.sampling.bean.VolksScoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.sampling.bean.VolksScoreItem Bean) {
        // Registering under local id 0 replaces the previous bean's subscription, so changes on an
        // old bean no longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // ORs in 0x1 so that bits already pending, such as 0x4 from construction, are kept for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that its bean property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed bean (flag 0x2) rebinds its views.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.titleStr || fieldId == BR.pass)) {
            // Only local field 0 with BR._all, titleStr or pass sets 0x2 and returns true; any
            // other local field or property id returns false and marks nothing.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.sampling.bean.VolksScoreItem bean = mBean;
        // Any of the three bits rebinds all four values. For example, a bean whose isPass() is
        // true checks rbPass and unchecks rbFail. A null bean gives null texts, leaves rbPass
        // unchecked and checks rbFail.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean beanPass = bean != null && bean.isPass();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTitle, bean == null ? null : bean.getTitleStr());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bean == null ? null : bean.getContent());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPass, beanPass);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFail, !beanPass);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, as after invalidateAll in the constructor. A later
            // setBean sets only 0x1 and keeps the listener already attached. The setChecked calls
            // above run first, so on the first pass the initial state is applied before the
            // listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbPass, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbPassandroidCheckedAttrChanged);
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
