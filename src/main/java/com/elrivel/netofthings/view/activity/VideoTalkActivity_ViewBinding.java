/*
 * Binds the activity's seven annotated view fields to views found by id, and clears them again.
 * The one-argument constructor searches the activity's window decor view, while the other searches
 * any given root. Each lookup throws at once if an id is missing or its view has the wrong type.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.wholeally.yuv.GLFrameSurface;

public class VideoTalkActivity_ViewBinding implements Unbinder {
  private VideoTalkActivity target;

  public VideoTalkActivity_ViewBinding(VideoTalkActivity target) {
    // The decor view contains the layout set by setContentView, so binding must come after that
    // call.
    this(target, target.getWindow().getDecorView());
  }

  public VideoTalkActivity_ViewBinding(VideoTalkActivity target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.videoSurface = Utils.findRequiredViewAsType(source, R.id.sfv, "field 'videoSurface'", GLFrameSurface.class);
    target.tvElevatorNo = Utils.findRequiredViewAsType(source, R.id.tv_elevator_no, "field 'tvElevatorNo'", TextView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.tvDTU = Utils.findRequiredViewAsType(source, R.id.tv_dtu, "field 'tvDTU'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoTalkActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.videoSurface = null;
    target.tvElevatorNo = null;
    target.tvElevatorName = null;
    target.tvDTU = null;
    target.tvTime = null;
    target.imgClose = null;
  }
}
