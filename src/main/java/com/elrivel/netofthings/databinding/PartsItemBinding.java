/*
 * Gives typed access to the seven TextViews of the parts_item layout and offers static factories
 * that inflate that layout or wrap a view already inflated from it. The inflate overloads go
 * through inflateInternal and the bind overloads go through the base bind. In both paths the
 * concrete subclass, chosen by the library, locates the views and hands them to the constructor.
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
 * Holds the views of R.layout.parts_item.
 */
public abstract class PartsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activePeople;

  @NonNull
  public final android.widget.TextView activeTime;

  @NonNull
  public final android.widget.TextView addTime;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNo;

  @NonNull
  public final android.widget.TextView tvSn;

  @NonNull
  public final android.widget.TextView tvStatue;

  /**
   * The parameters are in alphabetical order, not layout order, and all are TextViews. A subclass
   * that passes two of them in the wrong slots still compiles but shows each text in the other
   * view, so match them by name.
   */
  protected PartsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activePeople,
      android.widget.TextView activeTime,
      android.widget.TextView addTime,
      android.widget.TextView tvName,
      android.widget.TextView tvNo,
      android.widget.TextView tvSn,
      android.widget.TextView tvStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePeople = activePeople;
    this.activeTime = activeTime;
    this.addTime = addTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvSn = tvSn;
    this.tvStatue = tvStatue;
  }

  public static PartsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation into the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PartsItemBinding>inflateInternal(inflater, R.layout.parts_item, root, attachToRoot, component);
  }

  public static PartsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsItemBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attach is false, so the new tree is detached until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<PartsItemBinding>inflateInternal(inflater, R.layout.parts_item, null, false, component);
  }

  public static PartsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsItemBinding bind(View view, Object component) {
    // The layout id lets the base class build the binding for this view, and the cast narrows the
    // result to this type.
    return (PartsItemBinding)bind(component, view, R.layout.parts_item);
  }
}
