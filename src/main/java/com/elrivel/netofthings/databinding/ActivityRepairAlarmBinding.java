/*
 * Gives typed, final references to fourteen views of the repair-alarm layout, among them three
 * EditText inputs, a RadioGroup and a submit Button. It also exposes factories that inflate the
 * layout or bind an existing tree. ActivityRepairAlarmBindingImpl finds the views and calls the
 * protected constructor. Overloads without a component supply DataBindingUtil's default before
 * delegating to inflateInternal or the base bind.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.activity_repair_alarm.
 */
public abstract class ActivityRepairAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText editAlarmPerson;

  @NonNull
  public final android.widget.EditText editAlarmPhoneCall;

  /**
   * Typed as TextView, as are editDeviceName, etCallTime, etDeviceNum and etProjectName, so
   * EditText-only methods are not reachable through these fields.
   */
  @NonNull
  public final android.widget.TextView editAlarmType;

  @NonNull
  public final android.widget.TextView editDeviceName;

  @NonNull
  public final android.widget.EditText etCallRecord;

  @NonNull
  public final android.widget.TextView etCallTime;

  @NonNull
  public final android.widget.TextView etDeviceNum;

  @NonNull
  public final android.widget.TextView etProjectName;

  @NonNull
  public final android.widget.LinearLayout lnContainer;

  @NonNull
  public final android.widget.RadioGroup rbGp;

  @NonNull
  public final android.widget.TextView servicePersonal;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvCalendar;

  /**
   * Arguments follow field-name order; the concrete binding passes btnSubmit from slot 14 first
   * and tvCalendar from slot 8 last.
   */
  protected ActivityRepairAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText editAlarmPerson,
      android.widget.EditText editAlarmPhoneCall,
      android.widget.TextView editAlarmType,
      android.widget.TextView editDeviceName,
      android.widget.EditText etCallRecord,
      android.widget.TextView etCallTime,
      android.widget.TextView etDeviceNum,
      android.widget.TextView etProjectName,
      android.widget.LinearLayout lnContainer,
      android.widget.RadioGroup rbGp,
      android.widget.TextView servicePersonal,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editAlarmPerson = editAlarmPerson;
    this.editAlarmPhoneCall = editAlarmPhoneCall;
    this.editAlarmType = editAlarmType;
    this.editDeviceName = editDeviceName;
    this.etCallRecord = etCallRecord;
    this.etCallTime = etCallTime;
    this.etDeviceNum = etDeviceNum;
    this.etProjectName = etProjectName;
    this.lnContainer = lnContainer;
    this.rbGp = rbGp;
    this.servicePersonal = servicePersonal;
    this.topBar = topBar;
    this.tvCalendar = tvCalendar;
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root; the default
   * component is filled in before delegating.
   */
  public static ActivityRepairAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairAlarmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRepairAlarmBinding>inflateInternal(inflater, R.layout.activity_repair_alarm, root, attachToRoot, component);
  }

  public static ActivityRepairAlarmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairAlarmBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false leaves the returned root detached.
    return ViewDataBinding.<ActivityRepairAlarmBinding>inflateInternal(inflater, R.layout.activity_repair_alarm, null, false, component);
  }

  /**
   * Wraps an already-inflated activity_repair_alarm root rather than inflating a new tree.
   */
  public static ActivityRepairAlarmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairAlarmBinding bind(View view, Object component) {
    // The cast assumes the base bind produced a binding for this layout id.
    return (ActivityRepairAlarmBinding)bind(component, view, R.layout.activity_repair_alarm);
  }
}
