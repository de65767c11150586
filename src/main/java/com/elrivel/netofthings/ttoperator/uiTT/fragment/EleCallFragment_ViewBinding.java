/*
 * Connects EleCallFragment's list and two text views to the views with ids recycler, floor and
 * direct; ButterKnife.bind uses this class for that fragment. Each lookup fails if its view is
 * missing or has the wrong type.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class EleCallFragment_ViewBinding implements Unbinder {
  private EleCallFragment target;

  @UiThread
  public EleCallFragment_ViewBinding(EleCallFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'tvFloor'", TextView.class);
    target.tvDirect = Utils.findRequiredViewAsType(source, R.id.direct, "field 'tvDirect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleCallFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvFloor = null;
    target.tvDirect = null;
  }
}
