/*
 * Looks up the toolbar, list, empty view, refresh layout and search box of MineEleActivity by id
 * and assigns them to the activity's fields, with no click handlers. Every lookup is required, so
 * a layout that lacks one of these ids, or holds a view of the wrong type, fails at bind time.
 * unbind nulls the same five fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public class MineEleActivity_ViewBinding implements Unbinder {
  private MineEleActivity target;

  public MineEleActivity_ViewBinding(MineEleActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MineEleActivity_ViewBinding(MineEleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", QMUIEmptyView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'searchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    MineEleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.toolbar = null;
    target.refreshList = null;
    target.empty = null;
    target.smartRefresh = null;
    target.searchEdit = null;
  }
}
