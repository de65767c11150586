/*
 * Fills CompareActivity's recycler and toolbar fields from its layout and attaches no listeners.
 * unbind nulls both fields. It throws if called twice, because the first call clears target.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class CompareActivity_ViewBinding implements Unbinder {
  private CompareActivity target;

  public CompareActivity_ViewBinding(CompareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompareActivity_ViewBinding(CompareActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CompareActivity target = this.target;
    // This guard is the only state check, so calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.toolbar = null;
  }
}
