/*
 * Declares the typed view handles and the bean accessor for step_driver_param_item, plus static
 * factories that inflate or attach that layout and return the concrete binding. A subclass
 * constructor passes in views already found in the view tree, and this class keeps them in final
 * fields. setBean is left abstract, and getBean returns whatever was last stored in mBean. Every
 * inflate and bind overload without a component argument delegates to the deprecated one with
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

/**
 * One saved parameter file row that slides open to share or delete, bound to a StepDriverParamItem.
 */
public abstract class StepDriverParamItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.widget.ImageView imgShare;

  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final com.elrivel.debug.ota.tools.SlideLayout slideLayout;

  @NonNull
  public final android.widget.TextView tvDelete;

  @Bindable
  protected com.elrivel.debug.driver.data.StepDriverParamItem mBean;

  protected StepDriverParamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      android.widget.ImageView imgShare,
      android.widget.LinearLayout itemView,
      com.elrivel.debug.ota.tools.SlideLayout slideLayout,
      android.widget.TextView tvDelete) {
    // _localFieldCount is how many observable fields the subclass can track for change events. The
    // item implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgShare = imgShare;
    this.itemView = itemView;
    this.slideLayout = slideLayout;
    this.tvDelete = tvDelete;
  }

  public abstract void setBean(@Nullable com.elrivel.debug.driver.data.StepDriverParamItem bean);

  @Nullable
  public com.elrivel.debug.driver.data.StepDriverParamItem getBean() {
    // Returns the stored field directly, with no copy and no rebind.
    return mBean;
  }

  @NonNull
  public static StepDriverParamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated row is
    // added to root.
    return ViewDataBinding.<StepDriverParamItemBinding>inflateInternal(inflater, R.layout.step_driver_param_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverParamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the row's root
    // element.
    return ViewDataBinding.<StepDriverParamItemBinding>inflateInternal(inflater, R.layout.step_driver_param_item, null, false, component);
  }

  public static StepDriverParamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverParamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a step_driver_param_item
    // inflation.
    return (StepDriverParamItemBinding)bind(component, view, R.layout.step_driver_param_item);
  }
}
