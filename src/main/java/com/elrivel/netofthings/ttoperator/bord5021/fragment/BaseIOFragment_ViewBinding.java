/*
 * Wires and clears the recycler view field of an IO page: the constructor looks it up in the
 * page's view, and unbind nulls it again.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

/**
 * Binds recyclerView for every IO page (ButterKnife falls back to this class for subclasses).
 */
public class BaseIOFragment_ViewBinding implements Unbinder {
  private BaseIOFragment target;

  @UiThread
  public BaseIOFragment_ViewBinding(BaseIOFragment target, View source) {
    this.target = target;

    // Fails when the layout has no recycler_view or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseIOFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
