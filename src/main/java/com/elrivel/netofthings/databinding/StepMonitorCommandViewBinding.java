/*
 * Wraps the step_monitor_command_view layout. It exposes the layout's four radio buttons, the lock
 * radio group and two text views as final fields. It also offers static factories that either
 * inflate the layout or attach to a view that is already inflated. Each factory without a
 * component argument reads DataBindingUtil.getDefaultComponent() and passes it to its deprecated
 * twin, which calls ViewDataBinding to do the work. The concrete subclass finds the views and
 * hands them to the protected constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class StepMonitorCommandViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbLockOff;

  @NonNull
  public final RadioButton rbLockOn;

  @NonNull
  public final RadioButton rbNetOff;

  @NonNull
  public final RadioButton rbNetOn;

  @NonNull
  public final RadioGroup rgLock;

  @NonNull
  public final TextView tvLockSet;

  @NonNull
  public final TextView tvNetCtlSet;

  /**
   * Stores the views it is given without checking them. _localFieldCount goes to ViewDataBinding
   * as the number of observable slots the subclass watches.
   */
  protected StepMonitorCommandViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbLockOff, RadioButton rbLockOn, RadioButton rbNetOff, RadioButton rbNetOn,
      RadioGroup rgLock, TextView tvLockSet, TextView tvNetCtlSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbLockOff = rbLockOff;
    this.rbLockOn = rbLockOn;
    this.rbNetOff = rbNetOff;
    this.rbNetOn = rbNetOn;
    this.rgLock = rgLock;
    this.tvLockSet = tvLockSet;
    this.tvNetCtlSet = tvNetCtlSet;
  }

  @NonNull
  public static StepMonitorCommandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorCommandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepMonitorCommandViewBinding>inflateInternal(inflater, R.layout.step_monitor_command_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepMonitorCommandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepMonitorCommandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<StepMonitorCommandViewBinding>inflateInternal(inflater, R.layout.step_monitor_command_view, null, false, component);
  }

  public static StepMonitorCommandViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepMonitorCommandViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from step_monitor_command_view; a view from another
    // layout gives a different binding type and the cast fails.
    return (StepMonitorCommandViewBinding)bind(component, view, R.layout.step_monitor_command_view);
  }
}
