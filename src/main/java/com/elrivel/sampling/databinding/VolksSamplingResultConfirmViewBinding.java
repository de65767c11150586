/*
 * Declares the result confirmation binding: text and image views for the checker and maintainer
 * signatures, two check boxes, data and note labels, and a bindable VolksResultInfo. The
 * constructor stores each view once. setBean is left to a subclass, and getBean returns the last
 * bean set, or null. inflate builds volks_sampling_result_confirm_view, and bind wraps a view
 * already built from it. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.VolksResultInfo;

public abstract class VolksSamplingResultConfirmViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkerSign;

  @NonNull
  public final CheckBox ckResult;

  @NonNull
  public final CheckBox ckScore;

  @NonNull
  public final TextView dataAdjust;

  @NonNull
  public final TextView dataAdjustCom;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataTitleCom;

  @NonNull
  public final ImageView imgCheckerSign;

  @NonNull
  public final ImageView imgMaintainerSign;

  @NonNull
  public final TextView maintainerSign;

  @NonNull
  public final TextView noteMsg;

  @NonNull
  public final TextView noteTitle;

  /**
   * Kept here so getBean can return it; only the subclass's setBean writes it.
   */
  @Bindable
  protected VolksResultInfo mBean;

  /**
   * Views are passed by position, and many parameters share the type TextView, so swapping two of
   * them still compiles but wires the wrong view to a field.
   */
  protected VolksSamplingResultConfirmViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkerSign, CheckBox ckResult, CheckBox ckScore,
      TextView dataAdjust, TextView dataAdjustCom, TextView dataTitle, TextView dataTitleCom,
      ImageView imgCheckerSign, ImageView imgMaintainerSign, TextView maintainerSign,
      TextView noteMsg, TextView noteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkerSign = checkerSign;
    this.ckResult = ckResult;
    this.ckScore = ckScore;
    this.dataAdjust = dataAdjust;
    this.dataAdjustCom = dataAdjustCom;
    this.dataTitle = dataTitle;
    this.dataTitleCom = dataTitleCom;
    this.imgCheckerSign = imgCheckerSign;
    this.imgMaintainerSign = imgMaintainerSign;
    this.maintainerSign = maintainerSign;
    this.noteMsg = noteMsg;
    this.noteTitle = noteTitle;
  }

  /**
   * Implementations store the bean in mBean and schedule the rebind that fills the views.
   */
  public abstract void setBean(@Nullable VolksResultInfo bean);

  @Nullable
  public VolksResultInfo getBean() {
    return mBean;
  }

  @NonNull
  public static VolksSamplingResultConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, with attachToRoot true, becomes the parent
    // of the new view.
    return ViewDataBinding.<VolksSamplingResultConfirmViewBinding>inflateInternal(inflater, R.layout.volks_sampling_result_confirm_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingResultConfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: root is null and attachToRoot is false, so the caller adds the view itself.
    return ViewDataBinding.<VolksSamplingResultConfirmViewBinding>inflateInternal(inflater, R.layout.volks_sampling_result_confirm_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingResultConfirmViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultConfirmViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views built from volks_sampling_result_confirm_view.
    return (VolksSamplingResultConfirmViewBinding)bind(component, view, R.layout.volks_sampling_result_confirm_view);
  }
}
