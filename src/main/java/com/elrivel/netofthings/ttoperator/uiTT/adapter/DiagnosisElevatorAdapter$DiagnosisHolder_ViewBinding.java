/*
 * Binds a DiagnosisElevatorAdapter.DiagnosisHolder to its row. The constructor fetches the floor
 * label and four switches (front, rear, disable, box) from the inflated view into the holder's
 * fields, and unbind sets them to null. ButterKnife.bind in the holder's constructor finds this
 * class by its generated name.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class DiagnosisElevatorAdapter$DiagnosisHolder_ViewBinding implements Unbinder {
  private DiagnosisElevatorAdapter.DiagnosisHolder target;

  @UiThread
  public DiagnosisElevatorAdapter$DiagnosisHolder_ViewBinding(DiagnosisElevatorAdapter.DiagnosisHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is absent from the layout, or the view is not the stated
    // type, ButterKnife throws and names the field from the description string.
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.swFront = Utils.findRequiredViewAsType(source, R.id.switch_front, "field 'swFront'", Switch.class);
    target.swRear = Utils.findRequiredViewAsType(source, R.id.switch_rear, "field 'swRear'", Switch.class);
    target.swDisable = Utils.findRequiredViewAsType(source, R.id.switch_disable, "field 'swDisable'", Switch.class);
    target.swBox = Utils.findRequiredViewAsType(source, R.id.switch_box, "field 'swBox'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisElevatorAdapter.DiagnosisHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFloor = null;
    target.swFront = null;
    target.swRear = null;
    target.swDisable = null;
    target.swBox = null;
  }
}
