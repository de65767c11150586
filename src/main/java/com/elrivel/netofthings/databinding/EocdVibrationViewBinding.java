/*
 * Holds typed references to eight views of the eocd_vibration_view layout and declares no bindable
 * variables. It offers static factories that inflate that layout or attach to an existing view.
 * The factory forms without a component argument pass on the default binding component.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public abstract class EocdVibrationViewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCompare;

  /**
   * An empty-state view from a UI library. Like every field here, it is final and set once by the
   * constructor.
   */
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStart;

  protected EocdVibrationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompare, QMUIEmptyView emptyView, RecyclerView recyclerView,
      SmartRefreshLayout refresh, TextView tvEnd, TextView tvReset, TextView tvSearch,
      TextView tvStart) {
    // Stores each argument in the field of the same name. _localFieldCount goes to the parent, and
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompare = btnCompare;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvEnd = tvEnd;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvStart = tvStart;
  }

  @NonNull
  public static EocdVibrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdVibrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EocdVibrationViewBinding>inflateInternal(inflater, R.layout.eocd_vibration_view, root, attachToRoot, component);
  }

  @NonNull
  public static EocdVibrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdVibrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<EocdVibrationViewBinding>inflateInternal(inflater, R.layout.eocd_vibration_view, null, false, component);
  }

  @NonNull
  public static EocdVibrationViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from eocd_vibration_view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdVibrationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against layout eocd_vibration_view and casts it to
    // this type.
    return (EocdVibrationViewBinding)bind(component, view, R.layout.eocd_vibration_view);
  }
}
