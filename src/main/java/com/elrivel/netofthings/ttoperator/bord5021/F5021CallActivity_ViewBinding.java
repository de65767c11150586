/*
 * Binds F5021CallActivity's top bar, direction and floor labels, and list to its fields by id;
 * unbind nulls them and refuses to run twice.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class F5021CallActivity_ViewBinding implements Unbinder {
  private F5021CallActivity target;

  public F5021CallActivity_ViewBinding(F5021CallActivity target) {
    // Searches the window decor view, which holds the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public F5021CallActivity_ViewBinding(F5021CallActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // Throws, naming the field, if the id is absent or the view is not a TextView.
    target.tvDirect = Utils.findRequiredViewAsType(source, R.id.direct, "field 'tvDirect'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'tvFloor'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    F5021CallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.topBarLayout = null;
    target.tvDirect = null;
    target.tvFloor = null;
    target.recyclerView = null;
  }
}
