/*
 * Binds ParameterModifyActivity's history list and loading spinner after the base binding has run,
 * and nulls them again in unbind. The one-argument constructor uses the window's decor view as the
 * source.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class ParameterModifyActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private ParameterModifyActivity target;

  @UiThread
  public ParameterModifyActivity_ViewBinding(ParameterModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterModifyActivity_ViewBinding(ParameterModifyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.historyList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'historyList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", QMUILoadingView.class);
  }

  @Override
  public void unbind() {
    ParameterModifyActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyList = null;
    target.loadingView = null;

    super.unbind();
  }
}
