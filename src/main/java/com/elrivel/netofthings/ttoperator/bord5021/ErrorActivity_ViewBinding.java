/*
 * Binds ErrorActivity's top bar, info row, list and loading view to its fields by id, and unbind
 * nulls them again.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  private ErrorActivity target;

  public ErrorActivity_ViewBinding(ErrorActivity target) {
    // Uses the window decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorActivity_ViewBinding(ErrorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.lnInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'lnInfo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", QMUILoadingView.class);
  }

  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.lnInfo = null;
    target.recyclerView = null;
    target.loadingView = null;
  }
}
