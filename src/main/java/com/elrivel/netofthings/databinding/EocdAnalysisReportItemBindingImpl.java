/*
 * Binds one EocdReportInfo bean to a report row. It sets the tvTitle text, shows imgMore only for
 * title rows, and hides viewLayout for title rows and report rows. setBean, or a whole-object
 * change notice from the bean, sets a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock and writes the values onto the views. The axis and value
 * TextViews are only looked up by id and never receive data.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public class EocdAnalysisReportItemBindingImpl extends EocdAnalysisReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.x_axis, 4);
        sViewsWithIds.put(R.id.y_axis, 5);
        sViewsWithIds.put(R.id.z_axis, 6);
        sViewsWithIds.put(R.id.value_X, 7);
        sViewsWithIds.put(R.id.value_Y, 8);
        sViewsWithIds.put(R.id.value_Z, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EocdAnalysisReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine child views, each filled by mapBindings when it finds the
        // view in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EocdAnalysisReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the bean, which matches
        // updateRegistration(0, ...) in setBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark these views for mapBindings, since the views are
        // already held in the array.
        this.imgMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.viewLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces rather than ORs any pending bits, and
                // executeBindings treats it like a bean change through the 0x3 mask.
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
        // Only variable id 6 is accepted, the same id notifyPropertyChanged sends in setBean. Any
        // other id returns false, so the caller knows nothing was set.
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.eocd_new.bean.EocdReportInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elrivel.netofthings.eocd_new.bean.EocdReportInfo Bean) {
        // Moves the change listener from the old bean to the new one before storing it, so later
        // notices from the old bean no longer reach slot 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean dirty. It is ORed in so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.netofthings.eocd_new.bean.EocdReportInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elrivel.netofthings.eocd_new.bean.EocdReportInfo Bean, int fieldId) {
        // Only a notice with field id 0 marks the row dirty and returns true. Notices for any
        // other field id return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.netofthings.eocd_new.bean.EocdReportInfo bean = mBean;
        boolean beanIsTitle = false;
        int beanIsTitleViewVISIBLEViewGONE = 0;
        java.lang.String beanTitle = null;
        boolean beanIsReport = false;

        // With a null bean, the title stays null and isTitle stays false. The row then shows no
        // title text, hides imgMore and, because isReport also stays false, shows viewLayout.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.isTitle()
                    beanIsTitle = bean.isTitle();
                }
            // For non-title rows the 0x10 bit is set, and that bit lets the next block read
            // isReport; title rows skip that read. These higher bits live only in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsTitle) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read beanIsTitle ? View.VISIBLE : View.GONE
                beanIsTitleViewVISIBLEViewGONE = ((beanIsTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {



                if (bean != null) {
                    // read bean.isReport()
                    beanIsReport = bean.isReport();
                }
        }

        int viewLayoutViewVISIBLEViewGONE = 0;
        // A title row counts as a report, so isTitle true forces viewLayout to GONE. For example,
        // isTitle false with isReport true gives imgMore GONE and viewLayout GONE, while both
        // false give imgMore GONE and viewLayout VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read beanIsTitle ? true : beanIsReport
                beanIsReport = beanIsTitle ? true : beanIsReport;
                // title and report rows hide the axis values
                viewLayoutViewVISIBLEViewGONE = ((beanIsReport) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsReport) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The views are written only when bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgMore.setVisibility(beanIsTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            this.viewLayout.setVisibility(viewLayoutViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
