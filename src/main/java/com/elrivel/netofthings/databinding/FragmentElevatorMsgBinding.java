/*
 * Wraps the fragment_elevator_msg layout, exposing its LinearLayout and confirm TextView as typed
 * final fields. The inflate overloads create the hierarchy and bind attaches to an existing root.
 * Both go through ViewDataBinding, which creates the concrete subclass and passes the two views to
 * the protected constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class FragmentElevatorMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMsg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * lnMsg and tvConfirm must arrive in this order. _localFieldCount is forwarded untouched to
   * ViewDataBinding.
   */
  protected FragmentElevatorMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMsg, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMsg = lnMsg;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentElevatorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevatorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevatorMsgBinding>inflateInternal(inflater, R.layout.fragment_elevator_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElevatorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevatorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and its XML layout parameters are
    // left unresolved.
    return ViewDataBinding.<FragmentElevatorMsgBinding>inflateInternal(inflater, R.layout.fragment_elevator_msg, null, false, component);
  }

  public static FragmentElevatorMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevatorMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the shared bind returns the common base type. The view must be a
    // fragment_elevator_msg root.
    return (FragmentElevatorMsgBinding)bind(component, view, R.layout.fragment_elevator_msg);
  }
}
