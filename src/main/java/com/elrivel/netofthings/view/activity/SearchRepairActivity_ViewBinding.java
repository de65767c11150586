/*
 * Connects SearchRepairActivity's annotated fields to the views of its layout and routes clicks on
 * seven views to its onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the activity. Clickable views also get a listener and are kept in
 * private fields so unbind can detach them. unbind may run only once: it nulls the activity's view
 * fields, removes the listeners and drops every held reference.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public class SearchRepairActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private SearchRepairActivity target;

  /**
   * Held only so unbind can remove the click listener, as are the six View fields below.
   */
  private View backView;

  private View tvAlarmTypeView;

  private View tvWorkTypeView;

  private View beginTimeView;

  private View endTimeView;

  private View searchConditionView;

  private View btnSearchView;

  @UiThread
  public SearchRepairActivity_ViewBinding(SearchRepairActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRepairActivity_ViewBinding(final SearchRepairActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debouncing listener suppresses a rapid repeat click, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editFilter = Utils.findRequiredViewAsType(source, R.id.editFilter, "field 'editFilter'", EditText.class);
    // viewLoad and viewSearch are plain View fields, so they need no cast.
    target.viewLoad = Utils.findRequiredView(source, R.id.viewLoad, "field 'viewLoad'");
    target.imgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'imgLoad'", ImageView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.searchResult = Utils.findRequiredViewAsType(source, R.id.searchResult, "field 'searchResult'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.viewSearch = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAlarmType, "field 'tvAlarmType' and method 'onViewClicked'");
    target.tvAlarmType = Utils.castView(view, R.id.tvAlarmType, "field 'tvAlarmType'", TextView.class);
    tvAlarmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spinnerAlarmType = Utils.findRequiredViewAsType(source, R.id.spinner_AlarmType, "field 'spinnerAlarmType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_WorkType, "field 'tvWorkType' and method 'onViewClicked'");
    target.tvWorkType = Utils.castView(view, R.id.tv_WorkType, "field 'tvWorkType'", TextView.class);
    tvWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spinnerWorkType = Utils.findRequiredViewAsType(source, R.id.spinner_WorkType, "field 'spinnerWorkType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.beginTime, "field 'beginTime' and method 'onViewClicked'");
    target.beginTime = Utils.castView(view, R.id.beginTime, "field 'beginTime'", TextView.class);
    beginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onViewClicked'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // searchCondition and btnSearch only need a listener, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.searchCondition, "method 'onViewClicked'");
    searchConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRepairActivity target = this.target;
    // A second call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; any later use of them inside the activity
    // would throw NullPointerException.
    target.back = null;
    target.editFilter = null;
    target.viewLoad = null;
    target.imgLoad = null;
    target.tvLoad = null;
    target.searchResult = null;
    target.refresh = null;
    target.viewSearch = null;
    target.editCode = null;
    target.tvAlarmType = null;
    target.spinnerAlarmType = null;
    target.tvWorkType = null;
    target.spinnerWorkType = null;
    target.beginTime = null;
    target.endTime = null;

    // Detaching the listeners removes the views' references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvAlarmTypeView.setOnClickListener(null);
    tvAlarmTypeView = null;
    tvWorkTypeView.setOnClickListener(null);
    tvWorkTypeView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchConditionView.setOnClickListener(null);
    searchConditionView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
