/*
 * Fills and clears the two TextView fields of an ActionAdapter.ActionHolder from its item view;
 * the constructor binds them and unbind releases them.
 */
package com.elrivel.netofthings.tool.bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class ActionAdapter$ActionHolder_ViewBinding implements Unbinder {
  private ActionAdapter.ActionHolder target;

  @UiThread
  public ActionAdapter$ActionHolder_ViewBinding(ActionAdapter.ActionHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView, and the error names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEid = Utils.findRequiredViewAsType(source, R.id.tv_eid, "field 'tvEid'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionAdapter.ActionHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEid = null;
  }
}
