/*
 * Connects ScanWifiActivity's top bar, empty view and list fields to their views by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view.
 * Utils.findRequiredViewAsType throws when a view is absent or of another type. unbind may run
 * only once: a second call throws IllegalStateException because the first call already set the
 * target to null.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class ScanWifiActivity_ViewBinding implements Unbinder {
  private ScanWifiActivity target;

  @UiThread
  public ScanWifiActivity_ViewBinding(ScanWifiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanWifiActivity_ViewBinding(ScanWifiActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wifi_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
