/*
 * Exposes six views of record_item as final fields and declares one bindable variable, a
 * ConstrucBean held in mBean. Callers inflate or bind through the static factories, which pass
 * R.layout.record_item to ViewDataBinding. They then supply the bean through setBean, which
 * subclasses implement. Unlike the other bindings here, this one carries data as well as views.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.record_item.
 */
public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView faultCode;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.LinearLayout lnMaintainSuggest;

  @NonNull
  public final android.widget.LinearLayout lnReasonContainer;

  @NonNull
  public final android.widget.TextView maintainSuggestTitle;

  @NonNull
  public final android.widget.TextView reasonTitle;

  @Bindable
  protected com.elrivel.netofthings.model.bean.ConstrucBean mBean;

  /**
   * faultCode, maintainSuggestTitle and reasonTitle are all TextViews, and lnMaintainSuggest and
   * lnReasonContainer are both LinearLayouts, so swapped arguments within either group still
   * compile.
   */
  protected RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView faultCode,
      android.widget.ImageView imgClose,
      android.widget.LinearLayout lnMaintainSuggest,
      android.widget.LinearLayout lnReasonContainer,
      android.widget.TextView maintainSuggestTitle,
      android.widget.TextView reasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultCode = faultCode;
    this.imgClose = imgClose;
    this.lnMaintainSuggest = lnMaintainSuggest;
    this.lnReasonContainer = lnReasonContainer;
    this.maintainSuggestTitle = maintainSuggestTitle;
    this.reasonTitle = reasonTitle;
  }

  /**
   * Left abstract so the concrete binding can store the bean and schedule a rebind of the views
   * that use it.
   */
  public abstract void setBean(com.elrivel.netofthings.model.bean.ConstrucBean bean);

  /**
   * Returns mBean as it stands, which is null until a subclass assigns it.
   */
  public com.elrivel.netofthings.model.bean.ConstrucBean getBean() {
    return mBean;
  }

  public static RecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.record_item, root, attachToRoot, component);
  }

  public static RecordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching; the caller places getRoot() and then sets the
    // bean.
    return ViewDataBinding.<RecordItemBinding>inflateInternal(inflater, R.layout.record_item, null, false, component);
  }

  public static RecordItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordItemBinding bind(View view, Object component) {
    // The layout id tells the base class which binding to build for the view; the cast narrows the
    // result to this type.
    return (RecordItemBinding)bind(component, view, R.layout.record_item);
  }
}
