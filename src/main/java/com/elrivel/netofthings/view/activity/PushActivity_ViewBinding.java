/*
 * Finds the four views of the push-message screen in a root view and stores them in PushActivity's
 * fields, then clears those fields on unbind. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the content view is set.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  public PushActivity_ViewBinding(PushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushActivity_ViewBinding(PushActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view has that id or the view is of another class; the quoted text
    // names the field in that error.
    target.topBarLayout = 
        Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.msgList = 
        Utils.findRequiredViewAsType(source, R.id.msgList, "field 'msgList'", RecyclerView.class);
    target.refresh = 
        Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyView = 
        Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    PushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above instead of running
    // twice.
    this.target = null;

    target.topBarLayout = null;
    target.msgList = null;
    target.refresh = null;
    target.emptyView = null;
  }
}
