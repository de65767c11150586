/*
 * Fills a nuser_item row from a NUsersBean through a two-bit dirty mask. setBean stores the bean,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the flags under a lock. If either bit was set, it reads five
 * strings from the bean, or leaves them null when no bean is set, and writes them to the five
 * label TextViews.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class NuserItemBindingImpl extends NuserItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tv-prefixed views, slots 6 to 10, are found by id. Slots 0 to 5 (the root and
        // the five labels that receive bean values) come from the layout's binding tags rather
        // than this table.
        sViewsWithIds.put(R.id.tvAccount, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.tvCom, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
    }

    public NuserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10, the highest index used by either the tags or
        // this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NuserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: for example, Account
        // is bindings[1], Com is bindings[4], Name is bindings[2], Phone is bindings[3] and Time
        // is bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked these views for lookup, now that each has been assigned to
        // its field.
        this.Account.setTag(null);
        this.Com.setTag(null);
        this.Name.setTag(null);
        this.Phone.setTag(null);
        this.Time.setTag(null);
        this.reLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the labels are written even if setBean is never called
        // (with null text in that case).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings tests the mask 0x3, so this
                // bit alone is enough to rewrite all five labels.
                mDirtyFlags = 0x2L;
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
        // 6 is the variable id of bean
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.model.bean.NUsersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.netofthings.model.bean.NUsersBean Bean) {
        // The field is stored before the flag is set, so the next executeBindings that sees the
        // flag also sees this bean.
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property id 6, the bean, that its value changed.
        notifyPropertyChanged(6);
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
            // Copying and clearing under the lock means a setBean that runs during this pass sets
            // the flag again and causes another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOrgName = null;
        com.elrivel.netofthings.model.bean.NUsersBean bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanPhone = null;
        java.lang.String beanUsername = null;

        // For example, after only setBean the flags are 0x1, and 0x1 & 0x3 is 1, so the bean is
        // read; after only invalidateAll they are 0x2, and 0x2 & 0x3 is 2, which also reads it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips every getter, so all five strings stay null and each label is
                // given null text.
                if (bean != null) {
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.phone
                    beanPhone = bean.getPhone();
                    // read bean.username
                    beanUsername = bean.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Username goes to Account, orgName to Com, name to Name, phone to Phone and
            // createTime to Time; the tv-prefixed views are never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Account, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Com, beanOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Name, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Phone, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Time, beanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
