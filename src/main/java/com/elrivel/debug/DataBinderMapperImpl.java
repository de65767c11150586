/*
 * Maps this module's layout resource ids and view tags to the data binding classes that bind them.
 * getDataBinder first turns an R.layout id into a small local number from 1 to 42 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before constructing the matching *BindingImpl. getLayoutId goes the
 * other way, from tag string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding variable index into its name through InnerBrLookup. All tables are static and
 * must stay in step: each layout needs a constant, an entry in both layout lookups and a switch
 * case with the same tag string.
 */
package com.elrivel.debug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.databinding.DebugMainViewBindingImpl;
import com.elrivel.debug.databinding.DebugMenuViewBindingImpl;
import com.elrivel.debug.databinding.OtaApplyItemBindingImpl;
import com.elrivel.debug.databinding.OtaApplySoftViewBindingImpl;
import com.elrivel.debug.databinding.OtaApplyViewBindingImpl;
import com.elrivel.debug.databinding.OtaApproveDialogViewBindingImpl;
import com.elrivel.debug.databinding.OtaBlueLogItemBindingImpl;
import com.elrivel.debug.databinding.OtaBlueLogViewBindingImpl;
import com.elrivel.debug.databinding.OtaChooseAddressItemBindingImpl;
import com.elrivel.debug.databinding.OtaChooseAddressViewBindingImpl;
import com.elrivel.debug.databinding.OtaCreateApplyViewBindingImpl;
import com.elrivel.debug.databinding.OtaDownloadViewBindingImpl;
import com.elrivel.debug.databinding.OtaFlashViewBindingImpl;
import com.elrivel.debug.databinding.OtaFormInfoItemBindingImpl;
import com.elrivel.debug.databinding.OtaFormInfoViewBindingImpl;
import com.elrivel.debug.databinding.OtaLoginViewBindingImpl;
import com.elrivel.debug.databinding.OtaMainViewBindingImpl;
import com.elrivel.debug.databinding.OtaModifyUserPwdBindingImpl;
import com.elrivel.debug.databinding.OtaSoftChooseViewBindingImpl;
import com.elrivel.debug.databinding.SettingViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverBaseTitleBindingImpl;
import com.elrivel.debug.databinding.StepDriverDoorStatueViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverFaultViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverFuncViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverMenuItemBindingImpl;
import com.elrivel.debug.databinding.StepDriverMonitorMenuBindingImpl;
import com.elrivel.debug.databinding.StepDriverMonitorViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverParamDetailViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverParamExportViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverParamGroupItemBindingImpl;
import com.elrivel.debug.databinding.StepDriverParamGroupViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverParamItemBindingImpl;
import com.elrivel.debug.databinding.StepDriverParentViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverPortStatueViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverSampleAtyViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverSampleViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverSelfRunStatueBindingImpl;
import com.elrivel.debug.databinding.StepDriverSoftwareViewBindingImpl;
import com.elrivel.debug.databinding.StepDriverStatueViewBindingImpl;
import com.elrivel.debug.databinding.StepOtaSoftwareItemBindingImpl;
import com.elrivel.debug.databinding.StepScanBtItemBindingImpl;
import com.elrivel.debug.databinding.StepScanBtViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so separate instances answer identically from
 * the same shared maps, and collectDependencies hands back two further mappers to be used
 * alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key; 0 is
   * therefore kept free to mean "not a layout of this module", and the > 0 test in getDataBinder
   * depends on that.
   */
  private static final int LAYOUT_DEBUGMAINVIEW = 1;

  /**
   * The numbers follow the alphabetical order of the layout names; they only label switch cases
   * and lookup entries, so they must be unique and positive but carry no meaning outside this
   * class.
   */
  private static final int LAYOUT_DEBUGMENUVIEW = 2;

  private static final int LAYOUT_OTAAPPLYITEM = 3;

  private static final int LAYOUT_OTAAPPLYSOFTVIEW = 4;

  private static final int LAYOUT_OTAAPPLYVIEW = 5;

  private static final int LAYOUT_OTAAPPROVEDIALOGVIEW = 6;

  private static final int LAYOUT_OTABLUELOGITEM = 7;

  private static final int LAYOUT_OTABLUELOGVIEW = 8;

  private static final int LAYOUT_OTACHOOSEADDRESSITEM = 9;

  private static final int LAYOUT_OTACHOOSEADDRESSVIEW = 10;

  private static final int LAYOUT_OTACREATEAPPLYVIEW = 11;

  private static final int LAYOUT_OTADOWNLOADVIEW = 12;

  private static final int LAYOUT_OTAFLASHVIEW = 13;

  private static final int LAYOUT_OTAFORMINFOITEM = 14;

  private static final int LAYOUT_OTAFORMINFOVIEW = 15;

  private static final int LAYOUT_OTALOGINVIEW = 16;

  private static final int LAYOUT_OTAMAINVIEW = 17;

  private static final int LAYOUT_OTAMODIFYUSERPWD = 18;

  private static final int LAYOUT_OTASOFTCHOOSEVIEW = 19;

  private static final int LAYOUT_SETTINGVIEW = 20;

  /**
   * The step_driver layouts occupy the consecutive range 21 to 39, still in alphabetical order
   * after setting_view at 20.
   */
  private static final int LAYOUT_STEPDRIVERBASETITLE = 21;

  private static final int LAYOUT_STEPDRIVERDOORSTATUEVIEW = 22;

  private static final int LAYOUT_STEPDRIVERFAULTVIEW = 23;

  private static final int LAYOUT_STEPDRIVERFUNCVIEW = 24;

  private static final int LAYOUT_STEPDRIVERMENUITEM = 25;

  private static final int LAYOUT_STEPDRIVERMONITORMENU = 26;

  private static final int LAYOUT_STEPDRIVERMONITORVIEW = 27;

  private static final int LAYOUT_STEPDRIVERPARAMDETAILVIEW = 28;

  private static final int LAYOUT_STEPDRIVERPARAMEXPORTVIEW = 29;

  private static final int LAYOUT_STEPDRIVERPARAMGROUPITEM = 30;

  private static final int LAYOUT_STEPDRIVERPARAMGROUPVIEW = 31;

  private static final int LAYOUT_STEPDRIVERPARAMITEM = 32;

  private static final int LAYOUT_STEPDRIVERPARENTVIEW = 33;

  private static final int LAYOUT_STEPDRIVERPORTSTATUEVIEW = 34;

  private static final int LAYOUT_STEPDRIVERSAMPLEATYVIEW = 35;

  private static final int LAYOUT_STEPDRIVERSAMPLEVIEW = 36;

  private static final int LAYOUT_STEPDRIVERSELFRUNSTATUE = 37;

  private static final int LAYOUT_STEPDRIVERSOFTWAREVIEW = 38;

  private static final int LAYOUT_STEPDRIVERSTATUEVIEW = 39;

  private static final int LAYOUT_STEPOTASOFTWAREITEM = 40;

  private static final int LAYOUT_STEPSCANBTITEM = 41;

  /**
   * The highest number, 42, equals the count of layouts and the capacity given to both layout
   * lookup tables.
   */
  private static final int LAYOUT_STEPSCANBTVIEW = 42;

  /**
   * Keyed by R.layout resource id, valued by the local number above; the capacity of 42 matches
   * the entries put below, so the array needs no growth while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialized; a layout missing from this block makes
    // getDataBinder return null for it even if the switch has its case, and putting the same
    // resource id twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_main_view, LAYOUT_DEBUGMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_menu_view, LAYOUT_DEBUGMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_apply_item, LAYOUT_OTAAPPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_apply_soft_view, LAYOUT_OTAAPPLYSOFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_apply_view, LAYOUT_OTAAPPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_approve_dialog_view, LAYOUT_OTAAPPROVEDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_blue_log_item, LAYOUT_OTABLUELOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_blue_log_view, LAYOUT_OTABLUELOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_choose_address_item, LAYOUT_OTACHOOSEADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_choose_address_view, LAYOUT_OTACHOOSEADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_create_apply_view, LAYOUT_OTACREATEAPPLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_download_view, LAYOUT_OTADOWNLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_flash_view, LAYOUT_OTAFLASHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_form_info_item, LAYOUT_OTAFORMINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_form_info_view, LAYOUT_OTAFORMINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_login_view, LAYOUT_OTALOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_main_view, LAYOUT_OTAMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_modify_user_pwd, LAYOUT_OTAMODIFYUSERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_soft_choose_view, LAYOUT_OTASOFTCHOOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_view, LAYOUT_SETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_base_title, LAYOUT_STEPDRIVERBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_door_statue_view, LAYOUT_STEPDRIVERDOORSTATUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_fault_view, LAYOUT_STEPDRIVERFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_func_view, LAYOUT_STEPDRIVERFUNCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_menu_item, LAYOUT_STEPDRIVERMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_monitor_menu, LAYOUT_STEPDRIVERMONITORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_monitor_view, LAYOUT_STEPDRIVERMONITORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_param_detail_view, LAYOUT_STEPDRIVERPARAMDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_param_export_view, LAYOUT_STEPDRIVERPARAMEXPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_param_group_item, LAYOUT_STEPDRIVERPARAMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_param_group_view, LAYOUT_STEPDRIVERPARAMGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_param_item, LAYOUT_STEPDRIVERPARAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_parent_view, LAYOUT_STEPDRIVERPARENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_port_statue_view, LAYOUT_STEPDRIVERPORTSTATUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_sample_aty_view, LAYOUT_STEPDRIVERSAMPLEATYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_sample_view, LAYOUT_STEPDRIVERSAMPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_self_run_statue, LAYOUT_STEPDRIVERSELFRUNSTATUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_software_view, LAYOUT_STEPDRIVERSOFTWAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_driver_statue_view, LAYOUT_STEPDRIVERSTATUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ota_software_item, LAYOUT_STEPOTASOFTWAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_scan_bt_item, LAYOUT_STEPSCANBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_scan_bt_view, LAYOUT_STEPSCANBTVIEW);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, or returns null when
   * layoutId is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.setting_view yields 20, while any resource id not put in the table,
    // such as one from another module, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 result skips the tag check entirely, so an unknown layout returns null without reading
    // or touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails in the same way for every
      // known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag raises a plain RuntimeException, unlike the IllegalArgumentException that a
        // wrong but present tag raises inside the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the expected literal with the tag and either build
      // the binding or throw. The literal is the receiver of equals, so a tag of another type,
      // such as an Integer, compares false and reaches the throw rather than causing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_DEBUGMAINVIEW: {
          // For example, a view from debug_main_view tagged "layout/debug_main_view_0" gets a
          // DebugMainViewBindingImpl; the tag "layout/debug_menu_view_0" here throws, even though
          // it is valid for case 2, because the tag must fit the layout id that was asked for.
          if ("layout/debug_main_view_0".equals(tag)) {
            // A new binding object is built on each call with the given component and view;
            // nothing is cached or reused between calls.
            return new DebugMainViewBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag received, which is the quickest way to
          // tell a swapped layout from a view that was never inflated with binding.
          throw new IllegalArgumentException("The tag for debug_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGMENUVIEW: {
          if ("layout/debug_menu_view_0".equals(tag)) {
            return new DebugMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for debug_menu_view is invalid. Received: " + tag);
        }
        // Item layouts such as ota_apply_item go through exactly the same check as full screens;
        // each row view must carry its own "layout/ota_apply_item_0" tag.
        case  LAYOUT_OTAAPPLYITEM: {
          if ("layout/ota_apply_item_0".equals(tag)) {
            return new OtaApplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_apply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAAPPLYSOFTVIEW: {
          if ("layout/ota_apply_soft_view_0".equals(tag)) {
            return new OtaApplySoftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_apply_soft_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAAPPLYVIEW: {
          if ("layout/ota_apply_view_0".equals(tag)) {
            return new OtaApplyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_apply_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAAPPROVEDIALOGVIEW: {
          if ("layout/ota_approve_dialog_view_0".equals(tag)) {
            return new OtaApproveDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_approve_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTABLUELOGITEM: {
          if ("layout/ota_blue_log_item_0".equals(tag)) {
            return new OtaBlueLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_blue_log_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTABLUELOGVIEW: {
          if ("layout/ota_blue_log_view_0".equals(tag)) {
            return new OtaBlueLogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_blue_log_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTACHOOSEADDRESSITEM: {
          if ("layout/ota_choose_address_item_0".equals(tag)) {
            return new OtaChooseAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_choose_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTACHOOSEADDRESSVIEW: {
          if ("layout/ota_choose_address_view_0".equals(tag)) {
            return new OtaChooseAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_choose_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTACREATEAPPLYVIEW: {
          if ("layout/ota_create_apply_view_0".equals(tag)) {
            return new OtaCreateApplyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_create_apply_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTADOWNLOADVIEW: {
          if ("layout/ota_download_view_0".equals(tag)) {
            return new OtaDownloadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_download_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAFLASHVIEW: {
          if ("layout/ota_flash_view_0".equals(tag)) {
            return new OtaFlashViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_flash_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAFORMINFOITEM: {
          if ("layout/ota_form_info_item_0".equals(tag)) {
            return new OtaFormInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_form_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAFORMINFOVIEW: {
          if ("layout/ota_form_info_view_0".equals(tag)) {
            return new OtaFormInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_form_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTALOGINVIEW: {
          if ("layout/ota_login_view_0".equals(tag)) {
            return new OtaLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAMAINVIEW: {
          if ("layout/ota_main_view_0".equals(tag)) {
            return new OtaMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_OTAMODIFYUSERPWD: {
          if ("layout/ota_modify_user_pwd_0".equals(tag)) {
            return new OtaModifyUserPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_modify_user_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_OTASOFTCHOOSEVIEW: {
          if ("layout/ota_soft_choose_view_0".equals(tag)) {
            return new OtaSoftChooseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_soft_choose_view is invalid. Received: " + tag);
        }
        // Number 20, the only layout here without an ota_, debug_, or step_ prefix; its tag is
        // "layout/setting_view_0".
        case  LAYOUT_SETTINGVIEW: {
          if ("layout/setting_view_0".equals(tag)) {
            return new SettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_view is invalid. Received: " + tag);
        }
        // First of the step_driver cases; adding or renaming a layout in this group means changing
        // its constant, its entry in both lookup tables, and this switch together.
        case  LAYOUT_STEPDRIVERBASETITLE: {
          if ("layout/step_driver_base_title_0".equals(tag)) {
            return new StepDriverBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERDOORSTATUEVIEW: {
          if ("layout/step_driver_door_statue_view_0".equals(tag)) {
            return new StepDriverDoorStatueViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_door_statue_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERFAULTVIEW: {
          if ("layout/step_driver_fault_view_0".equals(tag)) {
            return new StepDriverFaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_fault_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERFUNCVIEW: {
          if ("layout/step_driver_func_view_0".equals(tag)) {
            return new StepDriverFuncViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_func_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERMENUITEM: {
          if ("layout/step_driver_menu_item_0".equals(tag)) {
            return new StepDriverMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERMONITORMENU: {
          if ("layout/step_driver_monitor_menu_0".equals(tag)) {
            return new StepDriverMonitorMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_monitor_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERMONITORVIEW: {
          if ("layout/step_driver_monitor_view_0".equals(tag)) {
            return new StepDriverMonitorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_monitor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERPARAMDETAILVIEW: {
          if ("layout/step_driver_param_detail_view_0".equals(tag)) {
            return new StepDriverParamDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_param_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERPARAMEXPORTVIEW: {
          if ("layout/step_driver_param_export_view_0".equals(tag)) {
            return new StepDriverParamExportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_param_export_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERPARAMGROUPITEM: {
          if ("layout/step_driver_param_group_item_0".equals(tag)) {
            return new StepDriverParamGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_param_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERPARAMGROUPVIEW: {
          if ("layout/step_driver_param_group_view_0".equals(tag)) {
            return new StepDriverParamGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_param_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERPARAMITEM: {
          if ("layout/step_driver_param_item_0".equals(tag)) {
            return new StepDriverParamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_param_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERPARENTVIEW: {
          if ("layout/step_driver_parent_view_0".equals(tag)) {
            return new StepDriverParentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_parent_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERPORTSTATUEVIEW: {
          if ("layout/step_driver_port_statue_view_0".equals(tag)) {
            return new StepDriverPortStatueViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_port_statue_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERSAMPLEATYVIEW: {
          if ("layout/step_driver_sample_aty_view_0".equals(tag)) {
            return new StepDriverSampleAtyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_sample_aty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERSAMPLEVIEW: {
          if ("layout/step_driver_sample_view_0".equals(tag)) {
            return new StepDriverSampleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_sample_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERSELFRUNSTATUE: {
          if ("layout/step_driver_self_run_statue_0".equals(tag)) {
            return new StepDriverSelfRunStatueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_self_run_statue is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERSOFTWAREVIEW: {
          if ("layout/step_driver_software_view_0".equals(tag)) {
            return new StepDriverSoftwareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_software_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPDRIVERSTATUEVIEW: {
          if ("layout/step_driver_statue_view_0".equals(tag)) {
            return new StepDriverStatueViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_driver_statue_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPOTASOFTWAREITEM: {
          if ("layout/step_ota_software_item_0".equals(tag)) {
            return new StepOtaSoftwareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ota_software_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSCANBTITEM: {
          if ("layout/step_scan_bt_item_0".equals(tag)) {
            return new StepScanBtItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_scan_bt_item is invalid. Received: " + tag);
        }
        // Last case; a local number present in the lookup but with no case here would leave the
        // switch silently and fall through to return null.
        case  LAYOUT_STEPSCANBTVIEW: {
          if ("layout/step_scan_bt_view_0".equals(tag)) {
            return new StepScanBtViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_scan_bt_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId maps to 0, and also for any positive local number that matched no
    // case.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views; only the first view is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same translation as the single-view overload, with 0 again meaning the layout is not one of
    // this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the tags of any later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag fails with a
        // plain RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the layout is known, this method ends by returning null; no binding class in
    // this module is constructed from a view array.
    return null;
  }

  /**
   * Resolves a root view tag string to its R.layout id, returning 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, before InnerLayoutIdLookup is touched, so a null tag
    // never triggers that holder class's initialization.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/ota_login_view_0" yields R.layout.ota_login_view, while
    // "layout/ota_login_view_1" or any other string yields null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer into the int return would throw a
    // NullPointerException; 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its property name; for example 29 gives "item" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any index outside 0 to 44 comes back as
    // null and callers have to allow for that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this module relies on; a fresh list and
   * fresh mapper instances are made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx.databinding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.elrivel.baselib module, named in full because it shares this class's
    // simple name.
    result.add(new com.elrivel.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and so fills sKeys, only when sKeys is first used,
   * which is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 45 covers the indices 0 to 44; the names after "_all" are sorted alphabetically and
     * numbered consecutively, so an index is only meaningful against this exact list.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Index 0 is the data binding "_all" id, used to signal that every bound property changed,
      // rather than the name of a single property.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "btBean");
      sKeys.put(3, "btName");
      sKeys.put(4, "btnMessage");
      sKeys.put(5, "checked");
      sKeys.put(6, "closeReference");
      sKeys.put(7, "closeSpeed");
      sKeys.put(8, "closed");
      sKeys.put(9, "closing");
      sKeys.put(10, "code1");
      // The numbered names such as code1, code2 and code3 are separate variables with separate
      // indices, not one indexed property.
      sKeys.put(11, "code2");
      sKeys.put(12, "code3");
      sKeys.put(13, "codeBoard1");
      sKeys.put(14, "codeBoard2");
      sKeys.put(15, "codeBoard3");
      sKeys.put(16, "connect");
      sKeys.put(17, "countStr");
      sKeys.put(18, "current");
      sKeys.put(19, "desc1");
      sKeys.put(20, "desc2");
      sKeys.put(21, "desc3");
      sKeys.put(22, "direct");
      sKeys.put(23, "doorClose");
      sKeys.put(24, "doorDirect");
      sKeys.put(25, "doorOpen");
      sKeys.put(26, "doorStatue");
      sKeys.put(27, "encoder");
      sKeys.put(28, "info");
      sKeys.put(29, "item");
      sKeys.put(30, "itemName");
      sKeys.put(31, "loading");
      sKeys.put(32, "location");
      sKeys.put(33, "motorTem");
      sKeys.put(34, "name");
      sKeys.put(35, "openReference");
      sKeys.put(36, "openSpeed");
      sKeys.put(37, "opened");
      sKeys.put(38, "opening");
      sKeys.put(39, "senreTem");
      sKeys.put(40, "soft");
      sKeys.put(41, "softname");
      sKeys.put(42, "speed");
      sKeys.put(43, "title");
      sKeys.put(44, "voltage");
    }
  }

  /**
   * Holder class built on first use, which happens on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 42, HashMap rounds its table up to 64 buckets with a resize threshold
     * of 48 at the default 0.75 load factor, so the 42 entries fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must match, character for character, the literal in the corresponding switch case
      // of getDataBinder; if the two differ, getLayoutId and getDataBinder disagree about the same
      // view.
      sKeys.put("layout/debug_main_view_0", R.layout.debug_main_view);
      sKeys.put("layout/debug_menu_view_0", R.layout.debug_menu_view);
      sKeys.put("layout/ota_apply_item_0", R.layout.ota_apply_item);
      sKeys.put("layout/ota_apply_soft_view_0", R.layout.ota_apply_soft_view);
      sKeys.put("layout/ota_apply_view_0", R.layout.ota_apply_view);
      sKeys.put("layout/ota_approve_dialog_view_0", R.layout.ota_approve_dialog_view);
      sKeys.put("layout/ota_blue_log_item_0", R.layout.ota_blue_log_item);
      sKeys.put("layout/ota_blue_log_view_0", R.layout.ota_blue_log_view);
      sKeys.put("layout/ota_choose_address_item_0", R.layout.ota_choose_address_item);
      sKeys.put("layout/ota_choose_address_view_0", R.layout.ota_choose_address_view);
      sKeys.put("layout/ota_create_apply_view_0", R.layout.ota_create_apply_view);
      sKeys.put("layout/ota_download_view_0", R.layout.ota_download_view);
      sKeys.put("layout/ota_flash_view_0", R.layout.ota_flash_view);
      sKeys.put("layout/ota_form_info_item_0", R.layout.ota_form_info_item);
      sKeys.put("layout/ota_form_info_view_0", R.layout.ota_form_info_view);
      sKeys.put("layout/ota_login_view_0", R.layout.ota_login_view);
      sKeys.put("layout/ota_main_view_0", R.layout.ota_main_view);
      sKeys.put("layout/ota_modify_user_pwd_0", R.layout.ota_modify_user_pwd);
      sKeys.put("layout/ota_soft_choose_view_0", R.layout.ota_soft_choose_view);
      // setting_view maps here to its R.layout id, the same id that INTERNAL_LAYOUT_ID_LOOKUP
      // turns into local number 20.
      sKeys.put("layout/setting_view_0", R.layout.setting_view);
      sKeys.put("layout/step_driver_base_title_0", R.layout.step_driver_base_title);
      sKeys.put("layout/step_driver_door_statue_view_0", R.layout.step_driver_door_statue_view);
      sKeys.put("layout/step_driver_fault_view_0", R.layout.step_driver_fault_view);
      sKeys.put("layout/step_driver_func_view_0", R.layout.step_driver_func_view);
      sKeys.put("layout/step_driver_menu_item_0", R.layout.step_driver_menu_item);
      sKeys.put("layout/step_driver_monitor_menu_0", R.layout.step_driver_monitor_menu);
      sKeys.put("layout/step_driver_monitor_view_0", R.layout.step_driver_monitor_view);
      sKeys.put("layout/step_driver_param_detail_view_0", R.layout.step_driver_param_detail_view);
      sKeys.put("layout/step_driver_param_export_view_0", R.layout.step_driver_param_export_view);
      sKeys.put("layout/step_driver_param_group_item_0", R.layout.step_driver_param_group_item);
      sKeys.put("layout/step_driver_param_group_view_0", R.layout.step_driver_param_group_view);
      sKeys.put("layout/step_driver_param_item_0", R.layout.step_driver_param_item);
      sKeys.put("layout/step_driver_parent_view_0", R.layout.step_driver_parent_view);
      sKeys.put("layout/step_driver_port_statue_view_0", R.layout.step_driver_port_statue_view);
      sKeys.put("layout/step_driver_sample_aty_view_0", R.layout.step_driver_sample_aty_view);
      sKeys.put("layout/step_driver_sample_view_0", R.layout.step_driver_sample_view);
      sKeys.put("layout/step_driver_self_run_statue_0", R.layout.step_driver_self_run_statue);
      sKeys.put("layout/step_driver_software_view_0", R.layout.step_driver_software_view);
      sKeys.put("layout/step_driver_statue_view_0", R.layout.step_driver_statue_view);
      sKeys.put("layout/step_ota_software_item_0", R.layout.step_ota_software_item);
      sKeys.put("layout/step_scan_bt_item_0", R.layout.step_scan_bt_item);
      // Last of the 42 keys, matching the final switch case and LAYOUT_STEPSCANBTVIEW.
      sKeys.put("layout/step_scan_bt_view_0", R.layout.step_scan_bt_view);
    }
  }
}
