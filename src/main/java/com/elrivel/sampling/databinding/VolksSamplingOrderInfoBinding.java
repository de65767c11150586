/*
 * Abstract binding for the volks_sampling_order_info layout: it holds final references to two
 * check boxes, an edit text and several text views, plus the bound VolksResultInfo in mBean. A
 * subclass supplies setBean and does the view updates. The static inflate and bind helpers create
 * or attach an instance for that layout; the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.VolksResultInfo;

public abstract class VolksSamplingOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckResult;

  @NonNull
  public final CheckBox ckScore;

  @NonNull
  public final TextView dataAdjust;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final EditText noteMsg;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView signCheckerBtn;

  @NonNull
  public final TextView signMaintainerBtn;

  /**
   * Holds the bean only after a subclass's setBean has stored it; getBean returns null until then.
   */
  @Bindable
  protected VolksResultInfo mBean;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the view arguments
   * are kept as given.
   */
  protected VolksSamplingOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckResult, CheckBox ckScore, TextView dataAdjust, TextView dataTitle, EditText noteMsg,
      TextView noteTitle, TextView signCheckerBtn, TextView signMaintainerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckResult = ckResult;
    this.ckScore = ckScore;
    this.dataAdjust = dataAdjust;
    this.dataTitle = dataTitle;
    this.noteMsg = noteMsg;
    this.noteTitle = noteTitle;
    this.signCheckerBtn = signCheckerBtn;
    this.signMaintainerBtn = signMaintainerBtn;
  }

  public abstract void setBean(@Nullable VolksResultInfo bean);

  @Nullable
  public VolksResultInfo getBean() {
    return mBean;
  }

  @NonNull
  public static VolksSamplingOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates volks_sampling_order_info; with attachToRoot false the root is used only as the
    // parent for layout parameters.
    return ViewDataBinding.<VolksSamplingOrderInfoBinding>inflateInternal(inflater, R.layout.volks_sampling_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is left for the caller to
    // attach.
    return ViewDataBinding.<VolksSamplingOrderInfoBinding>inflateInternal(inflater, R.layout.volks_sampling_order_info, null, false, component);
  }

  @NonNull
  public static VolksSamplingOrderInfoBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingOrderInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from volks_sampling_order_info.
    return (VolksSamplingOrderInfoBinding)bind(component, view, R.layout.volks_sampling_order_info);
  }
}
