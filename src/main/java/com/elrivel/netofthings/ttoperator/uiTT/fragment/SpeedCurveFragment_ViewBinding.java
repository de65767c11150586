/*
 * Connects SpeedCurveFragment's fields to views in its layout. The constructor looks up waveform
 * and tv_speed in source and assigns them, and Utils.findRequiredViewAsType throws if either view
 * is missing or of the wrong type. unbind nulls both fields.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.view.WaveformGraph;

public class SpeedCurveFragment_ViewBinding implements Unbinder {
  private SpeedCurveFragment target;

  public SpeedCurveFragment_ViewBinding(SpeedCurveFragment target, View source) {
    this.target = target;

    target.speedCurve = Utils.findRequiredViewAsType(source, R.id.waveform, "field 'speedCurve'", WaveformGraph.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeedCurveFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedCurve = null;
    target.tvSpeed = null;
  }
}
