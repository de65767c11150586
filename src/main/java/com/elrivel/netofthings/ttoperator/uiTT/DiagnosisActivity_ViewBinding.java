/*
 * Binds DiagnosisActivity's tab strip, pager and empty view from a root view after the base
 * binding, and clears them again on unbind.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class DiagnosisActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private DiagnosisActivity target;

  public DiagnosisActivity_ViewBinding(DiagnosisActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public DiagnosisActivity_ViewBinding(DiagnosisActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing or of another type, naming
    // the field in its message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_nav, "field 'tabLayout'", TabLayout.class);
    target.vipMenu = Utils.findRequiredViewAsType(source, R.id.vip_nav, "field 'vipMenu'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
  }

  @Override
  public void unbind() {
    DiagnosisActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vipMenu = null;
    target.emptyView = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
