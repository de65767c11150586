/*
 * Abstract binding for the volks_sampling_record_item layout, holding final references to the
 * item's views (arrow and delete images, result check box, several text views and the item's
 * ConstraintLayout) and the bound VolksPageOrderBean in mBean. A subclass supplies setBean and
 * writes the bean's values into these views. The static inflate and bind helpers create or attach
 * an instance for that layout; the shorter forms pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.VolksPageOrderBean;

public abstract class VolksSamplingRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checker;

  @NonNull
  public final CheckBox ckResult;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView deviceCode;

  @NonNull
  public final TextView elevatorName;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Holds the bean only after a subclass's setBean has stored it; getBean returns null until then.
   */
  @Bindable
  protected VolksPageOrderBean mBean;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; all nine views are
   * kept as given.
   */
  protected VolksSamplingRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView checkDate, TextView checker,
      CheckBox ckResult, TextView company, TextView deviceCode, TextView elevatorName,
      ImageView imgDelete, ConstraintLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.checkDate = checkDate;
    this.checker = checker;
    this.ckResult = ckResult;
    this.company = company;
    this.deviceCode = deviceCode;
    this.elevatorName = elevatorName;
    this.imgDelete = imgDelete;
    this.itemView = itemView;
  }

  public abstract void setBean(@Nullable VolksPageOrderBean bean);

  @Nullable
  public VolksPageOrderBean getBean() {
    return mBean;
  }

  @NonNull
  public static VolksSamplingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates volks_sampling_record_item; with attachToRoot false the root is used only as the
    // parent for layout parameters.
    return ViewDataBinding.<VolksSamplingRecordItemBinding>inflateInternal(inflater, R.layout.volks_sampling_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned view.
    return ViewDataBinding.<VolksSamplingRecordItemBinding>inflateInternal(inflater, R.layout.volks_sampling_record_item, null, false, component);
  }

  @NonNull
  public static VolksSamplingRecordItemBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from volks_sampling_record_item.
    return (VolksSamplingRecordItemBinding)bind(component, view, R.layout.volks_sampling_record_item);
  }
}
