/*
 * Binds a form-style fragment: two image views that are also clickable, two text inputs, a rating
 * bar and a recycler. Two more click-only views, tv_camera and tv_submit, are also bound. All four
 * click sources feed onViewClicked with the clicked view. The constructor stores each clickable
 * view in a binder field, whether or not the fragment also keeps it. unbind first nulls the
 * fragment's fields, then detaches the four listeners.
 */
package com.elrivel.netofthings.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class SignFragment_ViewBinding implements Unbinder {
  private SignFragment target;

  /**
   * These fields exist so unbind can reach every click source, including the two that the fragment
   * never stores.
   */
  private View view7f0802a6;

  private View view7f0802b0;

  private View view7f080617;

  private View view7f080676;

  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once untyped, then cast into the fragment's field. The untyped reference
    // is what gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.imgMaint, "field 'imgMaint' and method 'onViewClicked'");
    target.imgMaint = Utils.castView(view, R.id.imgMaint, "field 'imgMaint'", ImageView.class);
    view7f0802a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgUser, "field 'imgUser' and method 'onViewClicked'");
    target.imgUser = Utils.castView(view, R.id.imgUser, "field 'imgUser'", ImageView.class);
    view7f0802b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are read through the fragment's fields only; no listener is attached to
    // them.
    target.editMemo = Utils.findRequiredViewAsType(source, R.id.editMemo, "field 'editMemo'", EditText.class);
    target.editSuggest = Utils.findRequiredViewAsType(source, R.id.editSuggest, "field 'editSuggest'", EditText.class);
    target.rcRate = Utils.findRequiredViewAsType(source, R.id.rc_rate, "field 'rcRate'", RatingBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // tv_camera and tv_submit are click-only, so their views live solely in this binder after
    // construction.
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onViewClicked'");
    view7f080617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f080676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling it keeps the fragment reachable for the field
    // clearing below, and a repeated unbind throws here.
    SignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMaint = null;
    target.imgUser = null;
    target.editMemo = null;
    target.editSuggest = null;
    target.rcRate = null;
    target.recyclerView = null;

    // Detaching the listeners drops the anonymous classes, which would otherwise keep the fragment
    // referenced from the views.
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
    view7f0802b0.setOnClickListener(null);
    view7f0802b0 = null;
    view7f080617.setOnClickListener(null);
    view7f080617 = null;
    view7f080676.setOnClickListener(null);
    view7f080676 = null;
  }
}
