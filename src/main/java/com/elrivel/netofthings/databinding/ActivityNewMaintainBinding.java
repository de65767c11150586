/*
 * Gives typed access to the seven views with ids in the activity_new_maintain layout and creates
 * bindings for it. The inflate and bind methods pass the layout id to ViewDataBinding or
 * DataBindingUtil, which construct ActivityNewMaintainBindingImpl. That subclass finds the views
 * and passes them to the protected constructor, which stores them in final fields that callers use
 * directly.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public abstract class ActivityNewMaintainBinding extends ViewDataBinding {
  @NonNull
  public final TextView create;

  @NonNull
  public final EditText editFilter;

  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * ActivityNewMaintainBindingImpl passes bindings[2], [3], [7], [4], [6], [5] and [1] in this
   * parameter order, so the two parameter lists must change together or views land in the wrong
   * fields.
   */
  protected ActivityNewMaintainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView create, EditText editFilter, QMUIEmptyView empty, ImageButton filter,
      RecyclerView recycler, SmartRefreshLayout refresh, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
    this.editFilter = editFilter;
    this.empty = empty;
    this.filter = filter;
    this.recycler = recycler;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityNewMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and when attachToRoot is true also adds the tree to root; either way
    // the binding's getRoot() is the layout's own root view.
    return ViewDataBinding.<ActivityNewMaintainBinding>inflateInternal(inflater, R.layout.activity_new_maintain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place binding.getRoot() into a window or
    // container.
    return ViewDataBinding.<ActivityNewMaintainBinding>inflateInternal(inflater, R.layout.activity_new_maintain, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_new_maintain, using the default component.
   */
  public static ActivityNewMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewMaintainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMaintainBinding)bind(component, view, R.layout.activity_new_maintain);
  }
}
