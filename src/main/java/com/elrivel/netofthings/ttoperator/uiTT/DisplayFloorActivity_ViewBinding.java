/*
 * Binds DisplayFloorActivity's floor grid and loading view from a root view after the base
 * binding, and clears them again on unbind.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class DisplayFloorActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private DisplayFloorActivity target;

  public DisplayFloorActivity_ViewBinding(DisplayFloorActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayFloorActivity_ViewBinding(DisplayFloorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is of another type.
    target.displayFloorList = Utils.findRequiredViewAsType(source, R.id.micro_floor_list, "field 'displayFloorList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadingView'", QMUILoadingView.class);
  }

  @Override
  public void unbind() {
    DisplayFloorActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayFloorList = null;
    target.loadingView = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
