/*
 * Exposes the two TextViews of param_item_view as final fields and offers static factories that
 * inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding, either in inflateInternal or in the base bind, and then narrows the result to
 * this type. The concrete subclass that finds the views and fills the fields is chosen by the data
 * binding library, not here.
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

/**
 * Typed access to the views of R.layout.param_item_view.
 */
public abstract class ParamItemViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView value;

  /**
   * Subclasses pass in the views they located in the layout; the fields are set once here and
   * never reassigned.
   */
  protected ParamItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView name,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ParamItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParamItemViewBinding>inflateInternal(inflater, R.layout.param_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ParamItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParamItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned tree is detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ParamItemViewBinding>inflateInternal(inflater, R.layout.param_item_view, null, false, component);
  }

  public static ParamItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParamItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast then
    // narrows the result to this type.
    return (ParamItemViewBinding)bind(component, view, R.layout.param_item_view);
  }
}
