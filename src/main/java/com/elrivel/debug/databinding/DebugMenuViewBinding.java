/*
 * Gives typed access to the debug menu screen's layout: a RecyclerView, a RadioGroup with three
 * RadioButtons, and a top bar, with no bindable variables. Its inflate and bind overloads mirror
 * each other, and the short forms pass the default binding component down to ViewDataBinding with
 * debug_menu_view.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;

public abstract class DebugMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView debugMenus;

  @NonNull
  public final RadioButton rbFront;

  @NonNull
  public final RadioButton rbRear;

  @NonNull
  public final RadioButton rbSlide;

  @NonNull
  public final RadioGroup rgDriverType;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters come in alphabetical order of field name, not in layout order; the subclass takes
   * each one from its slot in the bindings array.
   */
  protected DebugMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView debugMenus, RadioButton rbFront, RadioButton rbRear, RadioButton rbSlide,
      RadioGroup rgDriverType, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugMenus = debugMenus;
    this.rbFront = rbFront;
    this.rbRear = rbRear;
    this.rbSlide = rbSlide;
    this.rgDriverType = rgDriverType;
    this.topBar = topBar;
  }

  @NonNull
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root straight away.
    return ViewDataBinding.<DebugMenuViewBinding>inflateInternal(inflater, R.layout.debug_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebugMenuViewBinding>inflateInternal(inflater, R.layout.debug_menu_view, null, false, component);
  }

  @NonNull
  public static DebugMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree inflated from debug_menu_view rather than inflating a new one.
    return (DebugMenuViewBinding)bind(component, view, R.layout.debug_menu_view);
  }
}
