/*
 * Declares the public view fields of the score screen and the static ways to get an instance. The
 * fields are a submit button, an empty-state view, a score TextView, a TabLayout, a top bar and a
 * ViewPager2. The inflate overloads inflate R.layout.volks_score_view, and the bind overloads wrap
 * a view already inflated from it. The shorter forms pass DataBindingUtil's default component on
 * to the deprecated forms, which hand off to ViewDataBinding. The generated Impl fills the fields
 * through the protected constructor.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elrivel.sampling.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Base type for layout volks_score_view: score tabs per category with the live total.
 */
public abstract class VolksScoreViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final TextView scoreTV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vPager;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the Impl passes 0. The
   * parameters follow the field names in alphabetical order.
   */
  protected VolksScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, QMUIEmptyView emptyView, TextView scoreTV, TabLayout tabLayout, QMUITopBarLayout topBar, ViewPager2 vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.emptyView = emptyView;
    this.scoreTV = scoreTV;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vPager = vPager;
  }

  @NonNull
  public static VolksScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VolksScoreViewBinding>inflateInternal(inflater, R.layout.volks_score_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<VolksScoreViewBinding>inflateInternal(inflater, R.layout.volks_score_view, null, false, component);
  }

  @NonNull
  public static VolksScoreViewBinding bind(@NonNull View view) {
    // Use this for a hierarchy inflated elsewhere from the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksScoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a volks_score_view hierarchy.
    return (VolksScoreViewBinding)bind(component, view, R.layout.volks_score_view);
  }
}
