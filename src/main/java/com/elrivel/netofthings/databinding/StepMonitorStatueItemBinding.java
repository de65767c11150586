/*
 * Declares the binding for step_monitor_statue_item: an arrow image, a title and a value text
 * view, plus a bindable StepUIElevatorInfo kept in mBean. A subclass fills mBean through the
 * abstract setBean and writes its values into the views. getBean returns the last bean set, or
 * null before any. Each factory without a component argument uses the default component and
 * forwards to its deprecated overload, which inflates or binds step_monitor_statue_item through
 * ViewDataBinding.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ui_new.bean.StepUIElevatorInfo;

public abstract class StepMonitorStatueItemBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can assign it in setBean and read it while binding.
   */
  @Bindable
  protected StepUIElevatorInfo mBean;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the three views as given. _localFieldCount tells ViewDataBinding how many observable
   * slots the subclass uses.
   */
  protected StepMonitorStatueItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Left abstract so the subclass can track the bean and request a rebind. The annotation allows
   * null.
   */
  public abstract void setBean(@Nullable StepUIElevatorInfo bean);

  @Nullable
  public StepUIElevatorInfo getBean() {
    // Returns the stored reference as it is; it is null until setBean is first called.
    return mBean;
  }

  @NonNull
  public static StepMonitorStatueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorStatueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepMonitorStatueItemBinding>inflateInternal(inflater, R.layout.step_monitor_statue_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepMonitorStatueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorStatueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<StepMonitorStatueItemBinding>inflateInternal(inflater, R.layout.step_monitor_statue_item, null, false, component);
  }

  public static StepMonitorStatueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepMonitorStatueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from step_monitor_statue_item.
    return (StepMonitorStatueItemBinding)bind(component, view, R.layout.step_monitor_statue_item);
  }
}
