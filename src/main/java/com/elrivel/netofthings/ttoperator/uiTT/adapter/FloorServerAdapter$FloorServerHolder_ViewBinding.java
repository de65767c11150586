/*
 * Fills a FloorServerAdapter.FloorServerHolder with the floor label and time-block TextViews from
 * its inflated row, and unbind clears them. ButterKnife.bind in the holder's constructor finds
 * this class by its generated name.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class FloorServerAdapter$FloorServerHolder_ViewBinding implements Unbinder {
  private FloorServerAdapter.FloorServerHolder target;

  @UiThread
  public FloorServerAdapter$FloorServerHolder_ViewBinding(FloorServerAdapter.FloorServerHolder target, View source) {
    this.target = target;

    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.timeBlock = Utils.findRequiredViewAsType(source, R.id.time_block, "field 'timeBlock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorServerAdapter.FloorServerHolder target = this.target;
    // unbind works only once: the target is set to null below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFloor = null;
    target.timeBlock = null;
  }
}
