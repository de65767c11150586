/*
 * Binds ServerTimeFloorActivity's floor list and loading spinner after the base binding, and nulls
 * them in unbind. The one-argument constructor searches the window's decor view.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class ServerTimeFloorActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private ServerTimeFloorActivity target;

  @UiThread
  public ServerTimeFloorActivity_ViewBinding(ServerTimeFloorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerTimeFloorActivity_ViewBinding(ServerTimeFloorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, using the quoted name to
    // label the error when the view is absent.
    target.displayFloorList = Utils.findRequiredViewAsType(source, R.id.micro_floor_list, "field 'displayFloorList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadingView'", QMUILoadingView.class);
  }

  @Override
  public void unbind() {
    ServerTimeFloorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.displayFloorList = null;
    target.loadingView = null;

    super.unbind();
  }
}
