/*
 * Connects an EleCallAdapter.EleCallHolder to its row. The constructor pulls the display label and
 * the inner, up and down buttons out of the inflated view into the holder's fields, and unbind
 * sets them back to null. It is reached through ButterKnife.bind in the holder's constructor.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class EleCallAdapter$EleCallHolder_ViewBinding implements Unbinder {
  private EleCallAdapter.EleCallHolder target;

  @UiThread
  public EleCallAdapter$EleCallHolder_ViewBinding(EleCallAdapter.EleCallHolder target, View source) {
    this.target = target;

    target.display = Utils.findRequiredViewAsType(source, R.id.display, "field 'display'", TextView.class);
    target.btnInner = Utils.findRequiredViewAsType(source, R.id.inner, "field 'btnInner'", Button.class);
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.up, "field 'btnUp'", Button.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.down, "field 'btnDown'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleCallAdapter.EleCallHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.display = null;
    target.btnInner = null;
    target.btnUp = null;
    target.btnDown = null;
  }
}
