/*
 * Declares the RecyclerView and QMUITopBarLayout of R.layout.compare_view, plus static factories
 * that inflate that layout or attach to an existing root of it. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which pass this
 * layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of the Pk-Pk compare screen.
 */
public abstract class CompareViewBinding extends ViewDataBinding {
  /**
   * Final reference to the RecyclerView instance inside the inflated layout.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Expects recycler before topBar, which is field-name order; the implementation maps them the
   * other way round by id.
   */
  protected CompareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.topBar = topBar;
  }

  @NonNull
  public static CompareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompareViewBinding>inflateInternal(inflater, R.layout.compare_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the container's
    // defaults apply once the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompareViewBinding>inflateInternal(inflater, R.layout.compare_view, null, false, component);
  }

  public static CompareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompareViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of compare_view; the result is cast to this type.
    return (CompareViewBinding)bind(component, view, R.layout.compare_view);
  }
}
