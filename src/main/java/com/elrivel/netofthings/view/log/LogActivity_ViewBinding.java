/*
 * Binds the log screen's top bar and list to the activity's fields and clears them again on
 * unbind.
 */
package com.elrivel.netofthings.view.log;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  public LogActivity_ViewBinding(LogActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree,
    // which must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", QMUITopBarLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogActivity target = this.target;
    // A repeated unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recycler = null;
  }
}
