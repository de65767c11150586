/*
 * Binds one VolksSamplingOrder to the basic sampling form in both directions. setBean stores the
 * order, registers it in observation slot 0 and raises dirty bit 0x1, while onFieldChange sets one
 * bit per reported property. executeBindings takes and clears those bits under the lock and
 * rewrites only the views whose masks match. In the other direction, each text listener copies an
 * editor's text into the matching setter on whatever order mBean holds at that moment. The
 * listeners are attached only during a full rebind (bit 0x2000), and the mDirtyFlags bit map,
 * described by the flag mapping comment at the end, is the state all methods share.
 */
package com.elrivel.sampling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.BR;
import com.elrivel.sampling.R;

public class VolksBasicSamplingViewBindingImpl extends VolksBasicSamplingViewBinding {

    /**
     * This layout has no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array: slots 14 to 29 hold views with
        // an id but no bound value, while slots 0 to 13 are the tagged views whose tags the
        // constructor clears. These indices, the array size 30 and the casts in the private
        // constructor must agree whenever the layout changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.tv_basic, 17);
        sViewsWithIds.put(R.id.tv_region, 18);
        sViewsWithIds.put(R.id.tv_company, 19);
        sViewsWithIds.put(R.id.rg_maintainType, 20);
        sViewsWithIds.put(R.id.elevator_title, 21);
        sViewsWithIds.put(R.id.project_title, 22);
        sViewsWithIds.put(R.id.device_title, 23);
        sViewsWithIds.put(R.id.ladder_title, 24);
        sViewsWithIds.put(R.id.model_title, 25);
        sViewsWithIds.put(R.id.company_name_title, 26);
        sViewsWithIds.put(R.id.maintainer_name_title, 27);
        sViewsWithIds.put(R.id.btn_save, 28);
        sViewsWithIds.put(R.id.empty_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The area and childCom editors are reached only through binding slots 3 and 4; they have no
     * public field in the base class.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener deviceNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of deviceNo and copies the text into the order's deviceCode.
        // While no order is set, the edit is not stored anywhere. Because the watcher reacts to
        // any change, text written by executeBindings can also be copied straight back into the
        // same property.
        @Override
        public void onChange() {
            // Inverse of bean.deviceCode
            //         is bean.setDeviceCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNo);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            // This null guard means a listener fired before setBean, or after setBean(null), is
            // harmless rather than throwing.
            if (beanJavaLangObjectNull) {




                bean.setDeviceCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the deviceNo listener, from elevatorName into the order's elevatorName.
     */
    private androidx.databinding.InverseBindingListener elevatorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.elevatorName
            //         is bean.setElevatorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(elevatorName);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setElevatorName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends ladderNo's text to setElevatorType. executeBindings fills ladderNo from
     * getElevatorType, so both directions use the same property.
     */
    private androidx.databinding.InverseBindingListener ladderNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.elevatorType
            //         is bean.setElevatorType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ladderNo);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setElevatorType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from maintainCompany into the order's maintCom.
     */
    private androidx.databinding.InverseBindingListener maintainCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.maintCom
            //         is bean.setMaintCom((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maintainCompany);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMaintCom(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from maintainerName into the order's maintEmp.
     */
    private androidx.databinding.InverseBindingListener maintainerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.maintEmp
            //         is bean.setMaintEmp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(maintainerName);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setMaintEmp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from the slot-3 editor into the order's area; the order of the two local
     * declarations here has no effect.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.area
            //         is bean.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from the slot-4 editor into the order's childCom.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.childCom
            //         is bean.setChildCom((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setChildCom(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from modelNo into the order's elevatorModel.
     */
    private androidx.databinding.InverseBindingListener modelNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.elevatorModel
            //         is bean.setElevatorModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modelNo);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setElevatorModel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from projectName into the order's projectName.
     */
    private androidx.databinding.InverseBindingListener projectNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.projectName
            //         is bean.setProjectName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(projectName);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setProjectName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * samplingData is a TextView, yet it still copies its text into checkDate whenever the text
     * changes.
     */
    private androidx.databinding.InverseBindingListener samplingDataandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.checkDate
            //         is bean.setCheckDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(samplingData);
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;


            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setCheckDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns a 30-slot array. It finds tagged
     * views by their binding tags and id-only views through sViewsWithIds.
     */
    public VolksBasicSamplingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot for one base-class field, in the base constructor's parameter
     * order. For example, btnSave comes from slot 28 as sViewsWithIds maps R.id.btn_save, and
     * deviceNo comes from tagged slot 9. The literal 1 requests a single observable slot, which
     * holds the order.
     */
    private VolksBasicSamplingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[29]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each tag free
        // for other use.
        this.deviceNo.setTag(null);
        this.elevatorName.setTag(null);
        this.ladderNo.setTag(null);
        this.maintainCompany.setTag(null);
        this.maintainerName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.modelNo.setTag(null);
        this.projectName.setTag(null);
        this.rbOuter.setTag(null);
        this.rbSelf.setTag(null);
        this.samplingData.setTag(null);
        this.samplingName.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding can find the instance from the
        // view.
        setRootTag(root);
        // Forces the first pass to fill every view and attach all text listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 13 (0x2000) alone. Every mask in executeBindings includes
     * that bit, so the next pass rereads every property and also reattaches the text watchers,
     * which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched from setters, change callbacks and the rebind pass, so every read
        // and write of it holds this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * A rebind is owed while any bit is nonzero; invalidateAll, setBean and onChangeBean set bits,
     * and executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the bean variable id and returns false, changing nothing, for any other id. A
     * value that is not a VolksSamplingOrder fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.elrivel.sampling.bean.VolksSamplingOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elrivel.sampling.bean.VolksSamplingOrder Bean) {
        // Moves observation slot 0 to the new order before storing it, so change notices from the
        // previous order stop and any from the new one reach onFieldChange. Passing null just
        // drops the registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every property's mask, so one setBean refreshes all bound views.
            // For example, 0x1 & 0x2101 is nonzero, so deviceNo is rewritten. It does not reattach
            // the text watchers, which need 0x2000.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its bean variable changed.
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings rather than running it now, so several setters in a row cost
        // one pass.
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, holding the order; a notice for any other slot asks for
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elrivel.sampling.bean.VolksSamplingOrder) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the order into its dirty bit and returns true to request a
     * rebind. BR._all marks the whole order dirty (0x1), and any other id returns false and causes
     * no work. For example, a notice for BR.area sets 0x8; in executeBindings only the masks
     * containing 0x8 (0x2009) match, so only the slot-3 editor is rewritten.
     */
    private boolean onChangeBean(com.elrivel.sampling.bean.VolksSamplingOrder Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checkEmp) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.checkDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.area) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.childCom) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.maintType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.elevatorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.projectName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.deviceCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.elevatorType) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.elevatorModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.maintCom) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.maintEmp) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each getter it needs once, then writes only the views whose mask overlaps the bits
     * taken. Bits raised by callbacks while this runs stay in mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change arriving mid-pass is not lost when
        // the field is reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDeviceCode = null;
        java.lang.String beanCheckDate = null;
        // mBean is read once, outside the lock. With no order, every value keeps its default: null
        // text and maintType 0.
        com.elrivel.sampling.bean.VolksSamplingOrder bean = mBean;
        java.lang.String beanElevatorModel = null;
        java.lang.String beanElevatorName = null;
        java.lang.String beanMaintCom = null;
        boolean beanMaintTypeInt2 = false;
        int beanMaintType = 0;
        java.lang.String beanMaintEmp = null;
        java.lang.String beanCheckEmp = null;
        java.lang.String beanProjectName = null;
        java.lang.String beanArea = null;
        java.lang.String beanChildCom = null;
        boolean bean2MaintTypeInt = false;
        java.lang.String beanElevatorType = null;

        // 0x3fff covers bits 0 to 13, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask combines the property's own bit, the whole-order bit 0x1 and the
            // invalidate-all bit 0x2000; here 0x100 is deviceCode's bit.
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (bean != null) {
                        // read bean.deviceCode
                        beanDeviceCode = bean.getDeviceCode();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (bean != null) {
                        // read bean.checkDate
                        beanCheckDate = bean.getCheckDate();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (bean != null) {
                        // read bean.elevatorModel
                        beanElevatorModel = bean.getElevatorModel();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (bean != null) {
                        // read bean.elevatorName
                        beanElevatorName = bean.getElevatorName();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (bean != null) {
                        // read bean.elevatorType
                        beanElevatorType = bean.getElevatorType();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (bean != null) {
                        // read bean.maintCom
                        beanMaintCom = bean.getMaintCom();
                    }
            }
            // maintType sets both radio buttons at once. A value of 2 checks rbOuter and unchecks
            // rbSelf, while any other value, including the default 0 when no order is set, does
            // the opposite.
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (bean != null) {
                        // read bean.maintType
                        beanMaintType = bean.getMaintType();
                    }


                    // read (bean.maintType) != (2)
                    beanMaintTypeInt2 = (beanMaintType) != (2);
                    // read (bean.maintType) == (2)
                    bean2MaintTypeInt = (beanMaintType) == (2);
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (bean != null) {
                        // read bean.maintEmp
                        beanMaintEmp = bean.getMaintEmp();
                    }
            }
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (bean != null) {
                        // read bean.checkEmp
                        beanCheckEmp = bean.getCheckEmp();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (bean != null) {
                        // read bean.projectName
                        beanProjectName = bean.getProjectName();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (bean != null) {
                        // read bean.area
                        beanArea = bean.getArea();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (bean != null) {
                        // read bean.childCom
                        beanChildCom = bean.getChildCom();
                    }
            }
        }
        // The view writes below reuse the same masks as the reads above, so a view is only
        // rewritten when its value was just read.
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNo, beanDeviceCode);
        }
        // Text watchers are attached only on invalidate-all, never by setBean. The same listener
        // objects therefore stay on their views and keep writing to whichever order mBean holds
        // when the text changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.elevatorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, elevatorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ladderNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ladderNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maintainCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maintainCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.maintainerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, maintainerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.samplingData, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, samplingDataandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevatorName, beanElevatorName);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ladderNo, beanElevatorType);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainCompany, beanMaintCom);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainerName, beanMaintEmp);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanArea);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanChildCom);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNo, beanElevatorModel);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, beanProjectName);
        }
        // The two flags are complements, so exactly one of the two buttons ends up checked.
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOuter, bean2MaintTypeInt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelf, beanMaintTypeInt2);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.samplingData, beanCheckDate);
        }
        // samplingName only displays checkEmp and has no write-back listener, unlike samplingData.
        if ((dirtyFlags & 0x2003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.samplingName, beanCheckEmp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.checkEmp
        flag 2 (0x4L): bean.checkDate
        flag 3 (0x8L): bean.area
        flag 4 (0x10L): bean.childCom
        flag 5 (0x20L): bean.maintType
        flag 6 (0x40L): bean.elevatorName
        flag 7 (0x80L): bean.projectName
        flag 8 (0x100L): bean.deviceCode
        flag 9 (0x200L): bean.elevatorType
        flag 10 (0x400L): bean.elevatorModel
        flag 11 (0x800L): bean.maintCom
        flag 12 (0x1000L): bean.maintEmp
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
