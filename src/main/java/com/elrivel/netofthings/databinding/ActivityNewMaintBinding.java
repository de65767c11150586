/*
 * Gives typed access to the views of the activity_new_maint layout and creates bindings for it.
 * The static inflate and bind methods pass the layout id to ViewDataBinding or DataBindingUtil,
 * which build the concrete ActivityNewMaintBindingImpl. That subclass finds each view and passes
 * it to the protected constructor, which stores it in a public final field. Callers then read and
 * write those fields directly, for example setting text on tvStatus or reading what was typed into
 * remark. Each field is set once during construction and never reassigned, so a binding stays tied
 * to the one view tree it was built from.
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

/**
 * Abstract, so instances come only from a subclass that locates the views, here
 * ActivityNewMaintBindingImpl.
 */
public abstract class ActivityNewMaintBinding extends ViewDataBinding {
  /**
   * ActivityNewMaintBindingImpl fills this from bindings[50], the slot it registers for id
   * btn_complete.
   */
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView customerSignTitle;

  @NonNull
  public final TextView dateMaintian;

  @NonNull
  public final TextView editNoteTitle;

  @NonNull
  public final TextView eleNameTitle;

  @NonNull
  public final TextView elevatorInfo;

  @NonNull
  public final TextView elevatorNoTitle;

  /**
   * Filled from bindings[52], the highest slot in ActivityNewMaintBindingImpl's id table.
   */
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
  public final TextView ladderNoTitle;

  @NonNull
  public final TextView lbUserAdvice;

  @NonNull
  public final TextView lbUserSatisfy;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View lineElevator;

  @NonNull
  public final View lineGroup1;

  @NonNull
  public final LinearLayout lnSuggestContainer;

  @NonNull
  public final TextView mainComNameTitle;

  @NonNull
  public final TextView maintainProcess;

  @NonNull
  public final TextView maintainTypeName;

  @NonNull
  public final TextView maintainer1;

  @NonNull
  public final TextView maintainer2;

  @NonNull
  public final TextView orderStatueTv;

  @NonNull
  public final RelativeLayout pictureView;

  @NonNull
  public final TextView projectTitle;

  /**
   * The only EditText among these fields, so it is the one view whose text the user can edit; it
   * is filled from bindings[27], id remark.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView signMaintainTitle;

  @NonNull
  public final TextView submits;

  @NonNull
  public final TextView suggestTitle;

  @NonNull
  public final TextView titlGroup1;

  /**
   * Filled from bindings[1], the first id in ActivityNewMaintBindingImpl's table.
   */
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

  @NonNull
  public final TextView useUnitTitle;

  /**
   * The parameter order is fixed because ActivityNewMaintBindingImpl passes casts of its bindings
   * array in exactly this sequence. Swapping two TextView parameters would compile and silently
   * put each view into the other's field, while a type mismatch would fail at the subclass cast.
   */
  protected ActivityNewMaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete, TextView companyNameTitle, TextView customerSignTitle,
      TextView dateMaintian, TextView editNoteTitle, TextView eleNameTitle, TextView elevatorInfo,
      TextView elevatorNoTitle, QMUIEmptyView emptyView, LinearLayout eventContainer,
      ImageView imgClosePic, ImageView imgMapPosition, ImageView imgPicture,
      TextView ladderNoTitle, TextView lbUserAdvice, TextView lbUserSatisfy, View lineElevator,
      View lineGroup1, LinearLayout lnSuggestContainer, TextView mainComNameTitle,
      TextView maintainProcess, TextView maintainTypeName, TextView maintainer1,
      TextView maintainer2, TextView orderStatueTv, RelativeLayout pictureView,
      TextView projectTitle, EditText remark, TextView signMaintainTitle, TextView submits,
      TextView suggestTitle, TextView titlGroup1, QMUITopBarLayout topBar, TextView tvDelay,
      TextView tvEleName, TextView tvEleNo, TextView tvElevatorNo, TextView tvInvalid,
      TextView tvMaintComName, TextView tvMaintDate, TextView tvMaintProj, TextView tvMaintType,
      TextView tvMaintainer1, TextView tvMaintainer2, TextView tvMantSign,
      TextView tvPropertyComName, TextView tvStatus, TextView tvUseUnitName, TextView tvUserAdvice,
      TextView tvUserSatisfy, TextView tvUserSign, TextView useUnitTitle) {
    // The base class keeps the root view and the component; _localFieldCount is 0 from
    // ActivityNewMaintBindingImpl, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in parameter order with no null checks, so the @NonNull fields hold only
    // if the subclass passes views that exist in the layout.
    this.btnComplete = btnComplete;
    this.companyNameTitle = companyNameTitle;
    this.customerSignTitle = customerSignTitle;
    this.dateMaintian = dateMaintian;
    this.editNoteTitle = editNoteTitle;
    this.eleNameTitle = eleNameTitle;
    this.elevatorInfo = elevatorInfo;
    this.elevatorNoTitle = elevatorNoTitle;
    this.emptyView = emptyView;
    this.eventContainer = eventContainer;
    this.imgClosePic = imgClosePic;
    this.imgMapPosition = imgMapPosition;
    this.imgPicture = imgPicture;
    this.ladderNoTitle = ladderNoTitle;
    this.lbUserAdvice = lbUserAdvice;
    this.lbUserSatisfy = lbUserSatisfy;
    this.lineElevator = lineElevator;
    this.lineGroup1 = lineGroup1;
    this.lnSuggestContainer = lnSuggestContainer;
    this.mainComNameTitle = mainComNameTitle;
    this.maintainProcess = maintainProcess;
    this.maintainTypeName = maintainTypeName;
    this.maintainer1 = maintainer1;
    this.maintainer2 = maintainer2;
    this.orderStatueTv = orderStatueTv;
    this.pictureView = pictureView;
    this.projectTitle = projectTitle;
    this.remark = remark;
    this.signMaintainTitle = signMaintainTitle;
    this.submits = submits;
    this.suggestTitle = suggestTitle;
    this.titlGroup1 = titlGroup1;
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
    this.useUnitTitle = useUnitTitle;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent, which is null unless the app has set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityNewMaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewMaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_maint under root. When attachToRoot is false, the tree takes
    // root's layout params but stays detached, and the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityNewMaintBinding>inflateInternal(inflater, R.layout.activity_new_maint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so binding.getRoot() must afterwards be given to setContentView or
   * added to a container.
   */
  @NonNull
  public static ActivityNewMaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewMaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root element are not turned into
    // LayoutParams until the view is added somewhere.
    return ViewDataBinding.<ActivityNewMaintBinding>inflateInternal(inflater, R.layout.activity_new_maint, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_new_maint, using the default component.
   */
  public static ActivityNewMaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewMaintBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil.bind picks the binding class by layout id and returns a ViewDataBinding, so
    // the cast relies on view being the root of an activity_new_maint tree.
    return (ActivityNewMaintBinding)bind(component, view, R.layout.activity_new_maint);
  }
}
