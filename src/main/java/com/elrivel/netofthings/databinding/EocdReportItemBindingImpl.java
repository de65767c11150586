/*
 * Drives the eocd_report_item layout from an EocdReportInfo bean. Calling setBean, or an
 * observable change on the bean, sets a dirty bit and schedules a rebind. executeBindings then
 * copies the bean's title into tvTitle and toggles three sections by its isTitle and isReport
 * flags. The included head-view binding is kept in step: invalidation, pending-work checks, the
 * lifecycle owner and each binding pass are forwarded to it. mDirtyFlags is shared state guarded
 * by synchronized(this): bit 0x1 marks the bean, 0x2 the included binding and 0x4 a full
 * invalidation.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.netofthings.R;

public class EocdReportItemBindingImpl extends EocdReportItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the head-view layout, whose binding goes to slot 3. tvTitle
        // (slot 1) and viewLayout (slot 2) have no entry in the id map below and are located from
        // their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"eocd_report_head_view"},
            new int[] {3},
            new int[] {R.layout.eocd_report_head_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_limit, 4);
        sViewsWithIds.put(R.id.x_axis, 5);
        sViewsWithIds.put(R.id.y_axis, 6);
        sViewsWithIds.put(R.id.z_axis, 7);
        sViewsWithIds.put(R.id.distance, 8);
        sViewsWithIds.put(R.id.value_X, 9);
        sViewsWithIds.put(R.id.value_Y, 10);
        sViewsWithIds.put(R.id.value_Z, 11);
        sViewsWithIds.put(R.id.value_distance, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EocdReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EocdReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the bean and 1 for the included binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.elrivel.netofthings.databinding.EocdReportHeadViewBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so rebind requests from the head view
        // go through this binding.
        setContainedBinding(this.reportResult);
        this.tvTitle.setTag(null);
        this.viewLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forwarded so the included head view is also fully rebound.
        reportResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is also true while only the included binding has work, since executeBindings runs
        // it.
        if (reportResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "bean" variable
        if (6 == variableId) {
            setBean((com.elrivel.netofthings.eocd_new.bean.EocdReportInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.netofthings.eocd_new.bean.EocdReportInfo Bean) {
        // Moves observation to the new bean as local field 0, so its change notifications arrive
        // in onChangeBean. A null bean just drops the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the next
            // executeBindings pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reportResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.netofthings.eocd_new.bean.EocdReportInfo) object, fieldId);
            case 1 :
                return onChangeReportResult((com.elrivel.netofthings.databinding.EocdReportHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elrivel.netofthings.eocd_new.bean.EocdReportInfo Bean, int fieldId) {
        // Only field id 0 marks the bean dirty. A change for any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportResult(com.elrivel.netofthings.databinding.EocdReportHeadViewBinding ReportResult, int fieldId) {
        // This sets 0x2, which executeBindings does not test, so such a change only leads to the
        // included binding being run.
        if (fieldId == 0) {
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
            // Snapshots and clears the flags in one locked step. A setBean arriving after this
            // sets them again, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.netofthings.eocd_new.bean.EocdReportInfo bean = mBean;
        boolean beanIsTitle = false;
        boolean beanIsReport = false;
        java.lang.String beanTitle = null;
        boolean beanIsTitleBeanIsReport = false;
        int beanIsReportViewVISIBLEViewGONE = 0;
        int beanIsReportViewGONEViewVISIBLE = 0;
        int beanIsTitleBeanIsReportViewGONEViewVISIBLE = 0;

        // 0x5 is the bean bit or the full-invalidation bit. A null bean leaves every flag false
        // and the title null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.isTitle
                    beanIsTitle = bean.isTitle();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.isReport
                    beanIsReport = bean.isReport();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIsTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIsReport) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read bean.isReport ? View.VISIBLE : View.GONE
            beanIsReportViewVISIBLEViewGONE = ((beanIsReport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.isReport ? View.GONE : View.VISIBLE
            beanIsReportViewGONEViewVISIBLE = ((beanIsReport) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read bean.isTitle || bean.isReport
            beanIsTitleBeanIsReport = beanIsTitle ? true : beanIsReport;
            if((dirtyFlags & 0x5L) != 0) {
                if(beanIsTitleBeanIsReport) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (bean.isTitle || bean.isReport) ? View.GONE : View.VISIBLE
            beanIsTitleBeanIsReportViewGONEViewVISIBLE = ((beanIsTitleBeanIsReport) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked cases: isReport true shows the head view and hides tvTitle and viewLayout.
        // isTitle true alone shows tvTitle with the title and hides the other two. Both false show
        // tvTitle and viewLayout and hide the head view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.reportResult.getRoot().setVisibility(beanIsReportViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            this.tvTitle.setVisibility(beanIsReportViewGONEViewVISIBLE);
            this.viewLayout.setVisibility(beanIsTitleBeanIsReportViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work on every pass, even when no local bit was set.
        executeBindingsOn(reportResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
