/*
 * Gives typed, non-null access to the top bar, recycler and empty view of param_excel_view, and
 * creates or attaches the binding through the androidx data binding library. The concrete subclass
 * passes the three views into the constructor once, after mapping them from the view tree; inflate
 * builds a new tree while bind wraps an existing one.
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

/**
 * Typed access to the views of R.layout.param_excel_view.
 */
public abstract class ParamExcelViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  /**
   * Stores the three mapped views; the fields are final, so the same view objects stay for the
   * life of the binding.
   */
  protected ParamExcelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.recycler = recycler;
    this.emptyView = emptyView;
  }

  /**
   * Uses the app's default binding component; when attachToRoot is true the inflated view is added
   * to root.
   */
  @NonNull
  public static ParamExcelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.param_excel_view and returns its binding with the given component.
   */
  @NonNull
  @Deprecated
  public static ParamExcelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamExcelViewBinding>inflateInternal(inflater, R.layout.param_excel_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout params are applied.
   */
  @NonNull
  public static ParamExcelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamExcelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParamExcelViewBinding>inflateInternal(inflater, R.layout.param_excel_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from param_excel_view instead of inflating a new one.
   */
  public static ParamExcelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParamExcelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParamExcelViewBinding)bind(component, view, R.layout.param_excel_view);
  }
}
