/*
 * Gives typed, non-null access to the RecyclerView of floor_btn_view and static methods to inflate
 * that layout or bind an existing view. The component-less overloads pass DataBindingUtil's
 * default component to the component-taking ones. Those work through the base class with
 * R.layout.floor_btn_view.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.floor_btn_view.
 */
public abstract class FloorBtnViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected FloorBtnViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler) {
    // The base constructor stores the root and the count of observable fields, which the concrete
    // binding sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public static FloorBtnViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorBtnViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FloorBtnViewBinding>inflateInternal(inflater, R.layout.floor_btn_view, root, attachToRoot, component);
  }

  public static FloorBtnViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorBtnViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FloorBtnViewBinding>inflateInternal(inflater, R.layout.floor_btn_view, null, false, component);
  }

  public static FloorBtnViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorBtnViewBinding bind(View view, Object component) {
    // The cast holds only when view is the root of floor_btn_view.
    return (FloorBtnViewBinding)bind(component, view, R.layout.floor_btn_view);
  }
}
