/*
 * Exposes the views of R.layout.fragment_mainting, three text views and a list, as public final
 * fields, and gives static factories for its binding. inflate builds a new view tree from that
 * layout, and bind wraps one already inflated from it. Each overload without a component argument
 * passes the default component on to the deprecated overload that takes one.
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
 * Holds the views of R.layout.fragment_mainting.
 */
public abstract class FragmentMaintingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mainted;

  @NonNull
  public final android.widget.TextView needMaint;

  @NonNull
  public final android.widget.TextView noneedMaint;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * _localFieldCount goes to the superclass unchanged; the implementing class passes 0.
   */
  protected FragmentMaintingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mainted,
      android.widget.TextView needMaint,
      android.widget.TextView noneedMaint,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainted = mainted;
    this.needMaint = needMaint;
    this.noneedMaint = noneedMaint;
    this.recycler = recycler;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies its layout
   * params.
   */
  public static FragmentMaintingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMaintingBinding>inflateInternal(inflater, R.layout.fragment_mainting, root, attachToRoot, component);
  }

  public static FragmentMaintingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintingBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null for the parent and false for attaching, so the view tree comes back detached.
    return ViewDataBinding.<FragmentMaintingBinding>inflateInternal(inflater, R.layout.fragment_mainting, null, false, component);
  }

  public static FragmentMaintingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintingBinding bind(View view, Object component) {
    // The layout id tells the lookup which binding to build for view; the result is cast to this
    // type.
    return (FragmentMaintingBinding)bind(component, view, R.layout.fragment_mainting);
  }
}
