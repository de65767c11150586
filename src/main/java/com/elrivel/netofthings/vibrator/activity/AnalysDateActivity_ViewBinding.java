/*
 * Finds the views of an AnalysDateActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on the summary and server views to the activity's onViewClicked(View).
 * Every lookup is required, so the constructor must run after the activity's content view is set.
 * unbind undoes this once: it nulls the same fields and detaches both listeners.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class AnalysDateActivity_ViewBinding implements Unbinder {
  private AnalysDateActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own tvSummary field is
   * nulled separately.
   */
  private View viewTvSummary;

  private View viewPostServer;

  /**
   * Searches from the window's decor view, so an id is found anywhere in the activity's window.
   */
  public AnalysDateActivity_ViewBinding(AnalysDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalysDateActivity_ViewBinding(final AnalysDateActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The description string only labels the error raised when the id is missing. The view is
    // found once and then cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tvSummary, "field 'tvSummary' and method 'onViewClicked'");
    target.tvSummary = Utils.castView(view, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    viewTvSummary = view;
    // The clicked view is passed on, so onViewClicked can tell the summary and server views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_server, "field 'tvServer' and method 'onViewClicked'");
    target.tvServer = Utils.castView(view, R.id.post_server, "field 'tvServer'", TextView.class);
    viewPostServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbFunction = Utils.findRequiredViewAsType(source, R.id.rb_function, "field 'rbFunction'", RadioButton.class);
    target.rbFilter = Utils.findRequiredViewAsType(source, R.id.rb_filter, "field 'rbFilter'", RadioButton.class);
    target.rbFilterIos = Utils.findRequiredViewAsType(source, R.id.rb_filter_ios, "field 'rbFilterIos'", RadioButton.class);
    target.rbAnalys = Utils.findRequiredViewAsType(source, R.id.rb_analys, "field 'rbAnalys'", RadioButton.class);
    target.rbOrigin = Utils.findRequiredViewAsType(source, R.id.rb_origin, "field 'rbOrigin'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AnalysDateActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.toolBar = null;
    target.tvSummary = null;
    target.tvServer = null;
    target.rbFunction = null;
    target.rbFilter = null;
    target.rbFilterIos = null;
    target.rbAnalys = null;
    target.rbOrigin = null;
    target.rgMenu = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    viewTvSummary.setOnClickListener(null);
    viewTvSummary = null;
    viewPostServer.setOnClickListener(null);
    viewPostServer = null;
  }
}
