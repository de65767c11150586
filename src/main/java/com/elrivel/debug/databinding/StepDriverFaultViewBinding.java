/*
 * Holds typed references to the views of the step_driver_fault_view layout and to the bean they
 * display, and offers static entry points that inflate that layout or wrap a view already inflated
 * from it. The concrete subclass fills every view field once through the constructor. It also
 * implements setBean and decides when the bean's text is pushed into the views. The short inflate
 * and bind forms delegate to their component-taking overloads, passing DataBindingUtil's default
 * component.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;
import com.elrivel.debug.driver.data.StepDriverFaultBean;

public abstract class StepDriverFaultViewBinding extends ViewDataBinding {
  /**
   * The fault views form three rows. Row n consists of faultN, faultCodeN, faultCodeBoardN,
   * faultDescN and faultDividerN, with n from 1 to 3.
   */
  @NonNull
  public final TextView fault1;

  @NonNull
  public final TextView fault2;

  @NonNull
  public final TextView fault3;

  @NonNull
  public final TextView faultCode1;

  @NonNull
  public final TextView faultCode2;

  @NonNull
  public final TextView faultCode3;

  @NonNull
  public final TextView faultCodeBoard1;

  @NonNull
  public final TextView faultCodeBoard2;

  @NonNull
  public final TextView faultCodeBoard3;

  @NonNull
  public final TextView faultDesc1;

  @NonNull
  public final TextView faultDesc2;

  @NonNull
  public final TextView faultDesc3;

  @NonNull
  public final View faultDivider1;

  @NonNull
  public final View faultDivider2;

  @NonNull
  public final View faultDivider3;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final QMUITopBarLayout topBar;

  @Bindable
  protected StepDriverFaultBean mBean;

  /**
   * _localFieldCount tells the parent how many objects this binding may observe; the subclass
   * passes 1, for the bean.
   */
  protected StepDriverFaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fault1, TextView fault2, TextView fault3, TextView faultCode1, TextView faultCode2,
      TextView faultCode3, TextView faultCodeBoard1, TextView faultCodeBoard2,
      TextView faultCodeBoard3, TextView faultDesc1, TextView faultDesc2, TextView faultDesc3,
      View faultDivider1, View faultDivider2, View faultDivider3, QMUILoadingView loading,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fault1 = fault1;
    this.fault2 = fault2;
    this.fault3 = fault3;
    this.faultCode1 = faultCode1;
    this.faultCode2 = faultCode2;
    this.faultCode3 = faultCode3;
    this.faultCodeBoard1 = faultCodeBoard1;
    this.faultCodeBoard2 = faultCodeBoard2;
    this.faultCodeBoard3 = faultCodeBoard3;
    this.faultDesc1 = faultDesc1;
    this.faultDesc2 = faultDesc2;
    this.faultDesc3 = faultDesc3;
    this.faultDivider1 = faultDivider1;
    this.faultDivider2 = faultDivider2;
    this.faultDivider3 = faultDivider3;
    this.loading = loading;
    this.topBar = topBar;
  }

  /**
   * The subclass only stores the bean, marks the bindings dirty and schedules a rebind. With a
   * null bean, all nine fault texts become null on the next pass.
   */
  public abstract void setBean(@Nullable StepDriverFaultBean bean);

  @Nullable
  public StepDriverFaultBean getBean() {
    return mBean;
  }

  @NonNull
  public static StepDriverFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverFaultViewBinding>inflateInternal(inflater, R.layout.step_driver_fault_view, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and not attached, so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static StepDriverFaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverFaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepDriverFaultViewBinding>inflateInternal(inflater, R.layout.step_driver_fault_view, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the layout id passed on tells the library
   * which binding to build for it.
   */
  public static StepDriverFaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverFaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepDriverFaultViewBinding)bind(component, view, R.layout.step_driver_fault_view);
  }
}
