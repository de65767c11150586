/*
 * Binds the number, description and value labels of an IORedefAdapter row holder to the param_no,
 * param_desc and param_value views, and clears them on unbind(). A missing view makes the lookup
 * fail when the holder is built rather than later during binding.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class IORedefAdapter$IORedifHolder_ViewBinding implements Unbinder {
  private IORedefAdapter.IORedifHolder target;

  public IORedefAdapter$IORedifHolder_ViewBinding(IORedefAdapter.IORedifHolder target,
      View source) {
    this.target = target;

    target.tvParamNo = Utils.findRequiredViewAsType(source, R.id.param_no, "field 'tvParamNo'", TextView.class);
    target.tvParamDesc = Utils.findRequiredViewAsType(source, R.id.param_desc, "field 'tvParamDesc'", TextView.class);
    target.tvParamValue = Utils.findRequiredViewAsType(source, R.id.param_value, "field 'tvParamValue'", TextView.class);
  }

  @Override
  public void unbind() {
    IORedefAdapter.IORedifHolder target = this.target;
    // Nulling target first means a repeated unbind() is reported with IllegalStateException
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParamNo = null;
    target.tvParamDesc = null;
    target.tvParamValue = null;
  }
}
