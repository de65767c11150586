/*
 * Abstract binding for the volks_sampling_order_view layout, holding final references to a top
 * bar, a recycler view, an empty view and a button text view. It declares no bound variable, so
 * nothing beyond these view fields is stored. The static inflate and bind helpers create or attach
 * an instance for that layout; the shorter forms pass DataBindingUtil's default component.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.sampling.R;

public abstract class VolksSamplingOrderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCorrective;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the four views are
   * kept as given.
   */
  protected VolksSamplingOrderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCorrective, QMUIEmptyView emptyView,
      RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorrective = btnCorrective;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static VolksSamplingOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates volks_sampling_order_view; with attachToRoot false the root is used only as the
    // parent for layout parameters.
    return ViewDataBinding.<VolksSamplingOrderViewBinding>inflateInternal(inflater, R.layout.volks_sampling_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned view.
    return ViewDataBinding.<VolksSamplingOrderViewBinding>inflateInternal(inflater, R.layout.volks_sampling_order_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingOrderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from volks_sampling_order_view.
    return (VolksSamplingOrderViewBinding)bind(component, view, R.layout.volks_sampling_order_view);
  }
}
