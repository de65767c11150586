/*
 * Binds the top bar, list and empty view of a ParamExcelActivity layout to its fields by id, and
 * unbind nulls them again so the activity no longer holds those views. Each lookup is checked and
 * cast to the field's type.
 */
package com.elrivel.netofthings.ttoperator;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class ParamExcelActivity_ViewBinding implements Unbinder {
  private ParamExcelActivity target;

  public ParamExcelActivity_ViewBinding(ParamExcelActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ParamExcelActivity_ViewBinding(ParamExcelActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    ParamExcelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.topBarLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
