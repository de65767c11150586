/*
 * Gives typed access to the RadioButton of R.layout.step_ui_statue_item and holds the
 * StepUIStatueItem shown in it. setBean is left to the subclass, which also marks the binding
 * dirty, while getBean only reads the field back. The static inflate and bind overloads create or
 * attach the binding, filling in DataBindingUtil's default component when none is given.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ui_new.bean.StepUIStatueItem;

/**
 * Binding for R.layout.step_ui_statue_item: one RadioButton showing a StepUIStatueItem.
 */
public abstract class StepUiStatueItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbItem;

  /**
   * Written by setBean and read by the subclass when it binds; it stays null until setBean is
   * called.
   */
  @Bindable
  protected StepUIStatueItem mBean;

  protected StepUiStatueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbItem = rbItem;
  }

  /**
   * Implementations store the bean, flag the change and ask for a rebind.
   */
  public abstract void setBean(@Nullable StepUIStatueItem bean);

  @Nullable
  public StepUIStatueItem getBean() {
    return mBean;
  }

  @NonNull
  public static StepUiStatueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiStatueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepUiStatueItemBinding>inflateInternal(inflater, R.layout.step_ui_statue_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepUiStatueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepUiStatueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached.
    return ViewDataBinding.<StepUiStatueItemBinding>inflateInternal(inflater, R.layout.step_ui_statue_item, null, false, component);
  }

  public static StepUiStatueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepUiStatueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.step_ui_statue_item, since the generic result is cast
    // to this type.
    return (StepUiStatueItemBinding)bind(component, view, R.layout.step_ui_statue_item);
  }
}
