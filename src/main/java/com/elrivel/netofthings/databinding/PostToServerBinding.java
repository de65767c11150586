/*
 * Holds the eight views of post_to_server: a Button, an EditText, a SwitchCompat, a
 * QMUITopBarLayout and four TextViews, each in a final field. Static factories inflate the layout
 * or wrap an already inflated view, always through ViewDataBinding. The base class creates a
 * concrete subclass that locates the views and passes them to the protected constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of the record upload screen.
 */
public abstract class PostToServerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPost;

  @NonNull
  public final EditText editMemo;

  @NonNull
  public final TextView selectEle;

  @NonNull
  public final SwitchCompat switchCom;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvName;

  /**
   * The arguments are in alphabetical order of field name. The four TextView parameters
   * (selectEle, tvCode, tvMemo, tvName) share one type, so the compiler cannot catch two of them
   * being swapped.
   */
  protected PostToServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPost, EditText editMemo, TextView selectEle, SwitchCompat switchCom, QMUITopBarLayout topBar, TextView tvCode, TextView tvMemo, TextView tvName) {
    // Must run first, as Java requires; the fields are then set once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.editMemo = editMemo;
    this.selectEle = selectEle;
    this.switchCom = switchCom;
    this.topBar = topBar;
    this.tvCode = tvCode;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
  }

  @NonNull
  public static PostToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostToServerBinding>inflateInternal(inflater, R.layout.post_to_server, root, attachToRoot, component);
  }

  @NonNull
  public static PostToServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a detached tree; the caller must place getRoot()
    // in a hierarchy.
    return ViewDataBinding.<PostToServerBinding>inflateInternal(inflater, R.layout.post_to_server, null, false, component);
  }

  public static PostToServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostToServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class builds for the view; the cast narrows it to
    // this type.
    return (PostToServerBinding)bind(component, view, R.layout.post_to_server);
  }
}
