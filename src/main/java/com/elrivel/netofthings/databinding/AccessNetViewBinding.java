/*
 * Gives typed access to the views of the access_net_view layout: each public final field holds one
 * view, set once through the protected constructor and never reassigned. The static inflate
 * methods build the view tree from that layout and return its binding, while the bind methods wrap
 * a view tree that already exists. Both go through ViewDataBinding, which returns the concrete
 * subclass that fills these fields. Overloads without a component argument pass DataBindingUtil's
 * default component. No variable fields are declared, only view references, so callers read and
 * set the views directly.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

/**
 * Abstract because the object returned by inflate or bind is a subclass that finds the views and
 * passes them to the constructor; callers work with this type only.
 */
public abstract class AccessNetViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView branchTitle;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final TextView dtuTitle;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAngle;

  @NonNull
  public final EditText editBranch;

  @NonNull
  public final EditText editCamera;

  @NonNull
  public final EditText editDtu;

  @NonNull
  public final EditText editElevator;

  @NonNull
  public final EditText editFactoryNo;

  @NonNull
  public final EditText editFloor;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final EditText editMaintain;

  @NonNull
  public final EditText editMaintainName;

  @NonNull
  public final EditText editMaintainPhone;

  /**
   * editManufacture is a TextView, unlike the EditText fields around it, so code that reads or
   * sets its text must not cast it to EditText.
   */
  @NonNull
  public final TextView editManufacture;

  @NonNull
  public final EditText editProject;

  @NonNull
  public final EditText editProperty;

  @NonNull
  public final EditText editRateSpeed;

  @NonNull
  public final EditText editRegisCode;

  @NonNull
  public final EditText editRise;

  @NonNull
  public final EditText editSaleman;

  @NonNull
  public final EditText editSalemantel;

  @NonNull
  public final EditText editSpecial;

  /**
   * editUnite is likewise a plain TextView, not an EditText.
   */
  @NonNull
  public final TextView editUnite;

  @NonNull
  public final EditText editUseUnit;

  @NonNull
  public final EditText editUseUnitAddress;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final TextView elevatorTitle;

  @NonNull
  public final TextView factoryNoTitle;

  @NonNull
  public final TextView floorTitle;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView ladderType;

  @NonNull
  public final TextView maintainNameTitle;

  @NonNull
  public final TextView maintainPhoneTitle;

  @NonNull
  public final TextView maintainTitle;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView propertyManufacture;

  @NonNull
  public final TextView propertyTitle;

  @NonNull
  public final TextView rateSpeedTitle;

  @NonNull
  public final TextView regisCodeTitle;

  @NonNull
  public final TextView salemanTitle;

  @NonNull
  public final TextView salemantelTitle;

  @NonNull
  public final ScrollView scrollInfo;

  @NonNull
  public final TextView specialTitle;

  /**
   * Typed as the QMUI library's QMUITopBarLayout, so title and button setup use that library's
   * API.
   */
  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final TextView uniteTitle;

  @NonNull
  public final TextView useUnitAddressTitle;

  @NonNull
  public final TextView useUnitTitle;

  /**
   * Takes every view already cast to its field type and stores it. The parameters are sorted by
   * name, like the fields, not by layout order. A caller passing views positionally must keep this
   * order, or two views of the same type swap without any error.
   */
  protected AccessNetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTitle, TextView branchTitle, TextView btnSubmit, TextView cameraTitle,
      TextView dtuTitle, EditText editAddress, EditText editAngle, EditText editBranch,
      EditText editCamera, EditText editDtu, EditText editElevator, EditText editFactoryNo,
      EditText editFloor, EditText editLength, EditText editMaintain, EditText editMaintainName,
      EditText editMaintainPhone, TextView editManufacture, EditText editProject,
      EditText editProperty, EditText editRateSpeed, EditText editRegisCode, EditText editRise,
      EditText editSaleman, EditText editSalemantel, EditText editSpecial, TextView editUnite,
      EditText editUseUnit, EditText editUseUnitAddress, EditText editWidth, TextView elevatorTitle,
      TextView factoryNoTitle, TextView floorTitle, ImageView imgChoose, TextView ladderType,
      TextView maintainNameTitle, TextView maintainPhoneTitle, TextView maintainTitle,
      TextView projectTitle, TextView propertyManufacture, TextView propertyTitle,
      TextView rateSpeedTitle, TextView regisCodeTitle, TextView salemanTitle,
      TextView salemantelTitle, ScrollView scrollInfo, TextView specialTitle,
      QMUITopBarLayout topBar, TextView tvAngle, TextView tvLength, TextView tvNote, TextView tvRise,
      TextView tvTitle, TextView tvWidth, TextView uniteTitle, TextView useUnitAddressTitle,
      TextView useUnitTitle) {
    // The base class records the root and the number of observed fields before any view is stored;
    // the subclass passes 0 for that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.branchTitle = branchTitle;
    this.btnSubmit = btnSubmit;
    this.cameraTitle = cameraTitle;
    this.dtuTitle = dtuTitle;
    this.editAddress = editAddress;
    this.editAngle = editAngle;
    this.editBranch = editBranch;
    this.editCamera = editCamera;
    this.editDtu = editDtu;
    this.editElevator = editElevator;
    this.editFactoryNo = editFactoryNo;
    this.editFloor = editFloor;
    this.editLength = editLength;
    this.editMaintain = editMaintain;
    this.editMaintainName = editMaintainName;
    this.editMaintainPhone = editMaintainPhone;
    this.editManufacture = editManufacture;
    this.editProject = editProject;
    this.editProperty = editProperty;
    this.editRateSpeed = editRateSpeed;
    this.editRegisCode = editRegisCode;
    this.editRise = editRise;
    this.editSaleman = editSaleman;
    this.editSalemantel = editSalemantel;
    this.editSpecial = editSpecial;
    this.editUnite = editUnite;
    this.editUseUnit = editUseUnit;
    this.editUseUnitAddress = editUseUnitAddress;
    this.editWidth = editWidth;
    this.elevatorTitle = elevatorTitle;
    this.factoryNoTitle = factoryNoTitle;
    this.floorTitle = floorTitle;
    this.imgChoose = imgChoose;
    this.ladderType = ladderType;
    this.maintainNameTitle = maintainNameTitle;
    this.maintainPhoneTitle = maintainPhoneTitle;
    this.maintainTitle = maintainTitle;
    this.projectTitle = projectTitle;
    this.propertyManufacture = propertyManufacture;
    this.propertyTitle = propertyTitle;
    this.rateSpeedTitle = rateSpeedTitle;
    this.regisCodeTitle = regisCodeTitle;
    this.salemanTitle = salemanTitle;
    this.salemantelTitle = salemantelTitle;
    this.scrollInfo = scrollInfo;
    this.specialTitle = specialTitle;
    this.topBar = topBar;
    this.tvAngle = tvAngle;
    this.tvLength = tvLength;
    this.tvNote = tvNote;
    this.tvRise = tvRise;
    this.tvTitle = tvTitle;
    this.tvWidth = tvWidth;
    this.uniteTitle = uniteTitle;
    this.useUnitAddressTitle = useUnitAddressTitle;
    this.useUnitTitle = useUnitTitle;
  }

  /**
   * Usual entry point, using the default component; a null root gives the new view no layout
   * params from a parent, and attachToRoot true adds it to root at once.
   */
  @NonNull
  public static AccessNetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessNetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.access_net_view and builds the binding that belongs to it.
    return ViewDataBinding.<AccessNetViewBinding>inflateInternal(inflater, R.layout.access_net_view, root, attachToRoot, component);
  }

  @NonNull
  public static AccessNetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself, e.g.
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessNetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AccessNetViewBinding>inflateInternal(inflater, R.layout.access_net_view, null, false, component);
  }

  public static AccessNetViewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from access_net_view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessNetViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the cast to this type
    // matches.
    return (AccessNetViewBinding)bind(component, view, R.layout.access_net_view);
  }
}
