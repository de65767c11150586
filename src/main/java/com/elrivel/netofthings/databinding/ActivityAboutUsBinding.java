/*
 * Gives typed access to five views of the activity_about_us layout: a logo ImageView, two
 * RelativeLayouts, a QMUI top bar and a version text view, each set once by the constructor. The
 * inflate overloads create the view tree from that layout, and the bind overloads attach to an
 * existing tree. Both rely on ViewDataBinding and use the default component unless one is passed.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlChuanzhen;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are sorted by field name; the subclass supplies each view already cast to the
   * matching type.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, RelativeLayout rlChuanzhen, RelativeLayout rlPhone,
      QMUITopBarLayout topBar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.rlChuanzhen = rlChuanzhen;
    this.rlPhone = rlPhone;
    this.topBar = topBar;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() itself, e.g. with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build this layout's binding, which the cast then narrows
    // to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
