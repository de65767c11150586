/*
 * Holds the four views of the fragment_internet layout: a filter EditText, a QMUI empty view, and
 * a RecyclerView plus a SmartRefreshLayout field. Static inflate overloads build the hierarchy,
 * while bind wraps one already inflated. Either way ViewDataBinding constructs the concrete
 * subclass, which passes the found views to the protected constructor to be kept in final fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public abstract class FragmentInternetBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFilter;

  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Parameters are in alphabetical order of field name (editFilter, empty, recyclerView, refresh),
   * which differs from the slot order the subclass uses. Callers must keep this sequence.
   */
  protected FragmentInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFilter, QMUIEmptyView empty, RecyclerView recyclerView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFilter = editFilter;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent. With attachToRoot false, root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetBinding>inflateInternal(inflater, R.layout.fragment_internet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view comes back unattached, and its root XML layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentInternetBinding>inflateInternal(inflater, R.layout.fragment_internet, null, false, component);
  }

  public static FragmentInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_internet hierarchy. The cast narrows the shared
    // bind's base-type result.
    return (FragmentInternetBinding)bind(component, view, R.layout.fragment_internet);
  }
}
