/*
 * Abstract holder for R.layout.log_view, exposing a RecyclerView and a QMUI top bar as public
 * non-null fields. Static inflate overloads create the layout, and bind overloads wrap a view that
 * is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which delegate to ViewDataBinding.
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
 * Holds the views of R.layout.log_view.
 */
public abstract class LogViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout toolBar;

  /**
   * The concrete subclass passes both views already found; recycler comes before toolBar in this
   * parameter order.
   */
  protected LogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.qmuiteam.qmui.widget.QMUITopBarLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolBar = toolBar;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated layout is added to it or only
   * sized against it.
   */
  public static LogViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LogViewBinding>inflateInternal(inflater, R.layout.log_view, root, attachToRoot, component);
  }

  public static LogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated without a parent and unattached, so the caller places the root view.
    return ViewDataBinding.<LogViewBinding>inflateInternal(inflater, R.layout.log_view, null, false, component);
  }

  public static LogViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogViewBinding bind(View view, Object component) {
    // Casts the binding the library builds for the log_view layout id on view.
    return (LogViewBinding)bind(component, view, R.layout.log_view);
  }
}
