/*
 * Binds MaintEleActivity's toolbar, list, empty-state view, refresh layout and search box from
 * source into the activity's fields by id and expected type, with no click listeners. unbind
 * clears those fields and throws if called a second time.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public class MaintEleActivity_ViewBinding implements Unbinder {
  private MaintEleActivity target;

  public MaintEleActivity_ViewBinding(MaintEleActivity target) {
    // Uses the window's decor view as source, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MaintEleActivity_ViewBinding(MaintEleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", QMUIEmptyView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'searchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    MaintEleActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshList = null;
    target.empty = null;
    target.smartRefresh = null;
    target.searchEdit = null;
  }
}
