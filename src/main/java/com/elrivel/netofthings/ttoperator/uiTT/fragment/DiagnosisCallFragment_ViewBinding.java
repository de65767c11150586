/*
 * Fills DiagnosisCallFragment's tvBox, recyclerView and emptyView from the inflated diagnosis
 * layout, and clears them again in unbind, so the fragment holds no views once its bindings are
 * released.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class DiagnosisCallFragment_ViewBinding implements Unbinder {
  private DiagnosisCallFragment target;

  @UiThread
  public DiagnosisCallFragment_ViewBinding(DiagnosisCallFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, with the field name
    // in the message.
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnosisCallFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBox = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
