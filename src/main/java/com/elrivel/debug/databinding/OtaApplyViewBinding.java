/*
 * Base binding for the OTA application list page. It exposes the empty view, the RecyclerView and
 * the SmartRefreshLayout of R.layout.ota_apply_view as final public fields and declares no
 * bindable variables, so it serves only as view access. The static inflate overloads inflate the
 * layout and bind attaches to an existing view of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Application list page: a refresh layout holding the list, and an empty view.
 */
public abstract class OtaApplyViewBinding extends ViewDataBinding {
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIEmptyView emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  /**
   * Each field is set once here, from the view array the subclass mapped, and is final afterwards.
   */
  protected OtaApplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.QMUIEmptyView emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static OtaApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, which forwards the default component unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<OtaApplyViewBinding>inflateInternal(inflater, R.layout.ota_apply_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaApplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<OtaApplyViewBinding>inflateInternal(inflater, R.layout.ota_apply_view, null, false, component);
  }

  public static OtaApplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaApplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.ota_apply_view instead of inflating a new one.
    return (OtaApplyViewBinding)bind(component, view, R.layout.ota_apply_view);
  }
}
