/*
 * Binds and unbinds the tvMessage TextView of an ActionAdapter.ActionTitle holder, found by
 * R.id.tv_message.
 */
package com.elrivel.netofthings.tool.bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class ActionAdapter$ActionTitle_ViewBinding implements Unbinder {
  private ActionAdapter.ActionTitle target;

  @UiThread
  public ActionAdapter$ActionTitle_ViewBinding(ActionAdapter.ActionTitle target, View source) {
    this.target = target;

    // Fails, naming tvMessage, if the id is absent or the view is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionAdapter.ActionTitle target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
