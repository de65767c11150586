/*
 * Declares the typed view holder for the volks_basic_sampling_view layout. It keeps one final
 * field per view with an id, plus the bindable VolksSamplingOrder held in mBean. Every static
 * inflate and bind factory hands off to ViewDataBinding, which inflates or wraps the layout and
 * returns the concrete subclass. Callers then pass the order to setBean, and the subclass pushes
 * its values into the views. The class stays abstract so that setBean and its dirty-bit
 * bookkeeping live in the subclass.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.VolksSamplingOrder;

public abstract class VolksBasicSamplingViewBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView companyNameTitle;

    /**
     * Shows the order's deviceCode and writes edits back to it through the subclass's text
     * listener.
     */
    @NonNull
    public final EditText deviceNo;

    @NonNull
    public final TextView deviceTitle;

    @NonNull
    public final EditText elevatorName;

    @NonNull
    public final TextView elevatorTitle;

    @NonNull
    public final QMUIEmptyView emptyView;

    /**
     * Despite its name, this editor is bound to the order's elevatorType in both directions, not
     * to a ladder property.
     */
    @NonNull
    public final EditText ladderNo;

    @NonNull
    public final TextView ladderTitle;

    /**
     * Bound both ways to the order's maintCom.
     */
    @NonNull
    public final EditText maintainCompany;

    /**
     * Bound both ways to the order's maintEmp.
     */
    @NonNull
    public final EditText maintainerName;

    @NonNull
    public final TextView maintainerNameTitle;

    @NonNull
    public final EditText modelNo;

    @NonNull
    public final TextView modelTitle;

    @NonNull
    public final EditText projectName;

    @NonNull
    public final TextView projectTitle;

    /**
     * Checked exactly when the order's maintType equals 2. Neither radio button writes its state
     * back to the order.
     */
    @NonNull
    public final RadioButton rbOuter;

    /**
     * Checked whenever maintType is not 2, so it is also the one checked when no order is set and
     * maintType reads as 0.
     */
    @NonNull
    public final RadioButton rbSelf;

    @NonNull
    public final RadioGroup rgMaintainType;

    /**
     * Although declared as a TextView, it both shows the order's checkDate and writes its text
     * back to setCheckDate.
     */
    @NonNull
    public final TextView samplingData;

    /**
     * Displays the order's checkEmp one way only; no listener copies its text back.
     */
    @NonNull
    public final TextView samplingName;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView tvBasic;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvRegion;

    /**
     * The order currently on screen. The subclass's text listeners write into it, and its setBean
     * assigns it while also moving the change registration.
     */
    @Bindable
    protected VolksSamplingOrder mBean;

    /**
     * Stores views the subclass has already located. _localFieldCount tells the base class how
     * many observable slots to track, and the subclass passes 1 for the order.
     */
    protected VolksBasicSamplingViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSave, TextView companyNameTitle, EditText deviceNo,
            TextView deviceTitle, EditText elevatorName, TextView elevatorTitle,
            QMUIEmptyView emptyView, EditText ladderNo, TextView ladderTitle,
            EditText maintainCompany, EditText maintainerName, TextView maintainerNameTitle,
            EditText modelNo, TextView modelTitle, EditText projectName, TextView projectTitle,
            RadioButton rbOuter, RadioButton rbSelf, RadioGroup rgMaintainType,
            TextView samplingData, TextView samplingName, NestedScrollView scrollView,
            QMUITopBarLayout topBar, TextView tvBasic, TextView tvCancel, TextView tvCompany,
            TextView tvRegion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.companyNameTitle = companyNameTitle;
        this.deviceNo = deviceNo;
        this.deviceTitle = deviceTitle;
        this.elevatorName = elevatorName;
        this.elevatorTitle = elevatorTitle;
        this.emptyView = emptyView;
        this.ladderNo = ladderNo;
        this.ladderTitle = ladderTitle;
        this.maintainCompany = maintainCompany;
        this.maintainerName = maintainerName;
        this.maintainerNameTitle = maintainerNameTitle;
        this.modelNo = modelNo;
        this.modelTitle = modelTitle;
        this.projectName = projectName;
        this.projectTitle = projectTitle;
        this.rbOuter = rbOuter;
        this.rbSelf = rbSelf;
        this.rgMaintainType = rgMaintainType;
        this.samplingData = samplingData;
        this.samplingName = samplingName;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.tvBasic = tvBasic;
        this.tvCancel = tvCancel;
        this.tvCompany = tvCompany;
        this.tvRegion = tvRegion;
    }

    /**
     * The implementation must register the order for change notices, mark it dirty and request a
     * rebind, not just assign mBean.
     */
    public abstract void setBean(@Nullable VolksSamplingOrder bean);

    @Nullable
    public VolksSamplingOrder getBean() {
        // Returns null until setBean has been called with a non-null order.
        return mBean;
    }

    @NonNull
    public static VolksBasicSamplingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VolksBasicSamplingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root (attached only if attachToRoot) and returns the binding
        // object that ViewDataBinding creates for it.
        return ViewDataBinding.<VolksBasicSamplingViewBinding>inflateInternal(inflater, R.layout.volks_basic_sampling_view, root, attachToRoot, component);
    }

    @NonNull
    public static VolksBasicSamplingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VolksBasicSamplingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the inflated view gets no parent layout parameters
        // and is left unattached.
        return ViewDataBinding.<VolksBasicSamplingViewBinding>inflateInternal(inflater, R.layout.volks_basic_sampling_view, null, false, component);
    }

    public static VolksBasicSamplingViewBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VolksBasicSamplingViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for view; the cast
        // assumes that layout.
        return (VolksBasicSamplingViewBinding)bind(component, view, R.layout.volks_basic_sampling_view);
    }
}
