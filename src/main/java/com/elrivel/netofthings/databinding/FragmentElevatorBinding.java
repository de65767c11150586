/*
 * Exposes the twelve views of the fragment_elevator layout as typed final fields. These are a
 * filter EditText, three RadioButtons in a RadioGroup field, two ImageViews, a RecyclerView inside
 * a SmartRefreshLayout field, a QMUI empty view, a QMUI top bar, and a RelativeLayout. The inflate
 * overloads create the hierarchy, and bind wraps one that already exists. Both routes end in
 * ViewDataBinding, which creates the concrete subclass and passes the found views to the protected
 * constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public abstract class FragmentElevatorBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFilter;

  @NonNull
  public final QMUIEmptyView empty;

  @NonNull
  public final ImageView imgReloc;

  @NonNull
  public final ImageView imgScane;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbOff;

  @NonNull
  public final RadioButton rbOn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. Any subclass must
   * pass its views in exactly this sequence, because neighbouring parameters share types (rbAll,
   * rbOff and rbOn are all RadioButton) and a swap would still compile.
   */
  protected FragmentElevatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFilter, QMUIEmptyView empty, ImageView imgReloc, ImageView imgScane,
      RadioButton rbAll, RadioButton rbOff, RadioButton rbOn, RecyclerView recyclerView,
      SmartRefreshLayout refresh, RadioGroup rgSelect, RelativeLayout rlSearch,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFilter = editFilter;
    this.empty = empty;
    this.imgReloc = imgReloc;
    this.imgScane = imgScane;
    this.rbAll = rbAll;
    this.rbOff = rbOff;
    this.rbOn = rbOn;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rgSelect = rgSelect;
    this.rlSearch = rlSearch;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElevatorBinding>inflateInternal(inflater, R.layout.fragment_elevator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters cannot be
    // resolved until a caller adds the view somewhere.
    return ViewDataBinding.<FragmentElevatorBinding>inflateInternal(inflater, R.layout.fragment_elevator, null, false, component);
  }

  public static FragmentElevatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElevatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_elevator hierarchy. The cast is needed because the
    // shared bind returns the common base type.
    return (FragmentElevatorBinding)bind(component, view, R.layout.fragment_elevator);
  }
}
