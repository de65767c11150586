/*
 * Declares typed handles to the nine views of activity_newmaint_satisfy, plus static factories
 * that inflate that layout or wrap an already inflated view of it. Overloads without a component
 * pass DataBindingUtil's default one to their counterparts. Those counterparts reach
 * inflateInternal or bind with R.layout.activity_newmaint_satisfy, which creates the concrete
 * subclass. Its constructor assigns each final field once.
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
 * Holds the views of R.layout.activity_newmaint_satisfy.
 */
public abstract class ActivityNewmaintSatisfyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btBad;

  @NonNull
  public final android.widget.TextView btGood;

  @NonNull
  public final android.widget.TextView btNormal;

  @NonNull
  public final android.widget.TextView btVeryGood;

  @NonNull
  public final android.widget.EditText etAdvice;

  @NonNull
  public final android.widget.ImageView imgPicture;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSign;

  /**
   * The concrete subclass must pass the views already cast in exactly this order: four TextViews
   * (btBad, btGood, btNormal, btVeryGood), then the EditText, ImageView, top bar and two more
   * TextViews. Several neighbouring parameters share a type, so a misordered call still compiles
   * but swaps views.
   */
  protected ActivityNewmaintSatisfyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btBad,
      android.widget.TextView btGood,
      android.widget.TextView btNormal,
      android.widget.TextView btVeryGood,
      android.widget.EditText etAdvice,
      android.widget.ImageView imgPicture,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvSign) {
    // _localFieldCount is the number of observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBad = btBad;
    this.btGood = btGood;
    this.btNormal = btNormal;
    this.btVeryGood = btVeryGood;
    this.etAdvice = etAdvice;
    this.imgPicture = imgPicture;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvSign = tvSign;
  }

  public static ActivityNewmaintSatisfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewmaintSatisfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityNewmaintSatisfyBinding>inflateInternal(inflater, R.layout.activity_newmaint_satisfy, root, attachToRoot, component);
  }

  public static ActivityNewmaintSatisfyBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewmaintSatisfyBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityNewmaintSatisfyBinding>inflateInternal(inflater, R.layout.activity_newmaint_satisfy, null, false, component);
  }

  public static ActivityNewmaintSatisfyBinding bind(View view) {
    // Binds to views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewmaintSatisfyBinding bind(View view, Object component) {
    // The cast is valid because the layout id selects this binding class.
    return (ActivityNewmaintSatisfyBinding)bind(component, view, R.layout.activity_newmaint_satisfy);
  }
}
