/*
 * Binds ParamGroupActivity's list, loading spinner and empty view from its layout after the base
 * binding has run. unbind nulls those fields again. The one-argument constructor looks the views
 * up under the window's decor view.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class ParamGroupActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private ParamGroupActivity target;

  @UiThread
  public ParamGroupActivity_ViewBinding(ParamGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParamGroupActivity_ViewBinding(ParamGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it; the quoted field name only labels
    // the failure when the view is absent.
    target.paramList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'paramList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", QMUILoadingView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    ParamGroupActivity target = this.target;
    // A second unbind fails here because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paramList = null;
    target.loadingView = null;
    target.emptyView = null;

    super.unbind();
  }
}
