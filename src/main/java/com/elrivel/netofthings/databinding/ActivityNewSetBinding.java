/*
 * Gives typed access to the eleven views with ids in the activity_new_set layout, including a
 * SwitchCompat, a Button and six RelativeLayout rows, and creates bindings through static inflate
 * and bind methods. Those methods pass the layout id to ViewDataBinding or DataBindingUtil, which
 * build the concrete binding. The concrete binding hands the views it finds to the protected
 * constructor, which stores them in final fields. Callers use the fields directly, and nothing in
 * this class writes to the views.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class ActivityNewSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnExtLog;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlServer;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final RelativeLayout rlUpdate;

  /**
   * The switch's checked state lives only in the view itself, because this binding holds no
   * variable for it.
   */
  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete subclass must pass the views in this exact order. address and tvName are both
   * TextViews, so swapping them would compile and silently exchange the two fields.
   */
  protected ActivityNewSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button btnExtLog, RelativeLayout rlAbout, RelativeLayout rlName,
      RelativeLayout rlPush, RelativeLayout rlServer, RelativeLayout rlSuggest,
      RelativeLayout rlUpdate, SwitchCompat switchCompat, QMUITopBarLayout topBar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnExtLog = btnExtLog;
    this.rlAbout = rlAbout;
    this.rlName = rlName;
    this.rlPush = rlPush;
    this.rlServer = rlServer;
    this.rlSuggest = rlSuggest;
    this.rlUpdate = rlUpdate;
    this.switchCompat = switchCompat;
    this.topBar = topBar;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityNewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless it has been set app-wide with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSetBinding>inflateInternal(inflater, R.layout.activity_new_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so binding.getRoot() must be added to a window or container
    // afterwards.
    return ViewDataBinding.<ActivityNewSetBinding>inflateInternal(inflater, R.layout.activity_new_set, null, false, component);
  }

  public static ActivityNewSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewSetBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil picks the binding class from the layout id, so the cast assumes view is the
    // root of an activity_new_set tree.
    return (ActivityNewSetBinding)bind(component, view, R.layout.activity_new_set);
  }
}
