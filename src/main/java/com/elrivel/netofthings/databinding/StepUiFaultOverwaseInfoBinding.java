/*
 * Gives typed access to two views of the step_ui_fault_overwase_info layout: a TextView and a
 * QMUIFloatLayout. It declares no variables, so it binds no data. The static inflate and bind
 * factories send the layout id to ViewDataBinding, and the concrete subclass finds both views by
 * id and passes them to the constructor.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.elrivel.netofthings.R;

public abstract class StepUiFaultOverwaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView faultDetailFlag;

  /**
   * A QMUIFloatLayout from the layout. This class only exposes it and adds no children.
   */
  @NonNull
  public final QMUIFloatLayout faultFloat;

  /**
   * Stores the two views in the order the subclass passes them: the TextView first, then the float
   * layout.
   */
  protected StepUiFaultOverwaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView faultDetailFlag, QMUIFloatLayout faultFloat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultDetailFlag = faultDetailFlag;
    this.faultFloat = faultFloat;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to
   * root.
   */
  @NonNull
  public static StepUiFaultOverwaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultOverwaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines the inflated layout and the binding class created for it.
    return ViewDataBinding.<StepUiFaultOverwaseInfoBinding>inflateInternal(inflater, R.layout.step_ui_fault_overwase_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent-provided layout params are not applied.
   */
  @NonNull
  public static StepUiFaultOverwaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultOverwaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepUiFaultOverwaseInfoBinding>inflateInternal(inflater, R.layout.step_ui_fault_overwase_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static StepUiFaultOverwaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiFaultOverwaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from step_ui_fault_overwase_info.
    return (StepUiFaultOverwaseInfoBinding)bind(component, view, R.layout.step_ui_fault_overwase_info);
  }
}
