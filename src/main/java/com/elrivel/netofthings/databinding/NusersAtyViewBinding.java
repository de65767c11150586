/*
 * Gives typed access to the five views of the nusers_aty_view layout: the top bar, search field,
 * refresh container, list and empty-state view. The layout declares no binding variables. The
 * static inflate and bind methods pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass hands the located views to the protected constructor for
 * storage in public final fields.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public abstract class NusersAtyViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The subclass passes the views positionally in this order; the five parameters have different
   * types, so a swapped pair would fail at its cast.
   */
  protected NusersAtyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, EditText etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refresh, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @NonNull
  public static NusersAtyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NusersAtyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NusersAtyViewBinding>inflateInternal(inflater, R.layout.nusers_aty_view, root, attachToRoot, component);
  }

  @NonNull
  public static NusersAtyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NusersAtyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place binding.getRoot() into a container
    // itself.
    return ViewDataBinding.<NusersAtyViewBinding>inflateInternal(inflater, R.layout.nusers_aty_view, null, false, component);
  }

  public static NusersAtyViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, which must be the root of nusers_aty_view, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NusersAtyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view and layout id, which is cast to this
    // class.
    return (NusersAtyViewBinding)bind(component, view, R.layout.nusers_aty_view);
  }
}
