/*
 * Attaches MaintainActivity to its layout. A toolbar, a tab strip with its pager, container
 * layouts, save and submit buttons, a plain load view, a load image and a load label are found by
 * id and stored in the activity. Save, submit and the load image send their clicks to
 * onViewClicked. Their views are kept here so unbind can detach those listeners after nulling the
 * activity's fields.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.R;

public class MaintainActivity_ViewBinding implements Unbinder {
  private MaintainActivity target;

  /**
   * References kept only so unbind can remove the listeners, each of which captures the activity.
   */
  private View saveView;
  private View submitView;
  private View loadImageView;

  public MaintainActivity_ViewBinding(MaintainActivity target) {
    // The decor view is used as the root, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vipName, "field 'vipName'", TabLayout.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ViewPager.class);
    target.rlvip = Utils.findRequiredViewAsType(source, R.id.rlvip, "field 'rlvip'", RelativeLayout.class);
    target.lnButton = Utils.findRequiredViewAsType(source, R.id.ln_button, "field 'lnButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLoad is taken as a plain View with no cast, so any view type under that id is accepted.
    target.viewLoad = Utils.findRequiredView(source, R.id.viewLoad, "field 'viewLoad'");
    // Save, submit and the image all reach the same handler, told apart only by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.img_load, "field 'imgLoad' and method 'onViewClicked'");
    target.imgLoad = Utils.castView(view, R.id.img_load, "field 'imgLoad'", ImageView.class);
    loadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintainActivity target = this.target;
    // Once cleared, target stays null, so this check makes a second unbind throw
    // IllegalStateException instead of a NullPointerException on the field writes below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vipName = null;
    target.vip = null;
    target.rlvip = null;
    target.lnButton = null;
    target.btnSave = null;
    target.btnSubmit = null;
    target.viewLoad = null;
    target.imgLoad = null;
    target.tvLoad = null;

    saveView.setOnClickListener(null);
    saveView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    loadImageView.setOnClickListener(null);
    loadImageView = null;
  }
}
