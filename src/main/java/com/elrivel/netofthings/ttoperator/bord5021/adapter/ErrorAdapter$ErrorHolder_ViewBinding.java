/*
 * Fills the five text fields of an ErrorAdapter row holder from the row's view, and clears them on
 * unbind. ErrorHolder's constructor triggers this through ButterKnife.bind, so the fields are set
 * before onBindViewHolder uses them.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class ErrorAdapter$ErrorHolder_ViewBinding implements Unbinder {
  private ErrorAdapter.ErrorHolder target;

  @UiThread
  public ErrorAdapter$ErrorHolder_ViewBinding(ErrorAdapter.ErrorHolder target, View source) {
    this.target = target;

    // Each id must exist in the row layout as a TextView; otherwise binding fails and names the
    // field.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.faultCode = Utils.findRequiredViewAsType(source, R.id.fault_code, "field 'faultCode'", TextView.class);
    target.faultFloor = Utils.findRequiredViewAsType(source, R.id.fault_floor, "field 'faultFloor'", TextView.class);
    target.faultTime = Utils.findRequiredViewAsType(source, R.id.fault_time, "field 'faultTime'", TextView.class);
    target.faultDesc = Utils.findRequiredViewAsType(source, R.id.fault_desc, "field 'faultDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorAdapter.ErrorHolder target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.faultCode = null;
    target.faultFloor = null;
    target.faultTime = null;
    target.faultDesc = null;
  }
}
