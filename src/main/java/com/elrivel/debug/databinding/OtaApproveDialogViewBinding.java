/*
 * Base binding for the approve dialog layout. It exposes the reason EditText, the pass and reject
 * radio buttons and the cancel and confirm text views as final public fields, and declares no
 * bindable variables, so any state lives in the views themselves. The static inflate and bind
 * overloads reach R.layout.ota_approve_dialog_view. Overloads without a component pass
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
 * Approve dialog: pass or reject, a reason, and the two buttons.
 */
public abstract class OtaApproveDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editReason;

  @NonNull
  public final android.widget.RadioButton rbPass;

  @NonNull
  public final android.widget.RadioButton rbReject;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * Parameters arrive in alphabetical field order, not layout slot order; the subclass does that
   * mapping.
   */
  protected OtaApproveDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editReason,
      android.widget.RadioButton rbPass,
      android.widget.RadioButton rbReject,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editReason = editReason;
    this.rbPass = rbPass;
    this.rbReject = rbReject;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static OtaApproveDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApproveDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller attaches the
    // view itself.
    return ViewDataBinding.<OtaApproveDialogViewBinding>inflateInternal(inflater, R.layout.ota_approve_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaApproveDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApproveDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all, so the root view carries no parent layout params.
    return ViewDataBinding.<OtaApproveDialogViewBinding>inflateInternal(inflater, R.layout.ota_approve_dialog_view, null, false, component);
  }

  public static OtaApproveDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaApproveDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a dialog view that is already inflated, casting the binding made for this layout id to
    // this type.
    return (OtaApproveDialogViewBinding)bind(component, view, R.layout.ota_approve_dialog_view);
  }
}
