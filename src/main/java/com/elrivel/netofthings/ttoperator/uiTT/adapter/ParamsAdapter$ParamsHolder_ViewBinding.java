/*
 * Binds the number, description and value labels of a ParamsAdapter row holder to param_no,
 * param_desc and param_value in the row view. unbind() clears them and may be called only once.
 * This is the same set of view IDs that the IORedefAdapter holder binding uses.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class ParamsAdapter$ParamsHolder_ViewBinding implements Unbinder {
  private ParamsAdapter.ParamsHolder target;

  public ParamsAdapter$ParamsHolder_ViewBinding(ParamsAdapter.ParamsHolder target, View source) {
    this.target = target;

    target.tvParamNo = Utils.findRequiredViewAsType(source, R.id.param_no, "field 'tvParamNo'", TextView.class);
    target.tvParamDesc = Utils.findRequiredViewAsType(source, R.id.param_desc, "field 'tvParamDesc'", TextView.class);
    target.tvParamValue = Utils.findRequiredViewAsType(source, R.id.param_value, "field 'tvParamValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ParamsAdapter.ParamsHolder target = this.target;
    // Clearing target before the fields makes a second unbind() throw IllegalStateException rather
    // than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParamNo = null;
    target.tvParamDesc = null;
    target.tvParamValue = null;
  }
}
