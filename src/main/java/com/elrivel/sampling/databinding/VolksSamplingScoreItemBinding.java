/*
 * Exposes the fail and pass radio buttons, their RadioGroup and a title TextView of
 * volks_sampling_score_item, and keeps the VolksScoreItem shown by the row in mBean. The concrete
 * binding's setBean stores the bean, subscribes to its changes and schedules a rebind; getBean
 * only reads the field. Static factories inflate the layout or wrap an existing view. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elrivel.sampling.R;
import com.elrivel.sampling.bean.VolksScoreItem;

/**
 * Base type for layout volks_sampling_score_item: one item to score; pass is two-way on rbPass.
 */
public abstract class VolksSamplingScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioGroup rgResult;

  @NonNull
  public final TextView scoreTitle;

  @Bindable
  protected VolksScoreItem mBean;

  /**
   * rbFail comes before rbPass in this list, so the subclass passes bindings[3] before bindings[2]
   * to keep each button in its own field.
   */
  protected VolksSamplingScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbFail, RadioButton rbPass, RadioGroup rgResult, TextView scoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFail = rbFail;
    this.rbPass = rbPass;
    this.rgResult = rgResult;
    this.scoreTitle = scoreTitle;
  }

  /**
   * Set the bean through this method rather than the field: the implementation also registers the
   * bean for change events and marks the views dirty.
   */
  public abstract void setBean(@Nullable VolksScoreItem bean);

  @Nullable
  public VolksScoreItem getBean() {
    // Null until setBean is called, and again after setBean(null).
    return mBean;
  }

  @NonNull
  public static VolksSamplingScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies the row's layout parameters.
    return ViewDataBinding.<VolksSamplingScoreItemBinding>inflateInternal(inflater, R.layout.volks_sampling_score_item, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row root has no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<VolksSamplingScoreItemBinding>inflateInternal(inflater, R.layout.volks_sampling_score_item, null, false, component);
  }

  @NonNull
  public static VolksSamplingScoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type built for the view, and the result is cast to this
    // type.
    return (VolksSamplingScoreItemBinding)bind(component, view, R.layout.volks_sampling_score_item);
  }
}
