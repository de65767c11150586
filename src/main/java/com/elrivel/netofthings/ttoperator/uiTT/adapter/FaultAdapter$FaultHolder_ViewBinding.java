/*
 * Wires a FaultAdapter.FaultHolder to its row by finding the number, fault code, floor and time
 * TextViews in the inflated view and assigning them to the holder, and unbind sets all four to
 * null. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class FaultAdapter$FaultHolder_ViewBinding implements Unbinder {
  private FaultAdapter.FaultHolder target;

  @UiThread
  public FaultAdapter$FaultHolder_ViewBinding(FaultAdapter.FaultHolder target, View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.faultCode = Utils.findRequiredViewAsType(source, R.id.fault_code, "field 'faultCode'", TextView.class);
    target.faultFloor = Utils.findRequiredViewAsType(source, R.id.fault_floor, "field 'faultFloor'", TextView.class);
    target.faultTime = Utils.findRequiredViewAsType(source, R.id.fault_time, "field 'faultTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultAdapter.FaultHolder target = this.target;
    // Guards against a second unbind: target is cleared just below, so any repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.faultCode = null;
    target.faultFloor = null;
    target.faultTime = null;
  }
}
