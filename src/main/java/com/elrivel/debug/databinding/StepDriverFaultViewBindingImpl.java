/*
 * Keeps the nine fault text views in step with a StepDriverFaultBean through a bitmask of dirty
 * flags. setBean and onFieldChange only set bits and request a rebind. executeBindings later takes
 * the bits, calls only the bean getters whose bits are set and writes each result into its own
 * text view. Bit 0 (bean replaced) and bit 9 (invalidate all) each refresh all nine views, while
 * every other bit refreshes a single view. Flag updates happen under the instance lock, so bits
 * added while a pass is running are kept for the next pass.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

public class StepDriverFaultViewBindingImpl extends StepDriverFaultViewBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no expressions to slots 10 to 17 of the bindings array. Slots 1
     * to 9 hold the nine text views bound to the bean, and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.fault_1, 12);
        sViewsWithIds.put(R.id.fault_divider_1, 13);
        sViewsWithIds.put(R.id.fault_2, 14);
        sViewsWithIds.put(R.id.fault_divider_2, 15);
        sViewsWithIds.put(R.id.fault_3, 16);
        sViewsWithIds.put(R.id.fault_divider_3, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an 18-element array (slots 0 to 17) by walking root. The private
     * constructor then casts each slot to its field.
     */
    public StepDriverFaultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StepDriverFaultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the bean. Text view slots follow
        // the rows: row n puts its code at slot 3n-2, its board code at 3n-1 and its description
        // at 3n. For example, row 2 uses slots 4, 5 and 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[11]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[10]
            );
        // mapBindings locates the bound views by their tags, and those tags are cleared once the
        // fields hold the views.
        this.faultCode1.setTag(null);
        this.faultCode2.setTag(null);
        this.faultCode3.setTag(null);
        this.faultCodeBoard1.setTag(null);
        this.faultCodeBoard2.setTag(null);
        this.faultCodeBoard3.setTag(null);
        this.faultDesc1.setTag(null);
        this.faultDesc2.setTag(null);
        this.faultDesc3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills every text view, even if no bean has
        // been set yet; in that case each text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them in. Bit 9 alone already selects every
                // read and every setText below, because each field's mask includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id leaves the state untouched and returns false,
        // which tells the caller the variable does not belong to this layout.
        if (BR.bean == variableId) {
            setBean((com.elrivel.debug.driver.data.StepDriverFaultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverFaultBean Bean) {
        // Registers the new bean as observed local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 is in every field mask, so replacing the bean rereads and rewrites all nine
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to any listener observing this binding's bean property.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.debug.driver.data.StepDriverFaultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elrivel.debug.driver.data.StepDriverFaultBean Bean, int fieldId) {
        // BR._all means every property may have changed and maps to bit 0; each other known
        // property maps to one bit, and returning true asks for a rebind. For example, a code2
        // change sets 0x10, and 0x211 & 0x10 is non-zero, so only faultCode2 is reread and
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.code1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.codeBoard1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.desc1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.code2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.codeBoard2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.desc2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.code3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.desc3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.codeBoard3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them in one locked step means bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCode1 = null;
        java.lang.String beanDesc3 = null;
        java.lang.String beanCodeBoard1 = null;
        java.lang.String beanCode2 = null;
        java.lang.String beanCode3 = null;
        java.lang.String beanCodeBoard2 = null;
        java.lang.String beanCodeBoard3 = null;
        java.lang.String beanDesc2 = null;
        // The bean is read once into a local, so the whole pass uses one bean even if setBean
        // swaps it meanwhile. A null bean yields null for every string.
        com.elrivel.debug.driver.data.StepDriverFaultBean bean = mBean;
        java.lang.String beanDesc1 = null;

        // 0x7ff covers all eleven bits. If no bit is set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each mask is the field's own bit plus bit 0 and bit 9. Here 0x301 is bits 0, 8
                // and 9, for desc3.
                if ((dirtyFlags & 0x301L) != 0) {
                        // read bean.desc3
                        beanDesc3 = (bean != null) ? bean.getDesc3() : null;
                }
                if ((dirtyFlags & 0x241L) != 0) {
                        // read bean.desc2
                        beanDesc2 = (bean != null) ? bean.getDesc2() : null;
                }
                if ((dirtyFlags & 0x203L) != 0) {
                        // read bean.code1
                        beanCode1 = (bean != null) ? bean.getCode1() : null;
                }
                if ((dirtyFlags & 0x205L) != 0) {
                        // read bean.codeBoard1
                        beanCodeBoard1 = (bean != null) ? bean.getCodeBoard1() : null;
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        // read bean.code3
                        beanCode3 = (bean != null) ? bean.getCode3() : null;
                }
                if ((dirtyFlags & 0x211L) != 0) {
                        // read bean.code2
                        beanCode2 = (bean != null) ? bean.getCode2() : null;
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        // read bean.desc1
                        beanDesc1 = (bean != null) ? bean.getDesc1() : null;
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        // read bean.codeBoard2
                        beanCodeBoard2 = (bean != null) ? bean.getCodeBoard2() : null;
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        // read bean.codeBoard3
                        beanCodeBoard3 = (bean != null) ? bean.getCodeBoard3() : null;
                }
        }
        // The writes use the same masks as the reads, so a view is touched only when its string
        // was read above. A null string is passed through as the text.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCode1, beanCode1);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCode2, beanCode2);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCode3, beanCode3);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCodeBoard1, beanCodeBoard1);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCodeBoard2, beanCodeBoard2);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultCodeBoard3, beanCodeBoard3);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultDesc1, beanDesc1);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultDesc2, beanDesc2);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultDesc3, beanDesc3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.code1
        flag 2 (0x4L): bean.codeBoard1
        flag 3 (0x8L): bean.desc1
        flag 4 (0x10L): bean.code2
        flag 5 (0x20L): bean.codeBoard2
        flag 6 (0x40L): bean.desc2
        flag 7 (0x80L): bean.code3
        flag 8 (0x100L): bean.desc3
        flag 9 (0x200L): null
        flag 10 (0x400L): bean.codeBoard3
    flag mapping end*/
}
