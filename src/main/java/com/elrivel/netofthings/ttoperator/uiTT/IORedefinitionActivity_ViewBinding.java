/*
 * Binds IORedefinitionActivity's loading view, RecyclerView and empty view from a root view, which
 * is the window's decor view by default, and fails when any of them is missing. unbind nulls those
 * fields and then lets the base class unbind its own views.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class IORedefinitionActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private IORedefinitionActivity target;

  @UiThread
  public IORedefinitionActivity_ViewBinding(IORedefinitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IORedefinitionActivity_ViewBinding(IORedefinitionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout does not contain that id with the expected type.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", QMUILoadingView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    IORedefinitionActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.recyclerView = null;
    target.emptyView = null;

    super.unbind();
  }
}
