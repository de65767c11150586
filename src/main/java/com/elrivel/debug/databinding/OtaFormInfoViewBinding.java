/*
 * Declares the typed holder for the ota_form_info_view screen. It holds a nested
 * OtaApplyItemBinding for the included layout, a QMUI top bar and empty view, a RecyclerView and
 * the tvApprove TextView. The fields are final and assigned once in the constructor from views the
 * subclass has already located. Each factory reaches the library with R.layout.ota_form_info_view,
 * and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;

public abstract class OtaFormInfoViewBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a View, so the included layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final OtaApplyItemBinding basicInfo;

  @NonNull
  public final QMUIEmptyView emptyView;

  /**
   * Nothing in this binding sets an adapter or layout manager; the caller must attach them.
   */
  @NonNull
  public final RecyclerView softList;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvApprove;

  /**
   * _localFieldCount counts observed fields; the shown subclass passes 1, for basicInfo.
   */
  protected OtaFormInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtaApplyItemBinding basicInfo, QMUIEmptyView emptyView, RecyclerView softList,
      QMUITopBarLayout topBar, TextView tvApprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfo = basicInfo;
    this.emptyView = emptyView;
    this.softList = softList;
    this.topBar = topBar;
    this.tvApprove = tvApprove;
  }

  @NonNull
  public static OtaFormInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaFormInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<OtaFormInfoViewBinding>inflateInternal(inflater, R.layout.ota_form_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaFormInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaFormInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a parent itself.
    return ViewDataBinding.<OtaFormInfoViewBinding>inflateInternal(inflater, R.layout.ota_form_info_view, null, false, component);
  }

  public static OtaFormInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaFormInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an ota_form_info_view layout.
    return (OtaFormInfoViewBinding)bind(component, view, R.layout.ota_form_info_view);
  }
}
