/*
 * Binds the seven input fields, the toolbar and an empty-state view of a ConfigActivity, and wires
 * the save button to the activity's onViewClicked(). The button has no field in the activity, so
 * this class keeps the only reference needed to detach its listener. unbind nulls the fields,
 * clears that listener and may run only once.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class ConfigActivity_ViewBinding implements Unbinder {
  private ConfigActivity target;

  private View viewBtnSave;

  public ConfigActivity_ViewBinding(ConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent or the view is not an EditText, so a layout
    // missing any of the seven inputs fails at bind time.
    target.editPkH = Utils.findRequiredViewAsType(source, R.id.edit_pk_h, "field 'editPkH'", EditText.class);
    target.editPkV = Utils.findRequiredViewAsType(source, R.id.edit_pk_v, "field 'editPkV'", EditText.class);
    target.editA95H = Utils.findRequiredViewAsType(source, R.id.edit_a95_h, "field 'editA95H'", EditText.class);
    target.editA95V = Utils.findRequiredViewAsType(source, R.id.edit_a95_v, "field 'editA95V'", EditText.class);
    target.editFilterH = Utils.findRequiredViewAsType(source, R.id.edit_filter_h, "field 'editFilterH'", EditText.class);
    target.editFilterV = Utils.findRequiredViewAsType(source, R.id.edit_filter_v, "field 'editFilterV'", EditText.class);
    target.editFrency = Utils.findRequiredViewAsType(source, R.id.edit_frequency, "field 'editFrency'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no argument, so the save button is its only source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPkH = null;
    target.editPkV = null;
    target.editA95H = null;
    target.editA95V = null;
    target.editFilterH = null;
    target.editFilterV = null;
    target.editFrency = null;
    target.toolbar = null;
    target.emptyView = null;

    // Without this the button's listener would keep a reference to the activity after unbind.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
