/*
 * Binds F5021IOActivity's top bar, tab strip, view pager and loading view to its fields by id;
 * unbind nulls them and rejects a second call.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class F5021IOActivity_ViewBinding implements Unbinder {
  private F5021IOActivity target;

  public F5021IOActivity_ViewBinding(F5021IOActivity target) {
    // The decor view is the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public F5021IOActivity_ViewBinding(F5021IOActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // Each lookup throws, naming the field, when its id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabLayout'", TabLayout.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ViewPager.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadingView'", QMUILoadingView.class);
  }

  @Override
  public void unbind() {
    F5021IOActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.topBarLayout = null;
    target.tabLayout = null;
    target.vip = null;
    target.loadingView = null;
  }
}
