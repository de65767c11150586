/*
 * Binds one row of the nuser_item layout to a NUsersBean: it exposes eleven views and keeps the
 * bean in a bindable field. The concrete subclass implements setBean. When it rebinds, it copies
 * the bean's username, organization name, name, phone and creation time into the Account, Com,
 * Name, Phone and Time labels. Callers inflate or bind the row, call setBean, and let the rebind
 * fill the text.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.NUsersBean;

public abstract class NuserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Account;

  @NonNull
  public final TextView Com;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Phone;

  @NonNull
  public final TextView Time;

  @NonNull
  public final RelativeLayout reLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by the subclass's setBean and read back by getBean and during rebinding; it is
   * null until a bean is set.
   */
  @Bindable
  protected NUsersBean mBean;

  /**
   * The subclass supplies the views in this exact parameter order. All but reLayout are TextViews,
   * so a swapped pair would not be caught by any cast.
   */
  protected NuserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Account, TextView Com, TextView Name, TextView Phone, TextView Time,
      RelativeLayout reLayout, TextView tvAccount, TextView tvCom, TextView tvName, TextView tvPhone,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Account = Account;
    this.Com = Com;
    this.Name = Name;
    this.Phone = Phone;
    this.Time = Time;
    this.reLayout = reLayout;
    this.tvAccount = tvAccount;
    this.tvCom = tvCom;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; the new values reach the
   * views only when that rebind runs.
   */
  public abstract void setBean(@Nullable NUsersBean Bean);

  @Nullable
  public NUsersBean getBean() {
    return mBean;
  }

  @NonNull
  public static NuserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only provides layout
    // parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NuserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NuserItemBinding>inflateInternal(inflater, R.layout.nuser_item, root, attachToRoot, component);
  }

  @NonNull
  public static NuserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NuserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates nuser_item with no parent and does not attach it, leaving the caller to add the
    // root view to a container.
    return ViewDataBinding.<NuserItemBinding>inflateInternal(inflater, R.layout.nuser_item, null, false, component);
  }

  public static NuserItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which must be the root of nuser_item, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NuserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NuserItemBinding)bind(component, view, R.layout.nuser_item);
  }
}
