package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the id-carrying views of one inflated ele_data_item. Every field is final and set only in
 * the constructor.
 */
public abstract class EleDataItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView eleID;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView statues;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvNext;

  /**
   * The views come in this parameter order from the subclass. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected EleDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView eleID, TextView memo, TextView statues, TextView time,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.eleID = eleID;
    this.memo = memo;
    this.statues = statues;
    this.time = time;
    this.tvNext = tvNext;
  }

  @NonNull
  public static EleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static EleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root while still taking layout params from it.
    return ViewDataBinding.<EleDataItemBinding>inflateInternal(inflater, R.layout.ele_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static EleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; prefer the form taking a parent when layout params matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} with no DataBindingComponent
   * argument.
   */
  @NonNull
  @Deprecated
  public static EleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and nothing is attached.
    return ViewDataBinding.<EleDataItemBinding>inflateInternal(inflater, R.layout.ele_data_item, null, false, component);
  }

  public static EleDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} with no DataBindingComponent
   * argument.
   */
  @Deprecated
  public static EleDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ele_data_item layout, since the result is cast to this type.
    return (EleDataItemBinding)bind(component, view, R.layout.ele_data_item);
  }
}
