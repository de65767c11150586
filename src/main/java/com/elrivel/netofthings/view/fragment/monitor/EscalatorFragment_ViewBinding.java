/*
 * Binds an escalator monitor fragment: two images, a speed label, a recycler and a container are
 * stored in its fields. The btnFloat button is both a field and a click source. Its debounced
 * listener calls the fragment's onViewClicked with no argument. unbind nulls every field it set
 * and detaches that listener. The binder can be unbound only once.
 */
package com.elrivel.netofthings.view.fragment.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class EscalatorFragment_ViewBinding implements Unbinder {
  private EscalatorFragment target;

  /**
   * The clickable view is kept here as well as in the fragment's btnFloat field, so unbind can
   * remove its listener after clearing the fragment's field.
   */
  private View view7f0800a5;

  public EscalatorFragment_ViewBinding(final EscalatorFragment target, View source) {
    this.target = target;

    View view;
    // imgEscator is filled from img_elevator. The field name and the id differ, so a search by
    // either name alone will miss this link.
    target.imgEscator = Utils.findRequiredViewAsType(source, R.id.img_elevator, "field 'imgEscator'", ImageView.class);
    target.imgDirect = Utils.findRequiredViewAsType(source, R.id.img_direct, "field 'imgDirect'", ImageView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    target.rlElv = Utils.findRequiredViewAsType(source, R.id.rlElv, "field 'rlElv'", RelativeLayout.class);
    // findRequiredView throws if btnFloat is missing, and castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btnFloat, "field 'btnFloat' and method 'onViewClicked'");
    target.btnFloat = Utils.castView(view, R.id.btnFloat, "field 'btnFloat'", Button.class);
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, which is enough because btnFloat is the only click source in this
        // binder.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. The null check
    // rejects a second unbind.
    EscalatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEscator = null;
    target.imgDirect = null;
    target.tvSpeed = null;
    target.listView = null;
    target.rlElv = null;
    target.btnFloat = null;

    // The listener captures the fragment, so removing it stops the button from keeping the
    // fragment referenced.
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
  }
}
