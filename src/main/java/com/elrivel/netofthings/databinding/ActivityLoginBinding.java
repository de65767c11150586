/*
 * Declares typed handles to the nine views of the activity_login layout, plus static factories
 * that either inflate that layout or wrap an already inflated view of it. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. Every path ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_login,
 * which produce the concrete subclass whose constructor fills these final fields. A binding
 * therefore always points at the views of the tree it was created from.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.activity_login: company, account and password fields, privacy box and the server links.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnHideCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnPass;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView changeServer;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView originalServer;

  @NonNull
  public final TextView tvCompany;

  /**
   * The subclass passes each view already cast, in this parameter order, and passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox btnHideCode, Button btnLogin, TextView btnPass, CheckBox cbAgree, TextView changeServer, EditText editCode, EditText editName, TextView originalServer, TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHideCode = btnHideCode;
    this.btnLogin = btnLogin;
    this.btnPass = btnPass;
    this.cbAgree = cbAgree;
    this.changeServer = changeServer;
    this.editCode = editCode;
    this.editName = editName;
    this.originalServer = originalServer;
    this.tvCompany = tvCompany;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself. When it is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one. The cast relies on the
    // layout id selecting this layout's binding class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
