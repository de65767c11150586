/*
 * Binds RecordActivity's top bar, pager, tabs, bind text and screen-id text from a root view, and
 * routes taps on the bind text to onViewClicked. unbind reverses both steps.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Kept so unbind can detach the click listener, which otherwise keeps a reference to the
   * activity.
   */
  private View tvBindClickView;

  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // The bind view is looked up once and used both as the tvBind field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindClickView = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap is handled, so
    // one double tap does not start the verification flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topBarLayout = 
        Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.viewPager = 
        Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabs = 
        Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.tvScreenId = 
        Utils.findRequiredViewAsType(source, R.id.tv_flash, "field 'tvScreenId'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBind = null;
    target.topBarLayout = null;
    target.viewPager = null;
    target.tabs = null;
    target.tvScreenId = null;

    tvBindClickView.setOnClickListener(null);
    tvBindClickView = null;
  }
}
