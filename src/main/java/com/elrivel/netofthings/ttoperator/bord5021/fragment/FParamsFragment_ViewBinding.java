/*
 * Binds FParamsFragment.menus to the view with id menus. Binding throws if that view is missing or
 * is not a RecyclerView. unbind clears the field again.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class FParamsFragment_ViewBinding implements Unbinder {
  private FParamsFragment target;

  @UiThread
  public FParamsFragment_ViewBinding(FParamsFragment target, View source) {
    this.target = target;

    target.menus = Utils.findRequiredViewAsType(source, R.id.menus, "field 'menus'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FParamsFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menus = null;
  }
}
