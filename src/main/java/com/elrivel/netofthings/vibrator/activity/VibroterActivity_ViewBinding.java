/*
 * Connects VibroterActivity's fragment container, the two bottom radio buttons and their radio
 * group to fields by id, and sets them to null on unbind. The one-argument constructor searches
 * the window decor view. findRequiredViewAsType throws if any id is missing or belongs to a
 * different view type. A second unbind throws IllegalStateException because the first call already
 * cleared the target reference.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class VibroterActivity_ViewBinding implements Unbinder {
  private VibroterActivity target;

  @UiThread
  public VibroterActivity_ViewBinding(VibroterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VibroterActivity_ViewBinding(VibroterActivity target, View source) {
    this.target = target;

    target.fragmentMain = Utils.findRequiredViewAsType(source, R.id.fragment_main, "field 'fragmentMain'", FrameLayout.class);
    target.rbDate = Utils.findRequiredViewAsType(source, R.id.rb_date, "field 'rbDate'", RadioButton.class);
    target.rbDevice = Utils.findRequiredViewAsType(source, R.id.rb_device, "field 'rbDevice'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VibroterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMain = null;
    target.rbDate = null;
    target.rbDevice = null;
    target.radioGroup = null;
  }
}
