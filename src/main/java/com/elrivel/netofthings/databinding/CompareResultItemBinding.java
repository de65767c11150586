/*
 * Declares the six TextViews of one R.layout.compare_result_item row and static factories that
 * inflate that layout or attach to an existing root of it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call
 * inflateInternal or ViewDataBinding.bind with this layout id. The constructor sets all six final
 * fields once.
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
import android.widget.TextView;

/**
 * Views of one row of the Pk-Pk compare list.
 */
public abstract class CompareResultItemBinding extends ViewDataBinding {
  /**
   * Each of the six fields refers to the TextView instance inside the inflated row, so text set on
   * it shows in that row.
   */
  @NonNull
  public final TextView tvA95;

  @NonNull
  public final TextView tvAcceleration;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJerk;

  @NonNull
  public final TextView tvPkPk;

  @NonNull
  public final TextView tvVelocity;

  /**
   * Parameters come in field-name order, tvA95 through tvVelocity, which differs from the layout's
   * id order. A subclass must match this order because all six share one type, so a mix-up would
   * compile and run without error.
   */
  protected CompareResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvA95, TextView tvAcceleration, TextView tvId, TextView tvJerk, TextView tvPkPk, TextView tvVelocity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvA95 = tvA95;
    this.tvAcceleration = tvAcceleration;
    this.tvId = tvId;
    this.tvJerk = tvJerk;
    this.tvPkPk = tvPkPk;
    this.tvVelocity = tvVelocity;
  }

  @NonNull
  public static CompareResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the row's layout params
    // from that parent while leaving the adding to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompareResultItemBinding>inflateInternal(inflater, R.layout.compare_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompareResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompareResultItemBinding>inflateInternal(inflater, R.layout.compare_result_item, null, false, component);
  }

  public static CompareResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompareResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompareResultItemBinding)bind(component, view, R.layout.compare_result_item);
  }
}
