/*
 * Typed access to the close image, radio indicator group and pager of activity_choice_floor, with
 * static factories to inflate or attach that binding. The default-component overloads forward to
 * the deprecated component overloads, which name the layout id. Fields are filled once through the
 * protected constructor by a subclass that has located the views.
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
 * Holds the views of R.layout.activity_choice_floor.
 */
public abstract class ActivityChoiceFloorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.RadioGroup radioIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Parameter order is alphabetical by field name, so a subclass must hand the views over in this
   * order.
   */
  protected ActivityChoiceFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose,
      android.widget.RadioGroup radioIndicator,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.radioIndicator = radioIndicator;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  public static ActivityChoiceFloorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceFloorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityChoiceFloorBinding>inflateInternal(inflater, R.layout.activity_choice_floor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must add the root view.
   */
  public static ActivityChoiceFloorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceFloorBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityChoiceFloorBinding>inflateInternal(inflater, R.layout.activity_choice_floor, null, false, component);
  }

  /**
   * The view must come from activity_choice_floor, since the result is cast to this type.
   */
  public static ActivityChoiceFloorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceFloorBinding bind(View view, Object component) {
    return (ActivityChoiceFloorBinding)bind(component, view, R.layout.activity_choice_floor);
  }
}
