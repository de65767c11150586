/*
 * Connects OriginFragment's fields and detail icons to its inflated layout, and later disconnects
 * them. The constructor fills the five view fields and routes clicks from the four detail icons to
 * onViewClicked. unbind, called from onDestroyView, nulls those fields and removes the listeners,
 * so the retained fragment keeps no references to destroyed views.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;

public class OriginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as already released.
   */
  private OriginFragment target;

  private View viewImgDetailX;
  private View viewImgDetailY;
  private View viewImgDetailZ;
  private View viewImgDetailS;

  public OriginFragment_ViewBinding(final OriginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has the wrong type, so a
    // mismatched layout fails at bind time rather than on first use.
    target.chartX = Utils.findRequiredViewAsType(source, R.id.chart_x, "field 'chartX'", MyLineaChart.class);
    target.chartY = Utils.findRequiredViewAsType(source, R.id.chart_y, "field 'chartY'", MyLineaChart.class);
    target.chartZ = Utils.findRequiredViewAsType(source, R.id.chart_z, "field 'chartZ'", MyLineaChart.class);
    target.chartS = Utils.findRequiredViewAsType(source, R.id.chart_s, "field 'chartS'", MyLineaChart.class);
    target.rlS = Utils.findRequiredViewAsType(source, R.id.rl_s, "field 'rlS'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_detail_x, "method 'onViewClicked'");
    viewImgDetailX = view;
    // The debouncing listener drops repeated clicks arriving in quick succession, so a double tap
    // does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_detail_y, "method 'onViewClicked'");
    viewImgDetailY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_detail_z, "method 'onViewClicked'");
    viewImgDetailZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_detail_s, "method 'onViewClicked'");
    viewImgDetailS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OriginFragment target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartX = null;
    target.chartY = null;
    target.chartZ = null;
    target.chartS = null;
    target.rlS = null;

    // The icon references are kept only so their listeners can be cleared here.
    viewImgDetailX.setOnClickListener(null);
    viewImgDetailX = null;
    viewImgDetailY.setOnClickListener(null);
    viewImgDetailY = null;
    viewImgDetailZ.setOnClickListener(null);
    viewImgDetailZ = null;
    viewImgDetailS.setOnClickListener(null);
    viewImgDetailS = null;
  }
}
