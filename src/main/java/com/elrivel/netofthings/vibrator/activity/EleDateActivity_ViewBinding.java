/*
 * Binds an EleDateActivity's tab strip, pager, top bar and compare button. It routes clicks on
 * three views (compare, eocd_collect and tvConfig) to one onViewClicked(View) handler. Only
 * btnCompare is also stored as a field. The other two views are kept solely in this class so that
 * unbind can remove their listeners.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class EleDateActivity_ViewBinding implements Unbinder {
  private EleDateActivity target;

  private View viewBtnCompare;

  private View viewEocdCollect;

  private View viewTvConfig;

  public EleDateActivity_ViewBinding(EleDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EleDateActivity_ViewBinding(final EleDateActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast to TextView, so the same view serves as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_compare, "field 'btnCompare' and method 'onViewClicked'");
    target.btnCompare = Utils.castView(view, R.id.btn_compare, "field 'btnCompare'", TextView.class);
    viewBtnCompare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same handler with the clicked view, so the handler must
        // branch on the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // Bound for its click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.eocd_collect, "method 'onViewClicked'");
    viewEocdCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfig, "method 'onViewClicked'");
    viewTvConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EleDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCompare = null;
    target.tabs = null;
    target.viewPager = null;
    target.topBarLayout = null;

    // Each of the three saved views must be cleared here, because the activity holds no field
    // through which two of them could be reached.
    viewBtnCompare.setOnClickListener(null);
    viewBtnCompare = null;
    viewEocdCollect.setOnClickListener(null);
    viewEocdCollect = null;
    viewTvConfig.setOnClickListener(null);
    viewTvConfig = null;
  }
}
