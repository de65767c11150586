/*
 * Binds a fragment's pager, tab strip, toolbar and search text view from its layout, and sends
 * clicks on the search view to the fragment's no-argument onViewClicked. The constructor fills the
 * fragment's fields and keeps the clickable view for later. unbind nulls the fragment fields and
 * detaches the listener, and it may run only once per binder.
 */
package com.elrivel.netofthings.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.R;

public class RepaireFragment_ViewBinding implements Unbinder {
  private RepaireFragment target;

  private View view7f0804ea;

  public RepaireFragment_ViewBinding(final RepaireFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    // search is both a field and a click source, so it is looked up once untyped and then cast for
    // the field. The untyped reference is kept separately for unbind.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f0804ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives no view, which works only because search is the single click source
        // bound here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RepaireFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
    target.toolbar = null;
    target.search = null;

    // Detaching the listener drops the anonymous class, which captures the fragment through the
    // final target parameter.
    view7f0804ea.setOnClickListener(null);
    view7f0804ea = null;
  }
}
