/*
 * Connects DeviceFragment's fields to the views in source and sends clicks from six views to its
 * onViewClicked. Utils throws if any listed id is absent or not the expected type, so the layout
 * has to carry all of them. Several field names differ from their ids, such as top_bar to
 * topBarLayout, query_state to queryStatue and post_data to postDate, which matters when searching
 * for where a view is used. unbind nulls every field and detaches each listener, and clearing
 * this.target first makes a second call throw IllegalStateException.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * Clickable views are kept apart from the fragment's fields because exchange has no field there
   * and unbind must still remove its listener.
   */
  private View timeDurationClick;

  private View frequencyClick;

  private View tvPointClick;

  private View queryStateClick;

  private View postDataClick;

  private View exchangeClick;

  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.lnFile = Utils.findRequiredViewAsType(source, R.id.ln_file, "field 'lnFile'", LinearLayout.class);
    // Clickable fields take two steps: findRequiredView checks that the view exists, then castView
    // checks its type. The description passed to each step appears in the exception thrown on
    // failure.
    view = Utils.findRequiredView(source, R.id.time_duration, "field 'timeDuration' and method 'onViewClicked'");
    target.timeDuration = Utils.castView(view, R.id.time_duration, "field 'timeDuration'", TextView.class);
    timeDurationClick = view;
    // Each debouncing listener forwards the clicked view, so the single onViewClicked tells
    // time_duration, frequency, tv_point, query_state, post_data and exchange apart by that view.
    // A repeat click that lands before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnDuration = Utils.findRequiredViewAsType(source, R.id.ln_duration, "field 'lnDuration'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frequency, "field 'frequency' and method 'onViewClicked'");
    target.frequency = Utils.castView(view, R.id.frequency, "field 'frequency'", TextView.class);
    frequencyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lnFre = Utils.findRequiredViewAsType(source, R.id.ln_fre, "field 'lnFre'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onViewClicked'");
    target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
    tvPointClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_state, "field 'queryStatue' and method 'onViewClicked'");
    target.queryStatue = Utils.castView(view, R.id.query_state, "field 'queryStatue'", Button.class);
    queryStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_data, "field 'postDate' and method 'onViewClicked'");
    target.postDate = Utils.castView(view, R.id.post_data, "field 'postDate'", Button.class);
    postDataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.connectInfo = Utils.findRequiredViewAsType(source, R.id.connect_info, "field 'connectInfo'", TextView.class);
    // exchange binds only the click method, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onViewClicked'");
    exchangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.editName = null;
    target.lnFile = null;
    target.timeDuration = null;
    target.lnDuration = null;
    target.frequency = null;
    target.lnFre = null;
    target.tvPoint = null;
    target.queryStatue = null;
    target.postDate = null;
    target.rlParent = null;
    target.connectInfo = null;

    // Removing the listeners ends the anonymous classes' hold on the fragment for any view that
    // outlives it.
    timeDurationClick.setOnClickListener(null);
    timeDurationClick = null;
    frequencyClick.setOnClickListener(null);
    frequencyClick = null;
    tvPointClick.setOnClickListener(null);
    tvPointClick = null;
    queryStateClick.setOnClickListener(null);
    queryStateClick = null;
    postDataClick.setOnClickListener(null);
    postDataClick = null;
    exchangeClick.setOnClickListener(null);
    exchangeClick = null;
  }
}
