/*
 * Binds WifiAdapter.WifiHolder's tvName to the tv_name view of a row, and Utils throws if that id
 * is absent or not a TextView. unbind clears the field and throws IllegalStateException on a
 * second call.
 */
package com.elrivel.netofthings.vibrator.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class WifiAdapter$WifiHolder_ViewBinding implements Unbinder {
  private WifiAdapter.WifiHolder target;

  public WifiAdapter$WifiHolder_ViewBinding(WifiAdapter.WifiHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    WifiAdapter.WifiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
