/*
 * Declares the binding for the records screen: the filter field, tab layout, top bar and page
 * pager from volks_sampling_records_view, each set once by the constructor. Callers get an
 * instance through inflate, which builds the layout, or through bind, which wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the variants that take one.
 */
package com.elrivel.sampling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.sampling.R;

public abstract class VolksSamplingRecordsViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFilter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ViewPager2 vipPage;

  protected VolksSamplingRecordsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editFilter, TabLayout tabLayout, QMUITopBarLayout topBar,
      ViewPager2 vipPage) {
    // The local field count is passed on unchanged; the subclass passes 0 because nothing on this
    // screen is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.editFilter = editFilter;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vipPage = vipPage;
  }

  @NonNull
  public static VolksSamplingRecordsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingRecordsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters and, with attachToRoot true, becomes the parent
    // of the new view.
    return ViewDataBinding.<VolksSamplingRecordsViewBinding>inflateInternal(inflater, R.layout.volks_sampling_records_view, root, attachToRoot, component);
  }

  @NonNull
  public static VolksSamplingRecordsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingRecordsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant never attaches: it passes a null root and false, so the caller adds the view
    // itself.
    return ViewDataBinding.<VolksSamplingRecordsViewBinding>inflateInternal(inflater, R.layout.volks_sampling_records_view, null, false, component);
  }

  @NonNull
  public static VolksSamplingRecordsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VolksSamplingRecordsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from volks_sampling_records_view.
    return (VolksSamplingRecordsViewBinding)bind(component, view, R.layout.volks_sampling_records_view);
  }
}
