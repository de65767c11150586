/*
 * Exposes the five identified views of select_manu_view as final fields, and offers static
 * factories to inflate that layout or bind an existing view of it. bind(View) and the inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking forms. Only those forms name R.layout.select_manu_view and delegate to
 * ViewDataBinding. A subclass must supply the views through the constructor in field order.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public abstract class SelectManuViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Each argument is stored unchecked. SelectManuViewBindingImpl supplies them by slot index, so
   * reordering parameters here means reordering its casts too.
   */
  protected SelectManuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, QMUIEmptyView emptyView, RecyclerView recyclerView,
      SmartRefreshLayout refresh, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.topBar = topBar;
  }

  public static SelectManuViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectManuViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SelectManuViewBinding>inflateInternal(inflater, R.layout.select_manu_view, root, attachToRoot, component);
  }

  public static SelectManuViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectManuViewBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root element's layout_ attributes are not turned into layout
    // parameters, and the tree stays detached.
    return ViewDataBinding.<SelectManuViewBinding>inflateInternal(inflater, R.layout.select_manu_view, null, false, component);
  }

  public static SelectManuViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectManuViewBinding bind(View view, Object component) {
    // The cast relies on view having been inflated from select_manu_view, because another layout
    // id yields a different binding type.
    return (SelectManuViewBinding)bind(component, view, R.layout.select_manu_view);
  }
}
