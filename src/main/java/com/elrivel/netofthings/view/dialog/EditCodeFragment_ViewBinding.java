/*
 * Looks up four required EditText views by id in the source view and assigns them to
 * EditCodeFragment's edit1 through edit4 fields. unbind nulls those fields and the stored target.
 * No listeners are attached, so unbinding only releases references, and a second call throws
 * IllegalStateException.
 */
package com.elrivel.netofthings.view.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class EditCodeFragment_ViewBinding implements Unbinder {
  private EditCodeFragment target;

  public EditCodeFragment_ViewBinding(EditCodeFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an EditText.
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit_1, "field 'edit1'", EditText.class);
    target.edit2 = Utils.findRequiredViewAsType(source, R.id.edit_2, "field 'edit2'", EditText.class);
    target.edit3 = Utils.findRequiredViewAsType(source, R.id.edit_3, "field 'edit3'", EditText.class);
    target.edit4 = Utils.findRequiredViewAsType(source, R.id.edit_4, "field 'edit4'", EditText.class);
  }

  @Override
  public void unbind() {
    EditCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit1 = null;
    target.edit2 = null;
    target.edit3 = null;
    target.edit4 = null;
  }
}
