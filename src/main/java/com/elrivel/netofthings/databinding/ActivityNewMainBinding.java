/*
 * Declares typed handles to the eleven views of activity_new_main, plus the static factories that
 * inflate that layout or bind to a view already inflated from it. Overloads without a component
 * fetch DataBindingUtil's default one and forward. Those forwarded calls end in inflateInternal or
 * bind with R.layout.activity_new_main, which creates the concrete subclass whose constructor
 * assigns these final fields once.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.activity_new_main.
 */
public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager banner;

  @NonNull
  public final TextView eleinfo;

  @NonNull
  public final TextView emergency;

  @NonNull
  public final ImageView imgScane;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final RadioGroup indicator;

  @NonNull
  public final TextView maintain;

  @NonNull
  public final TextView monitor;

  @NonNull
  public final TextView ttOperate;

  @NonNull
  public final TextView vibrate;

  @NonNull
  public final TextView volksInspect;

  /**
   * The parameter order here is the order in which the concrete subclass must pass the views. Its
   * casts read slots 1 through 11 in this exact sequence, so banner comes from slot 1 and
   * volksInspect from slot 11.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager banner, TextView eleinfo, TextView emergency, ImageView imgScane, ImageView imgSet, RadioGroup indicator, TextView maintain, TextView monitor, TextView ttOperate, TextView vibrate, TextView volksInspect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.eleinfo = eleinfo;
    this.emergency = emergency;
    this.imgScane = imgScane;
    this.imgSet = imgSet;
    this.indicator = indicator;
    this.maintain = maintain;
    this.monitor = monitor;
    this.ttOperate = ttOperate;
    this.vibrate = vibrate;
    this.volksInspect = volksInspect;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the caller adds the
    // view. With true, the inflated tree is attached to root.
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached.
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  public static ActivityNewMainBinding bind(@NonNull View view) {
    // Binds to an existing tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which is why this cast holds.
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}
