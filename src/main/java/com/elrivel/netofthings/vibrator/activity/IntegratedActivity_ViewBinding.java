/*
 * Binds an IntegratedActivity's top bar and WebView into its fields, with no click handling.
 * unbind nulls both fields and fails if called a second time.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class IntegratedActivity_ViewBinding implements Unbinder {
  private IntegratedActivity target;

  public IntegratedActivity_ViewBinding(IntegratedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegratedActivity_ViewBinding(IntegratedActivity target, View source) {
    this.target = target;

    // Uses R.id.top_bar, a different id from the R.id.toolBar looked up by the toolbar screens, so
    // this layout must define top_bar.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    IntegratedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    // Nulling the field only drops the activity's reference; the WebView itself is not torn down
    // here.
    target.webview = null;
  }
}
