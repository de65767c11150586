/*
 * Wraps the check_floor_item layout, whose only referenced view is a CheckBox, and provides static
 * factories for the binding. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.check_floor_item. Each bind overload reaches ViewDataBinding.bind with that id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class CheckFloorItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  protected CheckFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout parameters without
   * adding the view to it.
   */
  @NonNull
  public static CheckFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckFloorItemBinding>inflateInternal(inflater, R.layout.check_floor_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static CheckFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckFloorItemBinding>inflateInternal(inflater, R.layout.check_floor_item, null, false, component);
  }

  /**
   * Binds a view already inflated from check_floor_item, using the default component.
   */
  public static CheckFloorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckFloorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckFloorItemBinding)bind(component, view, R.layout.check_floor_item);
  }
}
