/*
 * Holds typed references to twenty-eight views of the escalator_view layout: eighteen check boxes,
 * five text views, three image views, a button and a relative layout. It also offers static
 * factories that inflate that layout or attach to an already inflated view. It declares no
 * bindable variables. The constructor stores each passed view in its same-named final field. The
 * factory forms without a component argument use the default binding component.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class EscalatorViewBinding extends ViewDataBinding {

  @NonNull
  public final Button btnFloat;

  /**
   * The ten esc-prefixed check boxes and the eight fault-prefixed ones are plain CheckBox fields.
   * Their checked state is read and set by callers, never by this class.
   */
  @NonNull
  public final CheckBox escBrake;

  @NonNull
  public final CheckBox escFault;

  @NonNull
  public final CheckBox escFire;

  @NonNull
  public final CheckBox escRespect;

  @NonNull
  public final CheckBox escRun;

  @NonNull
  public final CheckBox escRunDown;

  @NonNull
  public final CheckBox escRunSave;

  @NonNull
  public final CheckBox escRunUp;

  @NonNull
  public final CheckBox escStop;

  @NonNull
  public final CheckBox escStopService;

  @NonNull
  public final CheckBox faultBrake;

  @NonNull
  public final TextView faultCode;

  @NonNull
  public final CheckBox faultFcznz;

  @NonNull
  public final CheckBox faultFcznz2;

  @NonNull
  public final CheckBox faultFsdsdpl;

  @NonNull
  public final CheckBox faultLost;

  @NonNull
  public final CheckBox faultOther;

  @NonNull
  public final CheckBox faultOverspeed;

  @NonNull
  public final CheckBox faultSafe;

  @NonNull
  public final TextView faultTitle;

  @NonNull
  public final ImageView imgDirect;

  @NonNull
  public final ImageView imgElevator;

  @NonNull
  public final ImageView imgInfoBg;

  @NonNull
  public final RelativeLayout rlElv;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView titleState;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The parameters follow the field order, and each is stored unchanged. The parent receives
   * _localFieldCount, the number of observed local fields.
   */
  protected EscalatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFloat, CheckBox escBrake, CheckBox escFault, CheckBox escFire, CheckBox escRespect,
      CheckBox escRun, CheckBox escRunDown, CheckBox escRunSave, CheckBox escRunUp,
      CheckBox escStop, CheckBox escStopService, CheckBox faultBrake, TextView faultCode,
      CheckBox faultFcznz, CheckBox faultFcznz2, CheckBox faultFsdsdpl, CheckBox faultLost,
      CheckBox faultOther, CheckBox faultOverspeed, CheckBox faultSafe, TextView faultTitle,
      ImageView imgDirect, ImageView imgElevator, ImageView imgInfoBg, RelativeLayout rlElv,
      TextView speedValue, TextView titleState, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloat = btnFloat;
    this.escBrake = escBrake;
    this.escFault = escFault;
    this.escFire = escFire;
    this.escRespect = escRespect;
    this.escRun = escRun;
    this.escRunDown = escRunDown;
    this.escRunSave = escRunSave;
    this.escRunUp = escRunUp;
    this.escStop = escStop;
    this.escStopService = escStopService;
    this.faultBrake = faultBrake;
    this.faultCode = faultCode;
    this.faultFcznz = faultFcznz;
    this.faultFcznz2 = faultFcznz2;
    this.faultFsdsdpl = faultFsdsdpl;
    this.faultLost = faultLost;
    this.faultOther = faultOther;
    this.faultOverspeed = faultOverspeed;
    this.faultSafe = faultSafe;
    this.faultTitle = faultTitle;
    this.imgDirect = imgDirect;
    this.imgElevator = imgElevator;
    this.imgInfoBg = imgInfoBg;
    this.rlElv = rlElv;
    this.speedValue = speedValue;
    this.titleState = titleState;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static EscalatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EscalatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates escalator_view through the parent class with the given component, which may be
    // null.
    return ViewDataBinding.<EscalatorViewBinding>inflateInternal(inflater, R.layout.escalator_view, root, attachToRoot, component);
  }

  @NonNull
  public static EscalatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EscalatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root stays detached until a caller adds it.
    return ViewDataBinding.<EscalatorViewBinding>inflateInternal(inflater, R.layout.escalator_view, null, false, component);
  }

  @NonNull
  public static EscalatorViewBinding bind(@NonNull View view) {
    // For a view already inflated from escalator_view; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EscalatorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against layout escalator_view and casts it to this
    // type.
    return (EscalatorViewBinding)bind(component, view, R.layout.escalator_view);
  }
}
