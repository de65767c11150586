/*
 * Binds a CompareCurve screen's toolbar and its scrollable chart by id and sets no click handling.
 * unbind clears both fields and refuses a second call.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;

public class CompareCurve_ViewBinding implements Unbinder {
  private CompareCurve target;

  public CompareCurve_ViewBinding(CompareCurve target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompareCurve_ViewBinding(CompareCurve target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    // The view under R.id.chart must be a ScrollLinearChart, or the typed lookup fails when the
    // binding is built.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", ScrollLinearChart.class);
  }

  @Override
  public void unbind() {
    CompareCurve target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lineChart = null;
  }
}
