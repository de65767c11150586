/*
 * Gives typed access to the views of the invalid_maintain_view layout: a confirm text view, a
 * reason edit field and a QMUI top bar. The static inflate and bind methods pass that layout id to
 * the data binding library. The library builds the concrete subclass, which locates the views and
 * hands them to the protected constructor. Callers then read the public final fields and never
 * look views up by id themselves.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class InvalidMaintainViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Receives views the subclass has already matched from the inflated tree. Because the fields are
   * final, each field points at the same view for the whole life of the binding.
   */
  protected InvalidMaintainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, EditText etReason, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.etReason = etReason;
    this.topBar = topBar;
  }

  @NonNull
  public static InvalidMaintainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvalidMaintainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding attached to its root. When
    // attachToRoot is false, the parent only supplies layout params and the caller must add the
    // view.
    return ViewDataBinding.<InvalidMaintainViewBinding>inflateInternal(inflater, R.layout.invalid_maintain_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InvalidMaintainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvalidMaintainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<InvalidMaintainViewBinding>inflateInternal(inflater, R.layout.invalid_maintain_view, null, false, bindingComponent);
  }

  public static InvalidMaintainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvalidMaintainViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view inflated earlier rather than inflating a new one. The cast only holds if the
    // view's tree came from invalid_maintain_view.
    return (InvalidMaintainViewBinding)bind(bindingComponent, view, R.layout.invalid_maintain_view);
  }
}
