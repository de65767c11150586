/*
 * Exposes typed, non-null references to the views of the call_ele_view layout and provides static
 * factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.call_ele_view. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id, so every path yields a binding for that one
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one. The thirteen view fields are final and
 * set once in the constructor, so callers read them directly after inflation.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class CallEleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downCall;

  @NonNull
  public final TextView eleStatue;

  @NonNull
  public final ImageView floorDirect;

  @NonNull
  public final View line;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final LinearLayout outCall;

  @NonNull
  public final RadioGroup rgIndicator;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ImageView upCall;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only a subclass can build the binding. The subclass must pass the views in this
   * exact parameter order, because each argument is stored into the field at the same position
   * with no check beyond the declared parameter types.
   */
  protected CallEleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downCall, TextView eleStatue, ImageView floorDirect, View line,
      QMUILoadingView loading, LinearLayout outCall, RadioGroup rgIndicator,
      QMUITopBarLayout topBar, TextView tvFloor, TextView tvInfo, TextView tvSelect,
      ImageView upCall, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downCall = downCall;
    this.eleStatue = eleStatue;
    this.floorDirect = floorDirect;
    this.line = line;
    this.loading = loading;
    this.outCall = outCall;
    this.rgIndicator = rgIndicator;
    this.topBar = topBar;
    this.tvFloor = tvFloor;
    this.tvInfo = tvInfo;
    this.tvSelect = tvSelect;
    this.upCall = upCall;
    this.viewPager = viewPager;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout parameters without
   * adding the view to it, as with LayoutInflater.
   */
  @NonNull
  public static CallEleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallEleViewBinding>inflateInternal(inflater, R.layout.call_ele_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static CallEleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallEleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallEleViewBinding>inflateInternal(inflater, R.layout.call_ele_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component instead of inflating a new
   * tree.
   */
  public static CallEleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallEleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallEleViewBinding)bind(component, view, R.layout.call_ele_view);
  }
}
