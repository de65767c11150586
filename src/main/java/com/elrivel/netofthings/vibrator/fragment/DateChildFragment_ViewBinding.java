/*
 * Connects DateChildFragment's top bar, list, empty view, refresh layout, bottom bar, tv_edit and
 * btn_all to the views in source, and sends four clicks to its onViewClicked. Utils throws if any
 * listed id is absent or has the wrong type. unbind clears the fields and listeners and can run
 * once: a second call throws IllegalStateException because this.target is already null.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public class DateChildFragment_ViewBinding implements Unbinder {
  private DateChildFragment target;

  /**
   * The click views are held here, apart from the fragment's fields, because delete and scopeTV
   * have no field on the fragment and unbind still has to reach them.
   */
  private View tvEditClick;

  private View btnAllClick;

  private View deleteClick;

  private View scopeTVClick;

  public DateChildFragment_ViewBinding(final DateChildFragment target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", QMUIEmptyView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lnBottom = Utils.findRequiredViewAsType(source, R.id.ln_bottom, "field 'lnBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", Button.class);
    btnAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is only a method binding: the delete view is looked up and its clicks are forwarded,
    // but it is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scopeTV, "method 'onViewClicked'");
    scopeTVClick = view;
    // All four listeners call the same onViewClicked with the clicked view, so that view is what
    // tells tv_edit, btn_all, delete and scopeTV apart. Debouncing drops a second click that lands
    // before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DateChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.recyclerList = null;
    target.emptyView = null;
    target.refresh = null;
    target.lnBottom = null;
    target.tvEdit = null;
    target.btnAll = null;

    // Detaching the listeners drops the anonymous classes' reference to the fragment from views
    // that may outlive it.
    tvEditClick.setOnClickListener(null);
    tvEditClick = null;
    btnAllClick.setOnClickListener(null);
    btnAllClick = null;
    deleteClick.setOnClickListener(null);
    deleteClick = null;
    scopeTVClick.setOnClickListener(null);
    scopeTVClick = null;
  }
}
