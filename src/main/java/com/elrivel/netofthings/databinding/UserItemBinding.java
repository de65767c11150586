/*
 * Gives one user_item row's parent LinearLayout and three text views as final public fields, set
 * once by the concrete subclass through the protected constructor. Static factories either inflate
 * user_item through inflateInternal or wrap an inflated root through bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.user_item.
 */
public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnParent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Parameters come in name order (lnParent, tvName, tvPhone, tvUserName), which differs from the
   * subclass's slot numbering.
   */
  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lnParent,
      android.widget.TextView tvName,
      android.widget.TextView tvPhone,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnParent = lnParent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  public static UserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, root, attachToRoot, component);
  }

  public static UserItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent, so the row is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, null, false, component);
  }

  public static UserItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding bind(View view, Object component) {
    // view must be the root of a user_item layout; the binding found for it is cast to this type.
    return (UserItemBinding)bind(component, view, R.layout.user_item);
  }
}
