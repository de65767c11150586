/*
 * Exposes the save and submit buttons, the RecyclerView and the QMUITopBarLayout of the
 * volks_sampling_result_view layout as final fields. Static factories either inflate that layout
 * or wrap an already inflated view. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take it. Those give the layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrivel.sampling.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Base type for layout volks_sampling_result_view: result list with save-draft and submit buttons.
 */
public abstract class VolksSamplingResultViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Filled once by the subclass from its bindings array; the parameter order here must match the
   * casts the subclass makes, with the two buttons first and then the list and the top bar.
   */
  protected VolksSamplingResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, Button btnSubmit, RecyclerView recyclerView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public static VolksSamplingResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends its layout parameters to the inflated
    // view; with true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolksSamplingResultViewBinding>inflateInternal(inflater, R.layout.volks_sampling_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view gets no parent layout parameters until the caller adds
    // binding.getRoot() to a container.
    return ViewDataBinding.<VolksSamplingResultViewBinding>inflateInternal(inflater, R.layout.volks_sampling_result_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingResultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type that ViewDataBinding builds for the view, and the
    // result is cast to this type.
    return (VolksSamplingResultViewBinding)bind(component, view, R.layout.volks_sampling_result_view);
  }
}
