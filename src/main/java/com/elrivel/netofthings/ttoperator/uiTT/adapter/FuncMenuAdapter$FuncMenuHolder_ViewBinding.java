/*
 * Finds the name TextView in a FuncMenuAdapter row and stores it in the holder's tvName field, and
 * unbind clears it. ButterKnife.bind in the holder's constructor reaches this class by its
 * generated name.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class FuncMenuAdapter$FuncMenuHolder_ViewBinding implements Unbinder {
  private FuncMenuAdapter.FuncMenuHolder target;

  @UiThread
  public FuncMenuAdapter$FuncMenuHolder_ViewBinding(FuncMenuAdapter.FuncMenuHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuncMenuAdapter.FuncMenuHolder target = this.target;
    // Only one unbind per binding: a second call throws because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
