/*
 * Connects MaintSatisfyActivity to its rating screen. The constructor looks up four rating
 * buttons, an advice field, a sign label, a picture view and a confirm button, stores most of them
 * in the activity, and routes their clicks to the activity's handlers. Each clickable view is also
 * kept in a field here, so unbind can detach its listener after clearing the activity's fields.
 * Unbind may run only once per binding.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class MaintSatisfyActivity_ViewBinding implements Unbinder {
  private MaintSatisfyActivity target;

  /**
   * These six holders exist so unbind can remove the click listeners. Each listener captures the
   * activity, so leaving one attached would keep the activity reachable from its view.
   */
  private View veryGoodView;
  private View goodView;
  private View normalView;
  private View badView;
  private View signView;
  private View submitView;

  public MaintSatisfyActivity_ViewBinding(MaintSatisfyActivity target) {
    // Searches the decor view, so setContentView must have run first; otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MaintSatisfyActivity_ViewBinding(final MaintSatisfyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a TextView. The quoted text names the field and handler in that error.
    view = Utils.findRequiredView(source, R.id.bt_veryGood, "field 'btnVeryGood' and method 'onSatisfationClicked'");
    target.btnVeryGood = Utils.castView(view, R.id.bt_veryGood, "field 'btnVeryGood'", TextView.class);
    veryGoodView = view;
    // Debouncing listeners share one gate, so a second tap on any bound view that comes before the
    // main thread reopens the gate is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rating buttons call the same handler with the clicked view, so that view is the
        // only way to tell them apart.
        target.onSatisfationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_good, "field 'btnGood' and method 'onSatisfationClicked'");
    target.btnGood = Utils.castView(view, R.id.bt_good, "field 'btnGood'", TextView.class);
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSatisfationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_normal, "field 'btnNormal' and method 'onSatisfationClicked'");
    target.btnNormal = Utils.castView(view, R.id.bt_normal, "field 'btnNormal'", TextView.class);
    normalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSatisfationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bad, "field 'btnBad' and method 'onSatisfationClicked'");
    target.btnBad = Utils.castView(view, R.id.bt_bad, "field 'btnBad'", TextView.class);
    badView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSatisfationClicked(p0);
      }
    });
    target.advice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'advice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onSignClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignClicked(p0);
      }
    });
    target.signPIc = Utils.findRequiredViewAsType(source, R.id.imgPicture, "field 'signPIc'", ImageView.class);
    // The confirm button has no activity field, so submitView is the only reference to it, kept to
    // clear its listener later.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onSubmitClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintSatisfyActivity target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnVeryGood = null;
    target.btnGood = null;
    target.btnNormal = null;
    target.btnBad = null;
    target.advice = null;
    target.tvSign = null;
    target.signPIc = null;

    veryGoodView.setOnClickListener(null);
    veryGoodView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    badView.setOnClickListener(null);
    badView = null;
    signView.setOnClickListener(null);
    signView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
