/*
 * Binds the repair-alarm form of RepairAlarmActivity from a root view. The form has a top bar,
 * calendar and call-time texts, person, phone and call-record inputs, an alarm type, a radio
 * group, device name, number, project and service-person texts, and a container layout. Four views
 * (calendar, call time, device name and the submit button) forward taps, with the tapped view, to
 * the activity's onViewClicked, which must tell them apart by that view. unbind nulls every field
 * and then removes those four listeners.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class RepairAlarmActivity_ViewBinding implements Unbinder {
  private RepairAlarmActivity target;

  /**
   * These fields exist only so unbind can detach the listeners; the activity's view fields are
   * cleared separately.
   */
  private View tvCalendarView;

  private View etCallTimeView;

  private View editDeviceNameView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public RepairAlarmActivity_ViewBinding(RepairAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairAlarmActivity_ViewBinding(final RepairAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = 
        Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // Each view looked up this way serves as both a field on the activity and a click source. The
    // quoted text names both in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tv_calendar' and method 'onViewClicked'");
    target.tv_calendar = Utils.castView(view, R.id.tv_calendar, "field 'tv_calendar'", TextView.class);
    tvCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_callTime, "field 'et_callTime' and method 'onViewClicked'");
    target.et_callTime = Utils.castView(view, R.id.et_callTime, "field 'et_callTime'", TextView.class);
    etCallTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These inputs are found and type-checked but get no listener, and a missing id or a view of
    // another class throws here.
    target.edit_alarm_person = 
        Utils.findRequiredViewAsType(source, R.id.edit_alarm_person, "field 'edit_alarm_person'", EditText.class);
    target.edit_alarmPhoneCall = 
        Utils.findRequiredViewAsType(source, R.id.edit_alarmPhoneCall, "field 'edit_alarmPhoneCall'", EditText.class);
    target.et_callRecord = 
        Utils.findRequiredViewAsType(source, R.id.et_callRecord, "field 'et_callRecord'", EditText.class);
    target.edit_alarmType = 
        Utils.findRequiredViewAsType(source, R.id.edit_alarmType, "field 'edit_alarmType'", TextView.class);
    target.rbGp = 
        Utils.findRequiredViewAsType(source, R.id.rbGp, "field 'rbGp'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.edit_device_name, "field 'edit_device_name' and method 'onViewClicked'");
    target.edit_device_name = Utils.castView(view, R.id.edit_device_name, "field 'edit_device_name'", TextView.class);
    editDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_device_num = 
        Utils.findRequiredViewAsType(source, R.id.et_device_num, "field 'et_device_num'", TextView.class);
    target.et_project_name = 
        Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'et_project_name'", TextView.class);
    // The field name tvServer differs from its id, service_personal, and the lookup goes by the
    // id.
    target.tvServer = 
        Utils.findRequiredViewAsType(source, R.id.service_personal, "field 'tvServer'", TextView.class);
    target.lnContainer = 
        Utils.findRequiredViewAsType(source, R.id.ln_container, "field 'lnContainer'", LinearLayout.class);
    // The submit button has a listener only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.topBarLayout = null;
    target.tv_calendar = null;
    target.et_callTime = null;
    target.edit_alarm_person = null;
    target.edit_alarmPhoneCall = null;
    target.et_callRecord = null;
    target.edit_alarmType = null;
    target.rbGp = null;
    target.edit_device_name = null;
    target.et_device_num = null;
    target.et_project_name = null;
    target.tvServer = null;
    target.lnContainer = null;

    // Listeners are removed only here, so a binding that is never unbound leaves the activity
    // reachable from these views.
    tvCalendarView.setOnClickListener(null);
    tvCalendarView = null;
    etCallTimeView.setOnClickListener(null);
    etCallTimeView = null;
    editDeviceNameView.setOnClickListener(null);
    editDeviceNameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
