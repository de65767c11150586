/*
 * Binds DriverStatusActivity's list and empty view from a root view after the base binding, and
 * clears them again on unbind.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class DriverStatusActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private DriverStatusActivity target;

  public DriverStatusActivity_ViewBinding(DriverStatusActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public DriverStatusActivity_ViewBinding(DriverStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is of another type.
    target.driverRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'driverRecycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    DriverStatusActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driverRecycler = null;
    target.emptyView = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
