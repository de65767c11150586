/*
 * Binds a settings fragment's labels, toolbar and two switches into its fields, and routes six
 * clickable rows or buttons to click handlers. Five of the sources call onViewClicked with the
 * clicked view, and rl_open_wifi calls viewClick instead. Click-only views are kept in this
 * binder's own fields, because the fragment holds no reference to them. unbind nulls the
 * fragment's fields and then removes every listener. A second call throws.
 */
package com.elrivel.netofthings.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Each of these six fields holds a clickable view that has no counterpart on the fragment.
   * unbind relies on them to reach the views again.
   */
  private View view7f0804bc;

  private View view7f08049b;

  private View view7f080494;

  private View view7f0800bc;

  private View view7f080496;

  private View view7f0804b6;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the requested class, so the layout
    // must contain all of them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.companyTV = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyTV'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    target.switchBanlance = Utils.findRequiredViewAsType(source, R.id.switch_banlance, "field 'switchBanlance'", SwitchCompat.class);
    // Every listener here is debounced, so rapid repeat taps on a row are suppressed rather than
    // delivered twice.
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'onViewClicked'");
    view7f0804bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves the push, suggestion, about, exit and company sources. Only the
        // passed view distinguishes them.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSuggest, "method 'onViewClicked'");
    view7f08049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAbout, "method 'onViewClicked'");
    view7f080494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extLog, "method 'onViewClicked'");
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCompany, "method 'onViewClicked'");
    view7f080496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_wifi, "method 'viewClick'");
    view7f0804b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This source goes to viewClick, not onViewClicked, so changes to the shared handler do
        // not affect it.
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the code below still clear the
    // fragment's fields.
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.address = null;
    target.companyTV = null;
    target.toolbar = null;
    target.switchCompat = null;
    target.switchBanlance = null;

    // Removing the listeners releases the anonymous classes, each of which holds the fragment
    // through the captured target.
    view7f0804bc.setOnClickListener(null);
    view7f0804bc = null;
    view7f08049b.setOnClickListener(null);
    view7f08049b = null;
    view7f080494.setOnClickListener(null);
    view7f080494 = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f080496.setOnClickListener(null);
    view7f080496 = null;
    view7f0804b6.setOnClickListener(null);
    view7f0804b6 = null;
  }
}
