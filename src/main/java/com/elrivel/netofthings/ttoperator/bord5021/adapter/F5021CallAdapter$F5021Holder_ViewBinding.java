/*
 * Sets an F5021CallAdapter row holder's floor label and three call buttons from the row view, and
 * sets them to null again on unbind.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class F5021CallAdapter$F5021Holder_ViewBinding implements Unbinder {
  private F5021CallAdapter.F5021Holder target;

  @UiThread
  public F5021CallAdapter$F5021Holder_ViewBinding(F5021CallAdapter.F5021Holder target,
      View source) {
    this.target = target;

    // The label must be a TextView and the other three must be Buttons with the given ids;
    // otherwise binding fails with the quoted field name.
    target.tvDisplay = Utils.findRequiredViewAsType(source, R.id.display, "field 'tvDisplay'", TextView.class);
    target.tvInner = Utils.findRequiredViewAsType(source, R.id.inner, "field 'tvInner'", Button.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.up, "field 'tvUp'", Button.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.down, "field 'tvDown'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    F5021CallAdapter.F5021Holder target = this.target;
    // Unbinding twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisplay = null;
    target.tvInner = null;
    target.tvUp = null;
    target.tvDown = null;
  }
}
