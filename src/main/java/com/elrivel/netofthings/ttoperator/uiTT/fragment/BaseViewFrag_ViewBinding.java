/*
 * Assigns BaseViewFrag's menuList and emptyView from the inflated layout, and clears them in
 * unbind.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class BaseViewFrag_ViewBinding implements Unbinder {
  private BaseViewFrag target;

  @UiThread
  public BaseViewFrag_ViewBinding(BaseViewFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menuList, "field 'menuList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseViewFrag target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuList = null;
    target.emptyView = null;
  }
}
