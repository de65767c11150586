/*
 * Abstract holder for the help screen's top bar, with static factories that either inflate
 * R.layout.help_view or wrap a view that is already inflated. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to its deprecated twin. That twin does
 * the work through ViewDataBinding.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of the help screen.
 */
public abstract class HelpViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The concrete subclass finds the top bar in the inflated tree and passes it here.
   * _localFieldCount is the number of observable fields that subclass watches.
   */
  protected HelpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  @NonNull
  public static HelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpViewBinding>inflateInternal(inflater, R.layout.help_view, root, attachToRoot, component);
  }

  @NonNull
  public static HelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpViewBinding>inflateInternal(inflater, R.layout.help_view, null, false, component);
  }

  public static HelpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (HelpViewBinding)bind(component, view, R.layout.help_view);
  }
}
