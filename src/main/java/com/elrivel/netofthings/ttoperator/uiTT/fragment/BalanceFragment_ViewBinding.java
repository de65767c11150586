/*
 * Connects the three buttons of the balance layout to BalanceFragment.onViewClick and disconnects
 * them again. The constructor looks each view up by id and installs a debouncing click listener.
 * unbind removes the listeners and drops every reference it held.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class BalanceFragment_ViewBinding implements Unbinder {
  private BalanceFragment target;

  /**
   * These references are kept only so unbind can remove the listeners installed here.
   */
  private View tvParamsView;
  private View tvUnLoadView;
  private View tvLoadView;

  @UiThread
  public BalanceFragment_ViewBinding(final BalanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the text names the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_params, "method 'onViewClick'");
    tvParamsView = view;
    // The debouncing listener drops further clicks until the main thread has moved past the one it
    // let through, so a double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_load, "method 'onViewClick'");
    tvUnLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load, "method 'onViewClick'");
    tvLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvParamsView.setOnClickListener(null);
    tvParamsView = null;
    tvUnLoadView.setOnClickListener(null);
    tvUnLoadView = null;
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
  }
}
