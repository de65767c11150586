/*
 * Binds ShaftDataActivity's tab bar, view pager and empty-state view from its layout, on top of
 * the top bar that the base binding binds. unbind clears these fields, throws if it is called
 * twice, and then runs the base unbind.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class ShaftDataActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private ShaftDataActivity target;

  @UiThread
  public ShaftDataActivity_ViewBinding(ShaftDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaftDataActivity_ViewBinding(ShaftDataActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails the binding here
    // instead of leaving a null field.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_nav, "field 'tabs'", TabLayout.class);
    target.vipNav = Utils.findRequiredViewAsType(source, R.id.vip_nav, "field 'vipNav'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    ShaftDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vipNav = null;
    target.emptyView = null;

    super.unbind();
  }
}
