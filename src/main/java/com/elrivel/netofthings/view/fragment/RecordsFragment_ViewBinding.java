/*
 * Looks up a recycler and three loading-indicator views in a fragment layout and stores them
 * straight into the fragment's fields. unbind clears those fields so the fragment stops
 * referencing the views. No listeners are attached.
 */
package com.elrivel.netofthings.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class RecordsFragment_ViewBinding implements Unbinder {
  private RecordsFragment target;

  public RecordsFragment_ViewBinding(RecordsFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of a different class makes the
    // constructor throw.
    target.recordsRecycler = Utils.findRequiredViewAsType(source, R.id.records, "field 'recordsRecycler'", RecyclerView.class);
    target.viewRemind = Utils.findRequiredView(source, R.id.view_remind, "field 'viewRemind'");
    target.imgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'imgLoad'", ImageView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled. The null check makes a second unbind fail fast.
    RecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordsRecycler = null;
    target.viewRemind = null;
    target.imgLoad = null;
    target.tvLoad = null;
  }
}
