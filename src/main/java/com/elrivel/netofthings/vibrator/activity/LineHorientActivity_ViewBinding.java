/*
 * Wires LineHorientActivity to its layout. The constructor looks up five views by id, stores them
 * in the activity's fields, and attaches a click listener to the back image that calls
 * onViewClicked. unbind reverses this once, nulling the fields and detaching the listener, and
 * throws if called a second time.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;

public class LineHorientActivity_ViewBinding implements Unbinder {
  private LineHorientActivity target;

  private View viewImgBack;

  public LineHorientActivity_ViewBinding(LineHorientActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LineHorientActivity_ViewBinding(final LineHorientActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of the wrong class, makes binding fail
    // instead of leaving a null field.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'textTitle'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", ScrollLinearChart.class);
    target.imgWarn = Utils.findRequiredViewAsType(source, R.id.imgWaring, "field 'imgWarn'", ImageView.class);
    target.unitName = Utils.findRequiredViewAsType(source, R.id.unitName, "field 'unitName'", TextView.class);
    target.switchUnit = Utils.findRequiredViewAsType(source, R.id.switchUnit, "field 'switchUnit'", Switch.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // The debouncing listener swallows rapid repeat clicks, so a quick double tap leads to a
    // single back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LineHorientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.lineChart = null;
    target.imgWarn = null;
    target.unitName = null;
    target.switchUnit = null;

    // The back view is kept in viewImgBack only so its listener can be removed here.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
