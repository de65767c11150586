/*
 * Holds the single text view of the step_driver_menu_item layout together with the MenuItem bean
 * it shows, and provides static inflate and bind entry points for that layout. The subclass
 * implements setBean and writes the bean's name into menuTv on its next rebind. The short inflate
 * and bind forms pass DataBindingUtil's default component to the overloads that take one.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;
import com.elrivel.debug.driver.data.MenuItem;

public abstract class StepDriverMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuTv;

  @Bindable
  protected MenuItem mBean;

  protected StepDriverMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuTv = menuTv;
  }

  /**
   * The subclass only stores the bean and schedules a rebind, so the text changes on the next
   * pass, not during this call.
   */
  public abstract void setBean(@Nullable MenuItem bean);

  @Nullable
  public MenuItem getBean() {
    return mBean;
  }

  @NonNull
  public static StepDriverMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepDriverMenuItemBinding>inflateInternal(inflater, R.layout.step_driver_menu_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and must be added by the caller.
   */
  @NonNull
  public static StepDriverMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepDriverMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepDriverMenuItemBinding>inflateInternal(inflater, R.layout.step_driver_menu_item, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static StepDriverMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepDriverMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepDriverMenuItemBinding)bind(component, view, R.layout.step_driver_menu_item);
  }
}
