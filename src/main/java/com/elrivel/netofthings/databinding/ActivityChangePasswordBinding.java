/*
 * Typed handles to the seven id-bearing views of activity_change_password, plus static ways to
 * obtain a binding for that layout. A caller either inflates fresh, optionally under a parent, or
 * binds a view already inflated from this layout. Overloads without a component pass the default
 * component to the deprecated ones, which name the layout id. The subclass finds the views and
 * passes them to the protected constructor, after which the final fields never change.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of R.layout.activity_change_password: account, phone, code and new password fields with their buttons.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnVer;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etSurePassword;

  @NonNull
  public final EditText etVerCode;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass its views in exactly
   * this order, or a button could end up in the wrong field.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, Button btnVer, EditText etAccount, EditText etPhoneNum, EditText etSurePassword, EditText etVerCode, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnVer = btnVer;
    this.etAccount = etAccount;
    this.etPhoneNum = etPhoneNum;
    this.etSurePassword = etSurePassword;
    this.etVerCode = etVerCode;
    this.topBar = topBar;
  }

  /**
   * root is only used as a parent when attachToRoot is true; otherwise it just sizes the new view.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh inflation of this layout; the result is non-null per its
    // annotation.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no parent layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * The view must be the root of this layout's inflation, because the result is cast to this type.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base class's static bind and casts its result to this binding.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
