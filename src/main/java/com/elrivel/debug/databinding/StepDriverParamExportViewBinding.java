/*
 * Exposes the top bar, the RecyclerView and the btnExport and btnImport text views of
 * step_driver_param_export_view as final fields, and provides static factories for a binding of
 * that layout. Each inflate and bind overload hands R.layout.step_driver_param_export_view to
 * ViewDataBinding, which builds the matching binding. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and never
 * reassigned.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

/**
 * Parameter export/import screen: top bar, saved files and the two buttons.
 */
public abstract class StepDriverParamExportViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnExport;

  @NonNull
  public final android.widget.TextView btnImport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * The subclass supplies the views it has already mapped; the local field count goes to
   * ViewDataBinding as given.
   */
  protected StepDriverParamExportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnExport,
      android.widget.TextView btnImport,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.btnImport = btnImport;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static StepDriverParamExportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamExportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverParamExportViewBinding>inflateInternal(inflater, R.layout.step_driver_param_export_view, root, attachToRoot, component);
  }

  @NonNull
  public static StepDriverParamExportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverParamExportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<StepDriverParamExportViewBinding>inflateInternal(inflater, R.layout.step_driver_param_export_view, null, false, component);
  }

  public static StepDriverParamExportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverParamExportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the binding is chosen by layout id in the base bind and
    // cast to this type.
    return (StepDriverParamExportViewBinding)bind(component, view, R.layout.step_driver_param_export_view);
  }
}
