/*
 * Binds TimeSetActivity's time text, empty-state view and loading view on top of the base top bar.
 * It also routes debounced taps on the time text to onViewClick. unbind clears the fields,
 * detaches the click listener and then runs the base unbind.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class TimeSetActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private TimeSetActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the target reference has
   * been cleared.
   */
  private View view2131231633;

  @UiThread
  public TimeSetActivity_ViewBinding(TimeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeSetActivity_ViewBinding(TimeSetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view is both assigned to tvTime and given the click handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.time, "field 'tvTime' and method 'onViewClick'");
    target.tvTime = Utils.castView(view, R.id.time, "field 'tvTime'", TextView.class);
    view2131231633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", QMUILoadingView.class);
  }

  @Override
  public void unbind() {
    TimeSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.emptyView = null;
    target.loadView = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    view2131231633.setOnClickListener(null);
    view2131231633 = null;

    super.unbind();
  }
}
