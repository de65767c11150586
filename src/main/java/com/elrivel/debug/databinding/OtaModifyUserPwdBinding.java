/*
 * Declares the typed holder for the ota_modify_user_pwd layout. It holds a title and three label
 * text views, the EditText inputs editPwd, editPwdNew and editPwdConfirm, a QMUILoadingView, and
 * the tvCancel and tvSave text views. There is no bindable variable; the ten view fields are final
 * and assigned once in the constructor. Each factory reaches the library with
 * R.layout.ota_modify_user_pwd, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.debug.R;

public abstract class OtaModifyUserPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final EditText editPwd;

  /**
   * Nothing here compares editPwdConfirm with editPwdNew; any such check belongs to the caller.
   */
  @NonNull
  public final EditText editPwdConfirm;

  @NonNull
  public final EditText editPwdNew;

  /**
   * This binding does not drive the loading view's visibility or animation.
   */
  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final TextView originTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvSave and tvCancel are plain views here, so click listeners must be attached elsewhere.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the fields' alphabetical order. A subclass must pass views in exactly this
   * sequence, because swapping two EditText arguments would compile yet assign the wrong fields.
   */
  protected OtaModifyUserPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTitle, EditText editPwd, EditText editPwdConfirm, EditText editPwdNew,
      QMUILoadingView loadingView, TextView newTitle, TextView originTitle, TextView title,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTitle = confirmTitle;
    this.editPwd = editPwd;
    this.editPwdConfirm = editPwdConfirm;
    this.editPwdNew = editPwdNew;
    this.loadingView = loadingView;
    this.newTitle = newTitle;
    this.originTitle = originTitle;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static OtaModifyUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaModifyUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<OtaModifyUserPwdBinding>inflateInternal(inflater, R.layout.ota_modify_user_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static OtaModifyUserPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaModifyUserPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a parent.
    return ViewDataBinding.<OtaModifyUserPwdBinding>inflateInternal(inflater, R.layout.ota_modify_user_pwd, null, false, component);
  }

  public static OtaModifyUserPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaModifyUserPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an ota_modify_user_pwd layout.
    return (OtaModifyUserPwdBinding)bind(component, view, R.layout.ota_modify_user_pwd);
  }
}
