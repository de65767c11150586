/*
 * Exposes the QMUIEmptyView and RecyclerView of the volks_sampling_score_view layout as final
 * fields. Static factories either inflate that layout or wrap an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component on to the ones that take
 * it. Those give the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivel.sampling.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * Base type for layout volks_sampling_score_view: items of one score category.
 */
public abstract class VolksSamplingScoreViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the empty view from slot 1 and the list from slot 2 of its bindings array;
   * the parameter order must match those casts.
   */
  protected VolksSamplingScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIEmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VolksSamplingScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only layout parameters; true also adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolksSamplingScoreViewBinding>inflateInternal(inflater, R.layout.volks_sampling_score_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root gets no parent layout parameters until binding.getRoot() is
    // placed in a container.
    return ViewDataBinding.<VolksSamplingScoreViewBinding>inflateInternal(inflater, R.layout.volks_sampling_score_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingScoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingScoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for the view, and the result
    // is cast to this type.
    return (VolksSamplingScoreViewBinding)bind(component, view, R.layout.volks_sampling_score_view);
  }
}
