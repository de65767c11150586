/*
 * Connects ParamGroupActivity's four view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches whatever root it is given.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class ParamGroupActivity_ViewBinding implements Unbinder {
  private ParamGroupActivity target;

  @UiThread
  public ParamGroupActivity_ViewBinding(ParamGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParamGroupActivity_ViewBinding(ParamGroupActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it. A missing or mistyped view fails here, with
    // the quoted field name in the message.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", QMUILoadingView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParamGroupActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.loadingView = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
