/*
 * Looks up the floor label and lock switch in a BlockAdapter row and stores them in the holder's
 * fields, and unbind clears them again. ButterKnife.bind in the holder's constructor finds this
 * class by name.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class BlockAdapter$BlockHolder_ViewBinding implements Unbinder {
  private BlockAdapter.BlockHolder target;

  @UiThread
  public BlockAdapter$BlockHolder_ViewBinding(BlockAdapter.BlockHolder target, View source) {
    this.target = target;

    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.lockStatue = Utils.findRequiredViewAsType(source, R.id.lock_statue, "field 'lockStatue'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.BlockHolder target = this.target;
    // Unbinding works only once: target is set to null just below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFloor = null;
    target.lockStatue = null;
  }
}
