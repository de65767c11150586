/*
 * Binds the top bar shared by every menu activity and clears it on unbind. The one-argument
 * constructor searches the activity window's decor view.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class UITTBaseActivity_ViewBinding implements Unbinder {
  private UITTBaseActivity target;

  @UiThread
  public UITTBaseActivity_ViewBinding(UITTBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UITTBaseActivity_ViewBinding(UITTBaseActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
  }

  /**
   * Subclass bindings call this last, after clearing their own fields; a second call throws
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UITTBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
  }
}
