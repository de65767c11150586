/*
 * Gives typed references to sixteen views of R.layout.ttoperate_view: a top bar, the lcd text
 * view, thirteen buttons and a user text field. The class declares no bindable variables, only
 * final view fields that the constructor fills. The static inflate and bind overloads create or
 * attach the binding; those without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated variants.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Typed access to the views of R.layout.ttoperate_view.
 */
public abstract class TtoperateViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * A CustomTextView from the app's own ttoperator.view package.
   */
  @NonNull
  public final com.elrivel.netofthings.ttoperator.view.CustomTextView lcd;

  /**
   * keyUp through keyF3 are nine Buttons of the same type and differ only by their position in the
   * constructor.
   */
  @NonNull
  public final android.widget.Button keyUp;

  @NonNull
  public final android.widget.Button keyDown;

  @NonNull
  public final android.widget.Button keyLeft;

  @NonNull
  public final android.widget.Button keyRight;

  @NonNull
  public final android.widget.Button keyEnter;

  @NonNull
  public final android.widget.Button keyEsc;

  @NonNull
  public final android.widget.Button keyF1;

  @NonNull
  public final android.widget.Button keyF2;

  @NonNull
  public final android.widget.Button keyF3;

  /**
   * btnConnect, btn5021, btnLcd and btnRemote are Buttons as well, so a subclass gets no type
   * check if it passes them in the wrong order.
   */
  @NonNull
  public final android.widget.Button btnConnect;

  @NonNull
  public final android.widget.Button btn5021;

  @NonNull
  public final android.widget.Button btnLcd;

  /**
   * The only editable field in this binding.
   */
  @NonNull
  public final android.widget.EditText editUser;

  @NonNull
  public final android.widget.Button btnRemote;

  /**
   * Arguments are assigned by position; since thirteen parameters are Buttons, swapping two of
   * them still compiles but leaves fields pointing at the wrong views.
   */
  protected TtoperateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      com.elrivel.netofthings.ttoperator.view.CustomTextView lcd,
      android.widget.Button keyUp,
      android.widget.Button keyDown,
      android.widget.Button keyLeft,
      android.widget.Button keyRight,
      android.widget.Button keyEnter,
      android.widget.Button keyEsc,
      android.widget.Button keyF1,
      android.widget.Button keyF2,
      android.widget.Button keyF3,
      android.widget.Button btnConnect,
      android.widget.Button btn5021,
      android.widget.Button btnLcd,
      android.widget.EditText editUser,
      android.widget.Button btnRemote) {
    // The superclass receives only the component, root and field count; every view reference is
    // kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.lcd = lcd;
    this.keyUp = keyUp;
    this.keyDown = keyDown;
    this.keyLeft = keyLeft;
    this.keyRight = keyRight;
    this.keyEnter = keyEnter;
    this.keyEsc = keyEsc;
    this.keyF1 = keyF1;
    this.keyF2 = keyF2;
    this.keyF3 = keyF3;
    this.btnConnect = btnConnect;
    this.btn5021 = btn5021;
    this.btnLcd = btnLcd;
    this.editUser = editUser;
    this.btnRemote = btnRemote;
  }

  @NonNull
  public static TtoperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtoperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<TtoperateViewBinding>inflateInternal(inflater, R.layout.ttoperate_view, root, attachToRoot, component);
  }

  @NonNull
  public static TtoperateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtoperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<TtoperateViewBinding>inflateInternal(inflater, R.layout.ttoperate_view, null, false, component);
  }

  public static TtoperateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtoperateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.ttoperate_view, since the generic result is cast to
    // this type.
    return (TtoperateViewBinding)bind(component, view, R.layout.ttoperate_view);
  }
}
