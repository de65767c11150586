/*
 * Exposes the four views of privacy_dialog (two Buttons, a ScrollView and a TextView) as final
 * fields, filled once by a subclass through the protected constructor. The static inflate and bind
 * factories each pass R.layout.privacy_dialog to ViewDataBinding. The library uses that id to
 * create the matching concrete binding, and the factory narrows it to this type.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.privacy_dialog.
 */
public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters are in alphabetical order; btnAgree and btnExit are both Buttons, so swapping them
   * compiles but reverses the two buttons.
   */
  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAgree, Button btnExit, ScrollView scrollContent, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnExit = btnExit;
    this.scrollContent = scrollContent;
    this.tvText = tvText;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.privacy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but without a parent; the default component is filled in
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the caller gets a detached tree and must add getRoot()
    // itself.
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.privacy_dialog, null, false, component);
  }

  public static PrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast then narrows it.
    return (PrivacyDialogBinding)bind(component, view, R.layout.privacy_dialog);
  }
}
