/*
 * Declares the two views of the records_view layout, an empty-state view and a list, and the
 * static ways to get a binding for it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.records_view. The overloads without a component argument
 * pass the default component. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.records_view.
 */
public abstract class RecordsViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView records;

  protected RecordsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      androidx.recyclerview.widget.RecyclerView records) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.records = records;
  }

  public static RecordsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RecordsViewBinding>inflateInternal(inflater, R.layout.records_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  public static RecordsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordsViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RecordsViewBinding>inflateInternal(inflater, R.layout.records_view, null, false, component);
  }

  public static RecordsViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordsViewBinding bind(View view, Object component) {
    // Returns the binding the library builds for this view under the records_view layout id, cast
    // to this type.
    return (RecordsViewBinding)bind(component, view, R.layout.records_view);
  }
}
