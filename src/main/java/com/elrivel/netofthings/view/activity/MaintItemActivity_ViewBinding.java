/*
 * Wires MaintItemActivity to its layout. The constructors look up a toolbar, a tab strip, a pager
 * and an empty-state view by resource id and store them in the activity's fields, and unbind
 * clears those fields again. The binding holds the activity in target until unbind, which may run
 * only once.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class MaintItemActivity_ViewBinding implements Unbinder {
  private MaintItemActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below find nothing and throw.
   */
  public MaintItemActivity_ViewBinding(MaintItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintItemActivity_ViewBinding(MaintItemActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.tabsMaintain = Utils.findRequiredViewAsType(source, R.id.tabs_maintain, "field 'tabsMaintain'", TabLayout.class);
    target.vipMaintain = Utils.findRequiredViewAsType(source, R.id.vip_maintain, "field 'vipMaintain'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    MaintItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabsMaintain = null;
    target.vipMaintain = null;
    target.emptyView = null;
  }
}
