/*
 * Holds typed references to the views of the elv_status_view layout and offers static factories
 * that either inflate that layout or attach to a view that already shows it. Each overload without
 * a component argument looks up DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one, which passes the layout id to ViewDataBinding's internal inflate or
 * bind. A concrete subclass finds the views and passes them to the protected constructor, which
 * stores them in final fields, so the references stay fixed for the binding's lifetime. The class
 * declares no bindable variable, so callers read and update these views directly.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.elrivel.netofthings.R;

public abstract class ElvStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carMove;

  @NonNull
  public final CheckBox ckClockLoopOpen;

  @NonNull
  public final CheckBox ckClosePlace;

  @NonNull
  public final CheckBox ckDoorArea;

  @NonNull
  public final CheckBox ckEarthquake;

  @NonNull
  public final CheckBox ckEmPower;

  @NonNull
  public final CheckBox ckMansNum;

  @NonNull
  public final CheckBox ckNetCtr;

  @NonNull
  public final CheckBox ckOpenArea;

  @NonNull
  public final CheckBox ckOpenBt;

  @NonNull
  public final CheckBox ckUnknowServer;

  @NonNull
  public final LinearLayout closePlace;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View divier;

  @NonNull
  public final TextView doorClose;

  @NonNull
  public final RelativeLayout doorCloseRl;

  @NonNull
  public final RelativeLayout doorOpen;

  @NonNull
  public final LinearLayout doorStatue;

  @NonNull
  public final TextView down;

  /**
   * A GridLayout, so anything added to it is placed by its row and column settings.
   */
  @NonNull
  public final GridLayout gridFault;

  @NonNull
  public final LinearLayout imgOrder;

  @NonNull
  public final TextView inner;

  @NonNull
  public final LinearLayout lnCanService;

  @NonNull
  public final LinearLayout lnDz;

  @NonNull
  public final LinearLayout lnFire;

  @NonNull
  public final LinearLayout lnNetCtr;

  @NonNull
  public final LinearLayout lnOpenArea;

  @NonNull
  public final LinearLayout lnOpenBtn;

  @NonNull
  public final LinearLayout lnYjrun;

  @NonNull
  public final LinearLayout mansNum;

  @NonNull
  public final CheckBox normalService;

  @NonNull
  public final TextView openDoor;

  @NonNull
  public final LinearLayout outPlaceStop;

  /**
   * rbOff and rbOpen are separate RadioButton fields; this class does nothing to keep them
   * exclusive.
   */
  @NonNull
  public final RadioButton rbOff;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final LinearLayout rlAnquan;

  @NonNull
  public final LinearLayout rlAuto;

  @NonNull
  public final LinearLayout rlBinlian;

  @NonNull
  public final LinearLayout rlChaozai;

  @NonNull
  public final RelativeLayout rlDoorStatus;

  @NonNull
  public final LinearLayout rlDuli;

  @NonNull
  public final RelativeLayout rlElvStatus;

  @NonNull
  public final LinearLayout rlGuzhang;

  @NonNull
  public final LinearLayout rlJianxiu;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final LinearLayout rlManzai;

  @NonNull
  public final LinearLayout rlSiji;

  @NonNull
  public final LinearLayout rlSuoti;

  @NonNull
  public final LinearLayout rlXiaofang;

  /**
   * A Material TabLayout, so tabs are added and selected through that library's API, not through
   * this binding.
   */
  @NonNull
  public final TabLayout tabIndicator;

  /**
   * Despite the tv prefix this is a CheckBox; it still accepts setText because CheckBox extends
   * TextView, and it also carries a checked state that callers can read.
   */
  @NonNull
  public final CheckBox tvAuto;

  @NonNull
  public final CheckBox tvChaozai;

  /**
   * A QMUIVerticalTextView from the QMUI library rather than a plain TextView, so code that stores
   * it elsewhere must use that type.
   */
  @NonNull
  public final QMUIVerticalTextView tvDoorStatus;

  @NonNull
  public final CheckBox tvError;

  @NonNull
  public final CheckBox tvFireReturn;

  @NonNull
  public final CheckBox tvIndependence;

  @NonNull
  public final CheckBox tvManzai;

  @NonNull
  public final CheckBox tvRepair;

  @NonNull
  public final CheckBox tvSafeCircuit;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final CheckBox tvSiji;

  @NonNull
  public final CheckBox tvSuoti;

  @NonNull
  public final CheckBox tvUnit;

  @NonNull
  public final CheckBox tvXiaofang;

  @NonNull
  public final TextView up;

  /**
   * The view arguments come in the same order as the fields, and many share a type, so passing two
   * CheckBoxes in swapped slots compiles yet leaves each field pointing at the wrong view.
   */
  protected ElvStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carMove, CheckBox ckClockLoopOpen, CheckBox ckClosePlace, CheckBox ckDoorArea,
      CheckBox ckEarthquake, CheckBox ckEmPower, CheckBox ckMansNum, CheckBox ckNetCtr,
      CheckBox ckOpenArea, CheckBox ckOpenBt, CheckBox ckUnknowServer, LinearLayout closePlace,
      View divier, TextView doorClose, RelativeLayout doorCloseRl, RelativeLayout doorOpen,
      LinearLayout doorStatue, TextView down, GridLayout gridFault, LinearLayout imgOrder,
      TextView inner, LinearLayout lnCanService, LinearLayout lnDz, LinearLayout lnFire,
      LinearLayout lnNetCtr, LinearLayout lnOpenArea, LinearLayout lnOpenBtn, LinearLayout lnYjrun,
      LinearLayout mansNum, CheckBox normalService, TextView openDoor, LinearLayout outPlaceStop,
      RadioButton rbOff, RadioButton rbOpen, LinearLayout rlAnquan, LinearLayout rlAuto,
      LinearLayout rlBinlian, LinearLayout rlChaozai, RelativeLayout rlDoorStatus,
      LinearLayout rlDuli, RelativeLayout rlElvStatus, LinearLayout rlGuzhang,
      LinearLayout rlJianxiu, RelativeLayout rlLock, LinearLayout rlManzai, LinearLayout rlSiji,
      LinearLayout rlSuoti, LinearLayout rlXiaofang, TabLayout tabIndicator, CheckBox tvAuto,
      CheckBox tvChaozai, QMUIVerticalTextView tvDoorStatus, CheckBox tvError,
      CheckBox tvFireReturn, CheckBox tvIndependence, CheckBox tvManzai, CheckBox tvRepair,
      CheckBox tvSafeCircuit, TextView tvSet, CheckBox tvSiji, CheckBox tvSuoti, CheckBox tvUnit,
      CheckBox tvXiaofang, TextView up) {
    // The superclass stores the component and root and sizes its listener array from
    // _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.carMove = carMove;
    this.ckClockLoopOpen = ckClockLoopOpen;
    this.ckClosePlace = ckClosePlace;
    this.ckDoorArea = ckDoorArea;
    this.ckEarthquake = ckEarthquake;
    this.ckEmPower = ckEmPower;
    this.ckMansNum = ckMansNum;
    this.ckNetCtr = ckNetCtr;
    this.ckOpenArea = ckOpenArea;
    this.ckOpenBt = ckOpenBt;
    this.ckUnknowServer = ckUnknowServer;
    this.closePlace = closePlace;
    this.divier = divier;
    this.doorClose = doorClose;
    this.doorCloseRl = doorCloseRl;
    this.doorOpen = doorOpen;
    this.doorStatue = doorStatue;
    this.down = down;
    this.gridFault = gridFault;
    this.imgOrder = imgOrder;
    this.inner = inner;
    this.lnCanService = lnCanService;
    this.lnDz = lnDz;
    this.lnFire = lnFire;
    this.lnNetCtr = lnNetCtr;
    this.lnOpenArea = lnOpenArea;
    this.lnOpenBtn = lnOpenBtn;
    this.lnYjrun = lnYjrun;
    this.mansNum = mansNum;
    this.normalService = normalService;
    this.openDoor = openDoor;
    this.outPlaceStop = outPlaceStop;
    this.rbOff = rbOff;
    this.rbOpen = rbOpen;
    this.rlAnquan = rlAnquan;
    this.rlAuto = rlAuto;
    this.rlBinlian = rlBinlian;
    this.rlChaozai = rlChaozai;
    this.rlDoorStatus = rlDoorStatus;
    this.rlDuli = rlDuli;
    this.rlElvStatus = rlElvStatus;
    this.rlGuzhang = rlGuzhang;
    this.rlJianxiu = rlJianxiu;
    this.rlLock = rlLock;
    this.rlManzai = rlManzai;
    this.rlSiji = rlSiji;
    this.rlSuoti = rlSuoti;
    this.rlXiaofang = rlXiaofang;
    this.tabIndicator = tabIndicator;
    this.tvAuto = tvAuto;
    this.tvChaozai = tvChaozai;
    this.tvDoorStatus = tvDoorStatus;
    this.tvError = tvError;
    this.tvFireReturn = tvFireReturn;
    this.tvIndependence = tvIndependence;
    this.tvManzai = tvManzai;
    this.tvRepair = tvRepair;
    this.tvSafeCircuit = tvSafeCircuit;
    this.tvSet = tvSet;
    this.tvSiji = tvSiji;
    this.tvSuoti = tvSuoti;
    this.tvUnit = tvUnit;
    this.tvXiaofang = tvXiaofang;
    this.up = up;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ElvStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.elv_status_view and returns the binding that matches that
    // layout id.
    return ViewDataBinding.<ElvStatusViewBinding>inflateInternal(inflater, R.layout.elv_status_view, root, attachToRoot, component);
  }

  /**
   * With no parent given, the returned root is detached and the caller must add it to a container.
   */
  @NonNull
  public static ElvStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the root element's layout parameters are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<ElvStatusViewBinding>inflateInternal(inflater, R.layout.elv_status_view, null, false, component);
  }

  /**
   * Binds to an existing view tree that already shows this layout instead of inflating a new one.
   */
  @NonNull
  public static ElvStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElvStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view shows elv_status_view, since the layout id selects which
    // binding class is built.
    return (ElvStatusViewBinding)bind(component, view, R.layout.elv_status_view);
  }
}
