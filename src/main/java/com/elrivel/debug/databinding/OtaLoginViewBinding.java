/*
 * Declares the typed holder for the ota_login_view layout. It holds title and label text views,
 * name and password EditText fields, a login Button and the otaChangePwd TextView. There is no
 * bindable variable, so the class serves only as a set of view references fixed in the
 * constructor. Each factory reaches the library with R.layout.ota_login_view, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public abstract class OtaLoginViewBinding extends ViewDataBinding {
  /**
   * No click handling is bound here; a listener must be set by the caller.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editName;

  /**
   * Input type and masking come from the layout, not from this class.
   */
  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView otaChangePwd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPwd;

  /**
   * The shown subclass passes a _localFieldCount of zero because nothing is observed.
   */
  protected OtaLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText editName, EditText editPwd, TextView otaChangePwd, TextView title,
      TextView tvName, TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editName = editName;
    this.editPwd = editPwd;
    this.otaChangePwd = otaChangePwd;
    this.title = title;
    this.tvName = tvName;
    this.tvPwd = tvPwd;
  }

  @NonNull
  public static OtaLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<OtaLoginViewBinding>inflateInternal(inflater, R.layout.ota_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller adds getRoot() to a parent or uses it as content.
    return ViewDataBinding.<OtaLoginViewBinding>inflateInternal(inflater, R.layout.ota_login_view, null, false, component);
  }

  public static OtaLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an ota_login_view layout.
    return (OtaLoginViewBinding)bind(component, view, R.layout.ota_login_view);
  }
}
