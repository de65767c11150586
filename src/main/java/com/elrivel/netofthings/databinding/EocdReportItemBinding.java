/*
 * Declares the typed view handles and the bean slot for the eocd_report_item layout. It also
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * The concrete subclass fills the fields through the constructor and implements setBean. The
 * factory forms without a component argument pass on the default binding component.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.bean.EocdReportInfo;

public abstract class EocdReportItemBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLimit;

  @NonNull
  public final TextView distance;

  /**
   * This is the binding of the included head-view layout rather than a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final EocdReportHeadViewBinding reportResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView valueDistance;

  @NonNull
  public final TextView valueX;

  @NonNull
  public final TextView valueY;

  @NonNull
  public final TextView valueZ;

  @NonNull
  public final ConstraintLayout viewLayout;

  @NonNull
  public final TextView xAxis;

  @NonNull
  public final TextView yAxis;

  @NonNull
  public final TextView zAxis;

  /**
   * Only the subclass's setBean assigns this. getBean returns it unchanged and may return null.
   */
  @Bindable
  protected EocdReportInfo mBean;

  protected EocdReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLimit, TextView distance, EocdReportHeadViewBinding reportResult, TextView tvTitle,
      TextView valueDistance, TextView valueX, TextView valueY, TextView valueZ,
      ConstraintLayout viewLayout, TextView xAxis, TextView yAxis, TextView zAxis) {
    // Each view argument is stored in the field of the same name, and none is checked for null.
    // _localFieldCount goes to the parent as the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLimit = btnLimit;
    this.distance = distance;
    this.reportResult = reportResult;
    this.tvTitle = tvTitle;
    this.valueDistance = valueDistance;
    this.valueX = valueX;
    this.valueY = valueY;
    this.valueZ = valueZ;
    this.viewLayout = viewLayout;
    this.xAxis = xAxis;
    this.yAxis = yAxis;
    this.zAxis = zAxis;
  }

  public abstract void setBean(@Nullable EocdReportInfo bean);

  @Nullable
  public EocdReportInfo getBean() {
    return mBean;
  }

  @NonNull
  public static EocdReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EocdReportItemBinding>inflateInternal(inflater, R.layout.eocd_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static EocdReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<EocdReportItemBinding>inflateInternal(inflater, R.layout.eocd_report_item, null, false, component);
  }

  @NonNull
  public static EocdReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against layout eocd_report_item and casts it to
    // this type.
    return (EocdReportItemBinding)bind(component, view, R.layout.eocd_report_item);
  }
}
