/*
 * Binds two LineChart views, a toolbar and a compare button from a CCurveActivity layout into the
 * activity's fields. A click on the button calls the activity's onViewClicked(). unbind nulls
 * those fields and removes the listener, and it may run only once.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elrivel.netofthings.R;

public class CCurveActivity_ViewBinding implements Unbinder {
  private CCurveActivity target;

  private View viewCompareItem;

  public CCurveActivity_ViewBinding(CCurveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CCurveActivity_ViewBinding(final CCurveActivity target, View source) {
    this.target = target;

    View view;
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart_1, "field 'chart1'", LineChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart_2, "field 'chart2'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.compare_item, "field 'compareItem' and method 'onViewClicked'");
    target.compareItem = Utils.castView(view, R.id.compare_item, "field 'compareItem'", Button.class);
    viewCompareItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked receives no view here, so it cannot tell click sources apart. compare_item
        // is the only view wired to it.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CCurveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart1 = null;
    target.chart2 = null;
    target.compareItem = null;
    target.toolbar = null;

    // The view still holds the listener after the activity's field is nulled, so the listener is
    // cleared through this saved reference.
    viewCompareItem.setOnClickListener(null);
    viewCompareItem = null;
  }
}
