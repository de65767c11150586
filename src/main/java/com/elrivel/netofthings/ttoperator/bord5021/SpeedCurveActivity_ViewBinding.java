/*
 * Assigns SpeedCurveActivity's title bar, speed label and graph fields from the view tree, and
 * sets them to null on unbind. When only the activity is given, lookup starts from its decor view.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.view.WaveformGraph;

public class SpeedCurveActivity_ViewBinding implements Unbinder {
  private SpeedCurveActivity target;

  @UiThread
  public SpeedCurveActivity_ViewBinding(SpeedCurveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedCurveActivity_ViewBinding(SpeedCurveActivity target, View source) {
    this.target = target;

    // A lookup that finds no view, or a view of another class, fails with the quoted field name.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.speedCurve = Utils.findRequiredViewAsType(source, R.id.speed_curve, "field 'speedCurve'", WaveformGraph.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedCurveActivity target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.tvSpeed = null;
    target.speedCurve = null;
  }
}
