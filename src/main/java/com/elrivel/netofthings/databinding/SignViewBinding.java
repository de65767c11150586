/*
 * Wraps the sign_view layout, exposing its twelve identified views as final fields, and provides
 * static factories to inflate the layout or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms.
 * Those forms name R.layout.sign_view and let ViewDataBinding build the concrete binding. Views
 * arrive only through the constructor, so a subclass must find them and pass them in field order.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class SignViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Spinner spinnerMaintType;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvElevatorCode;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvGuid;

  @NonNull
  public final TextView tvMainCom;

  @NonNull
  public final TextView tvMaintType;

  @NonNull
  public final TextView tvmaintTime;

  /**
   * Twelve view parameters in field order, six of them TextView. Two TextViews given in swapped
   * positions would compile and bind silently to the wrong fields.
   */
  protected SignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, QMUIEmptyView empty, LinearLayout lnContainer, ScrollView scroll,
      Spinner spinnerMaintType, QMUITopBarLayout topBar, TextView tvElevatorCode,
      TextView tvElevatorName, TextView tvGuid, TextView tvMainCom, TextView tvMaintType,
      TextView tvmaintTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.empty = empty;
    this.lnContainer = lnContainer;
    this.scroll = scroll;
    this.spinnerMaintType = spinnerMaintType;
    this.topBar = topBar;
    this.tvElevatorCode = tvElevatorCode;
    this.tvElevatorName = tvElevatorName;
    this.tvGuid = tvGuid;
    this.tvMainCom = tvMainCom;
    this.tvMaintType = tvMaintType;
    this.tvmaintTime = tvmaintTime;
  }

  public static SignViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Leaves the choice of component to DataBindingUtil's default. attachToRoot decides whether
    // the new tree joins root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id here is what selects the concrete sign_view binding. Passing a different id
    // would build another binding type and fail the implied cast.
    return ViewDataBinding.<SignViewBinding>inflateInternal(inflater, R.layout.sign_view, root, attachToRoot, component);
  }

  public static SignViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<SignViewBinding>inflateInternal(inflater, R.layout.sign_view, null, false, component);
  }

  public static SignViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignViewBinding bind(View view, Object component) {
    // bind only succeeds for a view inflated from sign_view. The cast narrows the base result to
    // this type.
    return (SignViewBinding)bind(component, view, R.layout.sign_view);
  }
}
