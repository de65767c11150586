/*
 * Declares typed handles to the seven views of activity_new_elevator, plus the static factories
 * that inflate that layout or attach to an inflated view of it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its counterpart. Those counterparts call
 * inflateInternal or bind with R.layout.activity_new_elevator, which constructs the concrete
 * subclass. That subclass's constructor fills every field exactly once, so the fields are never
 * reassigned afterwards.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivel.netofthings.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_new_elevator: search field, online tabs and the refreshable elevator list.
 */
public abstract class ActivityNewElevatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFilter;

  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final ImageView imgReloc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The concrete subclass passes the views already cast, in this parameter order (editFilter,
   * empty, imgReloc, recyclerView, refresh, tabLayout, topBar), with 0 observed fields.
   */
  protected ActivityNewElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editFilter, QMUIEmptyView empty, ImageView imgReloc, RecyclerView recyclerView, SmartRefreshLayout refresh, TabLayout tabLayout, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFilter = editFilter;
    this.empty = empty;
    this.imgReloc = imgReloc;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityNewElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityNewElevatorBinding>inflateInternal(inflater, R.layout.activity_new_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return ViewDataBinding.<ActivityNewElevatorBinding>inflateInternal(inflater, R.layout.activity_new_elevator, null, false, component);
  }

  public static ActivityNewElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating one. The cast holds because
    // the layout id selects this binding class.
    return (ActivityNewElevatorBinding)bind(component, view, R.layout.activity_new_elevator);
  }
}
