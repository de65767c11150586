/*
 * Holds the typed view handles for the eocd_device_frg_view layout and the static helpers that
 * inflate or bind it. The handles include a QMUITopBarLayout, an AxisArrowView, two
 * ConstraintLayout sections and several Buttons, plus EditText and TextView pairs named for gain
 * and offset on the x, y and z axes. Helpers without a component pass DataBindingUtil's default
 * one. The others hand R.layout.eocd_device_frg_view to ViewDataBinding's inflateInternal or bind.
 * Every field is final and is set only by the protected constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.AxisArrowView;

public abstract class EocdDeviceFrgViewBinding extends ViewDataBinding {
  @NonNull
  public final Button adjustmentDevice;

  @NonNull
  public final TextView adjustmentTitle;

  /**
   * Typed as AxisArrowView, so the view the layout supplies for this handle must be an
   * AxisArrowView or one of its subclasses.
   */
  @NonNull
  public final AxisArrowView axisLine;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final Button btnWrite;

  @NonNull
  public final TextView connectDevice;

  /**
   * There are six EditTexts, a gain and an offset for each of the x, y and z axes. Each one shares
   * its base name with a TextView field further down, such as editXGain with xGain.
   */
  @NonNull
  public final EditText editXGain;

  @NonNull
  public final EditText editXOffset;

  @NonNull
  public final EditText editYGain;

  @NonNull
  public final EditText editYOffset;

  @NonNull
  public final EditText editZGain;

  @NonNull
  public final EditText editZOffset;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final ImageView imgAdjustmentClose;

  @NonNull
  public final ImageView imgShowDate;

  /**
   * These two ConstraintLayout handles are separate from the root view that the constructor passes
   * to the parent.
   */
  @NonNull
  public final ConstraintLayout layoutAdjustment;

  @NonNull
  public final ConstraintLayout layoutSet;

  @NonNull
  public final Button postData;

  @NonNull
  public final TextView saveWifeInfo;

  @NonNull
  public final Button setParams;

  /**
   * Typed as the QMUI library's QMUITopBarLayout rather than a platform view.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView xAxisDate;

  @NonNull
  public final TextView xGain;

  @NonNull
  public final TextView xOffset;

  @NonNull
  public final TextView yAxisDate;

  @NonNull
  public final TextView yGain;

  @NonNull
  public final TextView yOffset;

  @NonNull
  public final TextView zAxisDate;

  @NonNull
  public final TextView zGain;

  @NonNull
  public final TextView zOffset;

  /**
   * Parameters follow the field order, which is alphabetical by name. A subclass must pass its
   * views in exactly this order, because many neighbouring parameters share the TextView, EditText
   * or Button type and a swap would still compile while binding the wrong view.
   */
  protected EocdDeviceFrgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button adjustmentDevice, TextView adjustmentTitle, AxisArrowView axisLine, Button btnRead,
      Button btnWrite, TextView connectDevice, EditText editXGain, EditText editXOffset,
      EditText editYGain, EditText editYOffset, EditText editZGain, EditText editZOffset,
      TextView goSetting, ImageView imgAdjustmentClose, ImageView imgShowDate,
      ConstraintLayout layoutAdjustment, ConstraintLayout layoutSet, Button postData,
      TextView saveWifeInfo, Button setParams, QMUITopBarLayout topBar, TextView tvHelp,
      TextView tvPoint, TextView tvTitle, TextView xAxisDate, TextView xGain, TextView xOffset,
      TextView yAxisDate, TextView yGain, TextView yOffset, TextView zAxisDate, TextView zGain,
      TextView zOffset) {
    // The base class gets the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustmentDevice = adjustmentDevice;
    this.adjustmentTitle = adjustmentTitle;
    this.axisLine = axisLine;
    this.btnRead = btnRead;
    this.btnWrite = btnWrite;
    this.connectDevice = connectDevice;
    this.editXGain = editXGain;
    this.editXOffset = editXOffset;
    this.editYGain = editYGain;
    this.editYOffset = editYOffset;
    this.editZGain = editZGain;
    this.editZOffset = editZOffset;
    this.goSetting = goSetting;
    this.imgAdjustmentClose = imgAdjustmentClose;
    this.imgShowDate = imgShowDate;
    this.layoutAdjustment = layoutAdjustment;
    this.layoutSet = layoutSet;
    this.postData = postData;
    this.saveWifeInfo = saveWifeInfo;
    this.setParams = setParams;
    this.topBar = topBar;
    this.tvHelp = tvHelp;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.xAxisDate = xAxisDate;
    this.xGain = xGain;
    this.xOffset = xOffset;
    this.yAxisDate = yAxisDate;
    this.yGain = yGain;
    this.yOffset = yOffset;
    this.zAxisDate = zAxisDate;
    this.zGain = zGain;
    this.zOffset = zOffset;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static EocdDeviceFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdDeviceFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EocdDeviceFrgViewBinding>inflateInternal(inflater, R.layout.eocd_device_frg_view, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static EocdDeviceFrgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdDeviceFrgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is built detached and gets no parent layout parameters.
    return ViewDataBinding.<EocdDeviceFrgViewBinding>inflateInternal(inflater, R.layout.eocd_device_frg_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from eocd_device_frg_view instead of inflating a new
   * one.
   */
  @NonNull
  public static EocdDeviceFrgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdDeviceFrgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of that layout.
    return (EocdDeviceFrgViewBinding)bind(component, view, R.layout.eocd_device_frg_view);
  }
}
