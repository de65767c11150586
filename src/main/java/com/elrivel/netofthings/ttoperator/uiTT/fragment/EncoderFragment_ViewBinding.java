/*
 * Connects EncoderFragment's eleven text views to their ids in the inflated layout;
 * ButterKnife.bind uses this class for that fragment. Each lookup fails at once if the id is
 * missing or its view is not a TextView. unbind clears every field and the target, so a second
 * call throws.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class EncoderFragment_ViewBinding implements Unbinder {
  private EncoderFragment target;

  @UiThread
  public EncoderFragment_ViewBinding(EncoderFragment target, View source) {
    // The target is kept so unbind can reach the same fragment later.
    this.target = target;

    // The three position views come first, then the counter views in pairs: row 1 and row 2 of
    // Ovr, Tec, rec and TxBo.
    target.originalPosition = Utils.findRequiredViewAsType(source, R.id.origin_position, "field 'originalPosition'", TextView.class);
    target.fixPosition = Utils.findRequiredViewAsType(source, R.id.fix_position, "field 'fixPosition'", TextView.class);
    target.curPosition = Utils.findRequiredViewAsType(source, R.id.cur_position, "field 'curPosition'", TextView.class);
    target.overValue1 = Utils.findRequiredViewAsType(source, R.id.ovr_value1, "field 'overValue1'", TextView.class);
    target.overValue2 = Utils.findRequiredViewAsType(source, R.id.ovr_value2, "field 'overValue2'", TextView.class);
    target.TecValue1 = Utils.findRequiredViewAsType(source, R.id.Tec_value1, "field 'TecValue1'", TextView.class);
    target.TecValue2 = Utils.findRequiredViewAsType(source, R.id.Tec_value2, "field 'TecValue2'", TextView.class);
    target.recValue1 = Utils.findRequiredViewAsType(source, R.id.rec_value1, "field 'recValue1'", TextView.class);
    target.recValue2 = Utils.findRequiredViewAsType(source, R.id.rec_value2, "field 'recValue2'", TextView.class);
    target.TxBoValue1 = Utils.findRequiredViewAsType(source, R.id.TxBo_value1, "field 'TxBoValue1'", TextView.class);
    target.TxBoValue2 = Utils.findRequiredViewAsType(source, R.id.TxBo_value2, "field 'TxBoValue2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncoderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields go back to null, so the fragment keeps no reference to the views after
    // unbind.
    target.originalPosition = null;
    target.fixPosition = null;
    target.curPosition = null;
    target.overValue1 = null;
    target.overValue2 = null;
    target.TecValue1 = null;
    target.TecValue2 = null;
    target.recValue1 = null;
    target.recValue2 = null;
    target.TxBoValue1 = null;
    target.TxBoValue2 = null;
  }
}
