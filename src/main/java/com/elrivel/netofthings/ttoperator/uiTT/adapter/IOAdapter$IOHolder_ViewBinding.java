/*
 * Binds the name label and switch of an IOAdapter row holder to views in the row, and releases
 * them again. The constructor looks up tv_name and toggle and stores them in the holder's fields.
 * unbind() clears those fields and can succeed only once per binding.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class IOAdapter$IOHolder_ViewBinding implements Unbinder {
  private IOAdapter.IOHolder target;

  public IOAdapter$IOHolder_ViewBinding(IOAdapter.IOHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.statueSwitch = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'statueSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    IOAdapter.IOHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind() throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.statueSwitch = null;
  }
}
