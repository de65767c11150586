/*
 * Gives typed access to the views of the step_ui_fault_record_item layout and holds one bindable
 * StepUIElevatorFaultBean. It keeps three TextViews, an ImageView and the root ConstraintLayout as
 * final fields. The static inflate and bind factories give ViewDataBinding the layout id. A
 * concrete subclass implements setBean and the step that writes the bean's values into the views.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorFaultBean;

public abstract class StepUiFaultRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView faultCode;

  @NonNull
  public final TextView faultName;

  @NonNull
  public final TextView faultTime;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the bean last given to setBean. getBean returns it as is, and it is null until one is
   * set.
   */
  @Bindable
  protected StepUIElevatorFaultBean mBean;

  /**
   * Stores the five views in the order the subclass passes them. The local field count goes to the
   * base class unchanged.
   */
  protected StepUiFaultRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView faultCode, TextView faultName, TextView faultTime,
      ImageView imgArrow, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultCode = faultCode;
    this.faultName = faultName;
    this.faultTime = faultTime;
    this.imgArrow = imgArrow;
    this.rootView = rootView;
  }

  /**
   * The subclass must store the bean and request a rebind. A null argument is allowed.
   */
  public abstract void setBean(@Nullable StepUIElevatorFaultBean Bean);

  /**
   * Returns the stored reference without copying it.
   */
  @Nullable
  public StepUIElevatorFaultBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static StepUiFaultRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout and the matching binding class.
    return ViewDataBinding.<StepUiFaultRecordItemBinding>inflateInternal(inflater, R.layout.step_ui_fault_record_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied.
   */
  @NonNull
  public static StepUiFaultRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepUiFaultRecordItemBinding>inflateInternal(inflater, R.layout.step_ui_fault_record_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static StepUiFaultRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from step_ui_fault_record_item.
    return (StepUiFaultRecordItemBinding)bind(component, view, R.layout.step_ui_fault_record_item);
  }
}
