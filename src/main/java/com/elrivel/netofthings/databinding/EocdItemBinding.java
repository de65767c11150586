/*
 * Declares the view fields and factory methods for the eocd_item layout, whose one variable is an
 * EocdFault held in mBean. Callers get an instance through inflate or bind. EocdItemBindingImpl
 * resolves the eleven TextViews and supplies setBean, which stores the bean and schedules the text
 * refresh.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.EocdFault;

public abstract class EocdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accelerate;

  @NonNull
  public final TextView endFloor;

  @NonNull
  public final TextView faultCode;

  @NonNull
  public final TextView faultDesc;

  @NonNull
  public final TextView faultTime;

  @NonNull
  public final TextView jAccelerate;

  @NonNull
  public final TextView runDistance;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView startFloor;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNext;

  /**
   * Written only by the subclass's setBean and read by getBean. It is null until a bean is set.
   */
  @Bindable
  protected EocdFault mBean;

  /**
   * Receives views already looked up by the subclass, in this fixed parameter order.
   * _localFieldCount tells the base class how many observable objects the binding may watch.
   */
  protected EocdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accelerate, TextView endFloor, TextView faultCode, TextView faultDesc,
      TextView faultTime, TextView jAccelerate, TextView runDistance, TextView speed,
      TextView startFloor, TextView tvExpand, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerate = accelerate;
    this.endFloor = endFloor;
    this.faultCode = faultCode;
    this.faultDesc = faultDesc;
    this.faultTime = faultTime;
    this.jAccelerate = jAccelerate;
    this.runDistance = runDistance;
    this.speed = speed;
    this.startFloor = startFloor;
    this.tvExpand = tvExpand;
    this.tvNext = tvNext;
  }

  public abstract void setBean(@Nullable EocdFault bean);

  @Nullable
  public EocdFault getBean() {
    return mBean;
  }

  @NonNull
  public static EocdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one has been
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates eocd_item under root. With attachToRoot false, root only supplies layout parameters
    // and the caller must add the view itself.
    return ViewDataBinding.<EocdItemBinding>inflateInternal(inflater, R.layout.eocd_item, root, attachToRoot, component);
  }

  @NonNull
  public static EocdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container.
    return ViewDataBinding.<EocdItemBinding>inflateInternal(inflater, R.layout.eocd_item, null, false, component);
  }

  @NonNull
  public static EocdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from eocd_item rather than inflating a new
    // one.
    return (EocdItemBinding)bind(component, view, R.layout.eocd_item);
  }
}
