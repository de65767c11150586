/*
 * Binds and unbinds the tvMessage TextView of an ActionAdapter.ActionMessage holder, found by
 * R.id.tv_message in its item view.
 */
package com.elrivel.netofthings.tool.bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class ActionAdapter$ActionMessage_ViewBinding implements Unbinder {
  private ActionAdapter.ActionMessage target;

  @UiThread
  public ActionAdapter$ActionMessage_ViewBinding(ActionAdapter.ActionMessage target, View source) {
    this.target = target;

    // Fails with a message naming tvMessage if the id is absent or the view is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionAdapter.ActionMessage target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
