/*
 * Binds the key and value labels of a ShaftDataAdapter row holder to the tv_key and tv_value
 * views. unbind() nulls both fields and the binding's target.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class ShaftDataAdapter$ShaftDataHolder_ViewBinding implements Unbinder {
  private ShaftDataAdapter.ShaftDataHolder target;

  public ShaftDataAdapter$ShaftDataHolder_ViewBinding(ShaftDataAdapter.ShaftDataHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ShaftDataAdapter.ShaftDataHolder target = this.target;
    // A second unbind() on the same binding throws IllegalStateException, because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
