/*
 * Binds FunctionActivity's tab layout, view pager and two text views from a root view, using the
 * window's decor view unless another root is given. It fails when any required view is missing. It
 * routes clicks on three views through debouncing listeners into onViewClick, and unbind clears
 * all of this in reverse.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class FunctionActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private FunctionActivity target;

  private View view2131231429;

  private View view2131231282;

  private View view2131231763;

  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
    // The base class binds its own views first, and then this class's views are bound.
    super(target, source);

    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_nav, "field 'tabs'", TabLayout.class);
    target.vipNav = Utils.findRequiredViewAsType(source, R.id.vip_nav, "field 'vipNav'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.reLogin, "field 'reLogin' and method 'onViewClick'");
    target.reLogin = Utils.castView(view, R.id.reLogin, "field 'reLogin'", TextView.class);
    view2131231429 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pass, "field 'modifyPass' and method 'onViewClick'");
    target.modifyPass = Utils.castView(view, R.id.modify_pass, "field 'modifyPass'", TextView.class);
    view2131231282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_params gets only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_params, "method 'onViewClick'");
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vipNav = null;
    target.reLogin = null;
    target.modifyPass = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231282.setOnClickListener(null);
    view2131231282 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;

    super.unbind();
  }
}
