/*
 * Binds RelocationActivity's map view, message text, loading indicator, recalculate layout and
 * reclok image from a root view, and wires three views to the activity's onViewClicked. Each
 * listener passes the tapped view, so the single handler can tell the three apart. unbind clears
 * the fields and detaches all three listeners.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class RelocationActivity_ViewBinding implements Unbinder {
  private RelocationActivity target;

  /**
   * These hold the three clickable views only so unbind can remove their listeners.
   */
  private View tvReclokView;

  private View tvRelockView;

  private View imgCloseView;

  public RelocationActivity_ViewBinding(RelocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelocationActivity_ViewBinding(final RelocationActivity target, View source) {
    this.target = target;

    View view;
    target.bmapView = 
        Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    // tv_reclok is both a field, cast to ImageView, and a click source.
    view = Utils.findRequiredView(source, R.id.tv_reclok, "field 'tvReclok' and method 'onViewClicked'");
    target.tvReclok = Utils.castView(view, R.id.tv_reclok, "field 'tvReclok'", ImageView.class);
    tvReclokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessage = 
        Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.loading = 
        Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", QMUILoadingView.class);
    target.reCalculate = 
        Utils.findRequiredViewAsType(source, R.id.re_calculate, "field 'reCalculate'", RelativeLayout.class);
    // tv_relock and img_close get listeners but no field, so the activity holds no reference to
    // them.
    view = Utils.findRequiredView(source, R.id.tv_relock, "method 'onViewClicked'");
    tvRelockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelocationActivity target = this.target;
    // target is nulled before anything else, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.tvReclok = null;
    target.tvMessage = null;
    target.loading = null;
    target.reCalculate = null;

    // The listeners are removed after the activity's fields are nulled, using the views that this
    // binding still holds in its own fields.
    tvReclokView.setOnClickListener(null);
    tvReclokView = null;
    tvRelockView.setOnClickListener(null);
    tvRelockView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
