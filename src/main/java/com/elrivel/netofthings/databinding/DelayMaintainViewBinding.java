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

/**
 * Holds the id-carrying views of delay_maintain_view. All four fields are final and set only in
 * the constructor.
 */
public abstract class DelayMaintainViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvMaintDate;

  /**
   * Subclasses pass the views in this parameter order. _localFieldCount is how many observable
   * fields they track.
   */
  protected DelayMaintainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, EditText etReason, QMUITopBarLayout topBar, TextView tvMaintDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.etReason = etReason;
    this.topBar = topBar;
    this.tvMaintDate = tvMaintDate;
  }

  @NonNull
  public static DelayMaintainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static DelayMaintainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only shapes its
    // layout params.
    return ViewDataBinding.<DelayMaintainViewBinding>inflateInternal(inflater, R.layout.delay_maintain_view, root, attachToRoot, component);
  }

  @NonNull
  public static DelayMaintainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static DelayMaintainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the view unparented until a caller adds it.
    return ViewDataBinding.<DelayMaintainViewBinding>inflateInternal(inflater, R.layout.delay_maintain_view, null, false, component);
  }

  public static DelayMaintainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} with no DataBindingComponent
   * argument.
   */
  @Deprecated
  public static DelayMaintainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a delay_maintain_view layout, because the result is cast to this
    // type.
    return (DelayMaintainViewBinding)bind(component, view, R.layout.delay_maintain_view);
  }
}
