/*
 * Wires SelectManufactureActivity's five view fields to its layout by id and clears them again in
 * unbind. No click handlers are attached, so there are no view references of its own to release.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public class SelectManufactureActivity_ViewBinding implements Unbinder {
  private SelectManufactureActivity target;

  @UiThread
  public SelectManufactureActivity_ViewBinding(SelectManufactureActivity target) {
    // The decor view serves as the root, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectManufactureActivity_ViewBinding(SelectManufactureActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view has a
    // different type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectManufactureActivity target = this.target;
    // unbind is single-use: the target reference is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.editSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
