/*
 * Declares the two text views of the event row, the StepElevatorNewEvent it shows and the static
 * ways to create the binding. The subclass implements setBean by storing the event in mBean and
 * scheduling a refresh. getBean returns the stored value. Each inflate and bind overload resolves
 * to R.layout.step_nevent_item and uses the default component when none is passed.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ui_new.bean.StepElevatorNewEvent;

/**
 * Binding for R.layout.step_nevent_item: the name and time of one StepElevatorNewEvent.
 */
public abstract class StepNeventItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @Bindable
  protected StepElevatorNewEvent mBean;

  protected StepNeventItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEventName, TextView tvEventTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
  }

  public abstract void setBean(@Nullable StepElevatorNewEvent bean);

  @Nullable
  public StepElevatorNewEvent getBean() {
    // Null until setBean is called, and null again after setBean(null).
    return mBean;
  }

  @NonNull
  public static StepNeventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated row is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepNeventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepNeventItemBinding>inflateInternal(inflater, R.layout.step_nevent_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepNeventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepNeventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<StepNeventItemBinding>inflateInternal(inflater, R.layout.step_nevent_item, null, false, component);
  }

  public static StepNeventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepNeventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this view under the step_nevent_item layout id.
    return (StepNeventItemBinding)bind(component, view, R.layout.step_nevent_item);
  }
}
