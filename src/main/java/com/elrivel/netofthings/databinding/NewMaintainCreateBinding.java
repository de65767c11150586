/*
 * Gives typed access to every view of the new_maintain_create layout, which the caller fills and
 * reads directly because the layout declares no binding variables. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete subclass. That
 * subclass locates each view and hands them to the protected constructor, which stores them in the
 * public final fields. Callers inflate or bind once, then read fields such as remark, submit or
 * topBar.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class NewMaintainCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eleTitleLine;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final ImageView imgClosePic;

  @NonNull
  public final ImageView imgMapPosition;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView lbUserAdvice;

  @NonNull
  public final TextView lbUserSatisfy;

  @NonNull
  public final LinearLayout lnMaintSign;

  @NonNull
  public final LinearLayout lnMaintainer1;

  @NonNull
  public final LinearLayout lnMaintainer2;

  @NonNull
  public final LinearLayout lnSuggestContainer;

  @NonNull
  public final LinearLayout lnUserSign;

  @NonNull
  public final RelativeLayout lyUserSatisfy;

  @NonNull
  public final TextView maintainProcess;

  @NonNull
  public final LinearLayout operateLine;

  @NonNull
  public final RelativeLayout pictureView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout statusLine;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView suggestTitle;

  @NonNull
  public final LinearLayout titleLine;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvEleName;

  @NonNull
  public final TextView tvEleNo;

  @NonNull
  public final TextView tvElevatorNo;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvMaintComName;

  @NonNull
  public final TextView tvMaintDate;

  @NonNull
  public final TextView tvMaintProj;

  @NonNull
  public final TextView tvMaintType;

  @NonNull
  public final TextView tvMaintainer1;

  @NonNull
  public final TextView tvMaintainer2;

  @NonNull
  public final TextView tvMantSign;

  @NonNull
  public final TextView tvPropertyComName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseUnitName;

  @NonNull
  public final TextView tvUserAdvice;

  @NonNull
  public final TextView tvUserSatisfy;

  @NonNull
  public final TextView tvUserSign;

  /**
   * The parameter order is a contract with the subclass, which passes its located views
   * positionally in this same order. Casts there only check the widget type, so two swapped
   * TextView arguments, say tvMaintainer1 and tvMaintainer2, would compile and run but put each
   * reference on the wrong view.
   */
  protected NewMaintainCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eleTitleLine, QMUIEmptyView emptyView, LinearLayout eventContainer,
      ImageView imgClosePic, ImageView imgMapPosition, ImageView imgPicture, TextView lbUserAdvice,
      TextView lbUserSatisfy, LinearLayout lnMaintSign, LinearLayout lnMaintainer1,
      LinearLayout lnMaintainer2, LinearLayout lnSuggestContainer, LinearLayout lnUserSign,
      RelativeLayout lyUserSatisfy, TextView maintainProcess, LinearLayout operateLine,
      RelativeLayout pictureView, EditText remark, LinearLayout statusLine, TextView submit,
      TextView suggestTitle, LinearLayout titleLine, QMUITopBarLayout topBar, TextView tvDelay,
      TextView tvEleName, TextView tvEleNo, TextView tvElevatorNo, TextView tvInvalid,
      TextView tvMaintComName, TextView tvMaintDate, TextView tvMaintProj, TextView tvMaintType,
      TextView tvMaintainer1, TextView tvMaintainer2, TextView tvMantSign,
      TextView tvPropertyComName, TextView tvStatus, TextView tvUseUnitName, TextView tvUserAdvice,
      TextView tvUserSatisfy, TextView tvUserSign) {
    // The local field count is the number of observable fields the binding tracks; the concrete
    // subclass passes 0 because this layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.eleTitleLine = eleTitleLine;
    this.emptyView = emptyView;
    this.eventContainer = eventContainer;
    this.imgClosePic = imgClosePic;
    this.imgMapPosition = imgMapPosition;
    this.imgPicture = imgPicture;
    this.lbUserAdvice = lbUserAdvice;
    this.lbUserSatisfy = lbUserSatisfy;
    this.lnMaintSign = lnMaintSign;
    this.lnMaintainer1 = lnMaintainer1;
    this.lnMaintainer2 = lnMaintainer2;
    this.lnSuggestContainer = lnSuggestContainer;
    this.lnUserSign = lnUserSign;
    this.lyUserSatisfy = lyUserSatisfy;
    this.maintainProcess = maintainProcess;
    this.operateLine = operateLine;
    this.pictureView = pictureView;
    this.remark = remark;
    this.statusLine = statusLine;
    this.submit = submit;
    this.suggestTitle = suggestTitle;
    this.titleLine = titleLine;
    this.topBar = topBar;
    this.tvDelay = tvDelay;
    this.tvEleName = tvEleName;
    this.tvEleNo = tvEleNo;
    this.tvElevatorNo = tvElevatorNo;
    this.tvInvalid = tvInvalid;
    this.tvMaintComName = tvMaintComName;
    this.tvMaintDate = tvMaintDate;
    this.tvMaintProj = tvMaintProj;
    this.tvMaintType = tvMaintType;
    this.tvMaintainer1 = tvMaintainer1;
    this.tvMaintainer2 = tvMaintainer2;
    this.tvMantSign = tvMantSign;
    this.tvPropertyComName = tvPropertyComName;
    this.tvStatus = tvStatus;
    this.tvUseUnitName = tvUseUnitName;
    this.tvUserAdvice = tvUserAdvice;
    this.tvUserSatisfy = tvUserSatisfy;
    this.tvUserSign = tvUserSign;
  }

  /**
   * Delegates to the component-taking overload with the default DataBindingComponent from
   * DataBindingUtil. The root and attachToRoot arguments behave as in LayoutInflater.inflate: with
   * attachToRoot false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static NewMaintainCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMaintainCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.new_maintain_create and returns the binding built for it,
    // cast to this type through the explicit type argument.
    return ViewDataBinding.<NewMaintainCreateBinding>inflateInternal(inflater, R.layout.new_maintain_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static NewMaintainCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMaintainCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false leaves the inflated view detached; the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<NewMaintainCreateBinding>inflateInternal(inflater, R.layout.new_maintain_create, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of new_maintain_create, using
   * the default component.
   */
  public static NewMaintainCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMaintainCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout id and returns the binding for it;
    // the cast narrows the result to this class.
    return (NewMaintainCreateBinding)bind(component, view, R.layout.new_maintain_create);
  }
}
