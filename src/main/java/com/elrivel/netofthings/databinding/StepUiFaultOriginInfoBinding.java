/*
 * Gives typed access to the five TextViews of the step_ui_fault_origin_info layout. It declares no
 * bindable variables, so nothing is written into those views automatically; callers set their
 * content directly. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * and the concrete subclass finds the views and supplies them to the constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class StepUiFaultOriginInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView faultCodeTitle;

  @NonNull
  public final TextView faultCodeValue;

  @NonNull
  public final TextView faultDesc;

  @NonNull
  public final TextView faultDescTitle;

  @NonNull
  public final TextView faultFlag;

  /**
   * Stores each TextView in the field of the same name. The subclass passes them in exactly this
   * parameter order, so reordering either side swaps views.
   */
  protected StepUiFaultOriginInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView faultCodeTitle, TextView faultCodeValue, TextView faultDesc,
      TextView faultDescTitle, TextView faultFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultCodeTitle = faultCodeTitle;
    this.faultCodeValue = faultCodeValue;
    this.faultDesc = faultDesc;
    this.faultDescTitle = faultDescTitle;
    this.faultFlag = faultFlag;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root becomes a child
   * of root.
   */
  @NonNull
  public static StepUiFaultOriginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultOriginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout and the binding class the base creates.
    return ViewDataBinding.<StepUiFaultOriginInfoBinding>inflateInternal(inflater, R.layout.step_ui_fault_origin_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static StepUiFaultOriginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultOriginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepUiFaultOriginInfoBinding>inflateInternal(inflater, R.layout.step_ui_fault_origin_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static StepUiFaultOriginInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultOriginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from step_ui_fault_origin_info.
    return (StepUiFaultOriginInfoBinding)bind(component, view, R.layout.step_ui_fault_origin_info);
  }
}
