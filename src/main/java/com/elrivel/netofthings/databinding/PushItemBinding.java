/*
 * Gives typed access to six views of push_item: four TextViews, an ImageView and a LinearLayout
 * named itemView. The fields are set once by the protected constructor. The static factories
 * inflate the layout or wrap an existing view through ViewDataBinding and let the library build
 * the concrete binding.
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
 * Holds the views of R.layout.push_item.
 */
public abstract class PushItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnEnter;

  @NonNull
  public final android.widget.ImageView imgArrow;

  /**
   * This LinearLayout is the view with id itemView, found below the root; it is not the object
   * returned by getRoot().
   */
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final android.widget.TextView rtcStatue;

  @NonNull
  public final android.widget.TextView textContent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * btnEnter, rtcStatue, textContent and tvTime are all TextViews, so a subclass that passes two
   * of them in swapped positions still compiles.
   */
  protected PushItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnEnter,
      android.widget.ImageView imgArrow,
      android.widget.LinearLayout itemView,
      android.widget.TextView rtcStatue,
      android.widget.TextView textContent,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.imgArrow = imgArrow;
    this.itemView = itemView;
    this.rtcStatue = rtcStatue;
    this.textContent = textContent;
    this.tvTime = tvTime;
  }

  public static PushItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PushItemBinding>inflateInternal(inflater, R.layout.push_item, root, attachToRoot, component);
  }

  public static PushItemBinding inflate(LayoutInflater inflater) {
    // Uses the default component; the overload below inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushItemBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and no attach give a detached tree that the caller must add to a hierarchy.
    return ViewDataBinding.<PushItemBinding>inflateInternal(inflater, R.layout.push_item, null, false, component);
  }

  public static PushItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushItemBinding bind(View view, Object component) {
    // The layout id lets the base class build the binding for this view; the cast narrows it.
    return (PushItemBinding)bind(component, view, R.layout.push_item);
  }
}
