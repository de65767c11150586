/*
 * Connects Android data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated root
 * view carries the exact tag expected for that layout, and builds the matching *BindingImpl.
 * getLayoutId goes the other way, from a root tag string back to the R.layout id, through the map
 * in InnerLayoutIdLookup. convertBrIdToString turns a bindable property id into its name through
 * InnerBrLookup. All three tables are static, written only while their class initializes and only
 * read afterwards. The same 140 layouts have to appear consistently in the LAYOUT_ constants, the
 * lookup puts, the switch cases and the tag map.
 */
package com.elrivel.netofthings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.databinding.AccessNetViewBindingImpl;
import com.elrivel.netofthings.databinding.AcivityNewRecordBindingImpl;
import com.elrivel.netofthings.databinding.ActivityAboutUsBindingImpl;
import com.elrivel.netofthings.databinding.ActivityBaidumapEleposBindingImpl;
import com.elrivel.netofthings.databinding.ActivityChangePasswordBindingImpl;
import com.elrivel.netofthings.databinding.ActivityChoiceFloorBindingImpl;
import com.elrivel.netofthings.databinding.ActivityEocdParamBindingImpl;
import com.elrivel.netofthings.databinding.ActivityImageViewBindingImpl;
import com.elrivel.netofthings.databinding.ActivityLoginBindingImpl;
import com.elrivel.netofthings.databinding.ActivityMaintItemsBindingImpl;
import com.elrivel.netofthings.databinding.ActivityNewElevatorBindingImpl;
import com.elrivel.netofthings.databinding.ActivityNewMainBindingImpl;
import com.elrivel.netofthings.databinding.ActivityNewMaintBindingImpl;
import com.elrivel.netofthings.databinding.ActivityNewMaintainBindingImpl;
import com.elrivel.netofthings.databinding.ActivityNewSetBindingImpl;
import com.elrivel.netofthings.databinding.ActivityNewmaintSatisfyBindingImpl;
import com.elrivel.netofthings.databinding.ActivityPreviewBindingImpl;
import com.elrivel.netofthings.databinding.ActivityPushBindingImpl;
import com.elrivel.netofthings.databinding.ActivityRepairAlarmBindingImpl;
import com.elrivel.netofthings.databinding.AudioViewBindingImpl;
import com.elrivel.netofthings.databinding.BaiduNviViewBindingImpl;
import com.elrivel.netofthings.databinding.CallEleViewBindingImpl;
import com.elrivel.netofthings.databinding.CcurveViewBindingImpl;
import com.elrivel.netofthings.databinding.CheckFloorItemBindingImpl;
import com.elrivel.netofthings.databinding.ChoiceEleViewBindingImpl;
import com.elrivel.netofthings.databinding.ChooseFaultItemBindingImpl;
import com.elrivel.netofthings.databinding.CloseableAudioplayerViewBindingImpl;
import com.elrivel.netofthings.databinding.CloseableTextViewBindingImpl;
import com.elrivel.netofthings.databinding.CompareCurveViewBindingImpl;
import com.elrivel.netofthings.databinding.CompareResultItemBindingImpl;
import com.elrivel.netofthings.databinding.CompareViewBindingImpl;
import com.elrivel.netofthings.databinding.ConfigViewBindingImpl;
import com.elrivel.netofthings.databinding.DataChildViewBindingImpl;
import com.elrivel.netofthings.databinding.DelayMaintainViewBindingImpl;
import com.elrivel.netofthings.databinding.EleDataItemBindingImpl;
import com.elrivel.netofthings.databinding.EledateViewBindingImpl;
import com.elrivel.netofthings.databinding.ElevatorInfoViewBindingImpl;
import com.elrivel.netofthings.databinding.ElevatorPartsViewBindingImpl;
import com.elrivel.netofthings.databinding.ElevatorViewBindingImpl;
import com.elrivel.netofthings.databinding.ElvStatusInshViewBindingImpl;
import com.elrivel.netofthings.databinding.ElvStatusViewBindingImpl;
import com.elrivel.netofthings.databinding.EmMaintainSuggestTextBindingImpl;
import com.elrivel.netofthings.databinding.EocdAnalysisReportItemBindingImpl;
import com.elrivel.netofthings.databinding.EocdAnalysisReportViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdAnalysisViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdDeviceFrgViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdFaultViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdFftViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdFilePathViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdInitialViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdItemBindingImpl;
import com.elrivel.netofthings.databinding.EocdLocaFileItemBindingImpl;
import com.elrivel.netofthings.databinding.EocdReportHeadItemBindingImpl;
import com.elrivel.netofthings.databinding.EocdReportHeadViewBindingImpl;
import com.elrivel.netofthings.databinding.EocdReportItemBindingImpl;
import com.elrivel.netofthings.databinding.EocdVibrationViewBindingImpl;
import com.elrivel.netofthings.databinding.EscalatorViewBindingImpl;
import com.elrivel.netofthings.databinding.FaultSlolutionViewBindingImpl;
import com.elrivel.netofthings.databinding.FloorBtnViewBindingImpl;
import com.elrivel.netofthings.databinding.FragmentChildMaintainBindingImpl;
import com.elrivel.netofthings.databinding.FragmentDeviceTalkBindingImpl;
import com.elrivel.netofthings.databinding.FragmentEditCodeBindingImpl;
import com.elrivel.netofthings.databinding.FragmentElevatorBindingImpl;
import com.elrivel.netofthings.databinding.FragmentElevatorMsgBindingImpl;
import com.elrivel.netofthings.databinding.FragmentInternetBindingImpl;
import com.elrivel.netofthings.databinding.FragmentMaintItemBindingImpl;
import com.elrivel.netofthings.databinding.FragmentMaintainBindingImpl;
import com.elrivel.netofthings.databinding.FragmentMaintingBindingImpl;
import com.elrivel.netofthings.databinding.FragmentRepaireBindingImpl;
import com.elrivel.netofthings.databinding.FragmentSettingBindingImpl;
import com.elrivel.netofthings.databinding.FragmentSignBindingImpl;
import com.elrivel.netofthings.databinding.FrgEocdDomainViewBindingImpl;
import com.elrivel.netofthings.databinding.FrgEocdFuncViewBindingImpl;
import com.elrivel.netofthings.databinding.FrgEocdInitViewBindingImpl;
import com.elrivel.netofthings.databinding.FrgEocdIsoFilterViewBindingImpl;
import com.elrivel.netofthings.databinding.FrgEocdReportViewBindingImpl;
import com.elrivel.netofthings.databinding.HelpViewBindingImpl;
import com.elrivel.netofthings.databinding.IbeItemBindingImpl;
import com.elrivel.netofthings.databinding.ImgGrdiItemBindingImpl;
import com.elrivel.netofthings.databinding.IntegratedViewBindingImpl;
import com.elrivel.netofthings.databinding.InvalidMaintainViewBindingImpl;
import com.elrivel.netofthings.databinding.LadderMasterViewBindingImpl;
import com.elrivel.netofthings.databinding.LiftInshMonitorViewBindingImpl;
import com.elrivel.netofthings.databinding.LiftMonitorViewBindingImpl;
import com.elrivel.netofthings.databinding.LoadViewBindingImpl;
import com.elrivel.netofthings.databinding.LogViewBindingImpl;
import com.elrivel.netofthings.databinding.MaintainViewBindingImpl;
import com.elrivel.netofthings.databinding.MaintitemItemBindingImpl;
import com.elrivel.netofthings.databinding.MarkPicViewBindingImpl;
import com.elrivel.netofthings.databinding.MineEleViewBindingImpl;
import com.elrivel.netofthings.databinding.MixMianBindingImpl;
import com.elrivel.netofthings.databinding.MonitorItemBindingImpl;
import com.elrivel.netofthings.databinding.MonitorNvrHeadBindingImpl;
import com.elrivel.netofthings.databinding.MonitorNvrViewBindingImpl;
import com.elrivel.netofthings.databinding.MonitorViewBindingImpl;
import com.elrivel.netofthings.databinding.NewMaintainCreateBindingImpl;
import com.elrivel.netofthings.databinding.NuserItemBindingImpl;
import com.elrivel.netofthings.databinding.NusersAtyViewBindingImpl;
import com.elrivel.netofthings.databinding.ParamExcelViewBindingImpl;
import com.elrivel.netofthings.databinding.ParamItemViewBindingImpl;
import com.elrivel.netofthings.databinding.PartsItemBindingImpl;
import com.elrivel.netofthings.databinding.PostToServerBindingImpl;
import com.elrivel.netofthings.databinding.PrivacyDialogBindingImpl;
import com.elrivel.netofthings.databinding.PrivacyViewBindingImpl;
import com.elrivel.netofthings.databinding.PushItemBindingImpl;
import com.elrivel.netofthings.databinding.RecordItemBindingImpl;
import com.elrivel.netofthings.databinding.RecordsViewBindingImpl;
import com.elrivel.netofthings.databinding.RelocViewBindingImpl;
import com.elrivel.netofthings.databinding.SelectManuViewBindingImpl;
import com.elrivel.netofthings.databinding.SignViewBindingImpl;
import com.elrivel.netofthings.databinding.SignatureBordViewBindingImpl;
import com.elrivel.netofthings.databinding.SignatureViewBindingImpl;
import com.elrivel.netofthings.databinding.SoftwareSignatureViewBindingImpl;
import com.elrivel.netofthings.databinding.SplashViewBindingImpl;
import com.elrivel.netofthings.databinding.StepChooseFaultViewBindingImpl;
import com.elrivel.netofthings.databinding.StepEventFrgViewBindingImpl;
import com.elrivel.netofthings.databinding.StepMonitorCommandViewBindingImpl;
import com.elrivel.netofthings.databinding.StepMonitorHeaderBindingImpl;
import com.elrivel.netofthings.databinding.StepMonitorStatueItemBindingImpl;
import com.elrivel.netofthings.databinding.StepMonitorStatueViewBindingImpl;
import com.elrivel.netofthings.databinding.StepMonitorViewBindingImpl;
import com.elrivel.netofthings.databinding.StepNeventItemBindingImpl;
import com.elrivel.netofthings.databinding.StepRepairReasonSolutionBindingImpl;
import com.elrivel.netofthings.databinding.StepUiElevatorItemBindingImpl;
import com.elrivel.netofthings.databinding.StepUiElevatorStatueViewBindingImpl;
import com.elrivel.netofthings.databinding.StepUiFaultOriginInfoBindingImpl;
import com.elrivel.netofthings.databinding.StepUiFaultOverwaseInfoBindingImpl;
import com.elrivel.netofthings.databinding.StepUiFaultRecordItemBindingImpl;
import com.elrivel.netofthings.databinding.StepUiFaultViewBindingImpl;
import com.elrivel.netofthings.databinding.StepUiInfoViewBindingImpl;
import com.elrivel.netofthings.databinding.StepUiSafetyEffectiveViewBindingImpl;
import com.elrivel.netofthings.databinding.StepUiStatueItemBindingImpl;
import com.elrivel.netofthings.databinding.SyneyScreenIdViewBindingImpl;
import com.elrivel.netofthings.databinding.TtoperateViewBindingImpl;
import com.elrivel.netofthings.databinding.UndoAlramViewBindingImpl;
import com.elrivel.netofthings.databinding.UserItemBindingImpl;
import com.elrivel.netofthings.databinding.VibroterViewBindingImpl;
import com.elrivel.netofthings.databinding.VideoTalkWebViewBindingImpl;
import com.elrivel.netofthings.databinding.WordChildViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides five of its methods. It declares no instance fields, so
 * every instance reads the same static tables and any two instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 140 with no gaps and no repeats. They must stay above zero because
   * 0 is the "not found" result of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACCESSNETVIEW = 1;

  /**
   * Each constant's name is LAYOUT_ plus the layout file name, upper-cased with its underscores
   * removed, for example acivity_new_record becomes ACIVITYNEWRECORD. Names are used exactly as
   * the resources spell them, since the matching R.layout field, tag literal and binding class
   * carry the same spelling.
   */
  private static final int LAYOUT_ACIVITYNEWRECORD = 2;

  /**
   * Values follow the alphabetical order of the layout file names: access_net_view gets 1,
   * acivity_new_record 2 and activity_about_us 3, because the third letters compare as 'c' < 'i' <
   * 't'. Only the values matter to the code, so this ordering is a pattern and not a rule the
   * switch depends on.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 3;

  private static final int LAYOUT_ACTIVITYBAIDUMAPELEPOS = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHOICEFLOOR = 6;

  private static final int LAYOUT_ACTIVITYEOCDPARAM = 7;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAINTITEMS = 10;

  private static final int LAYOUT_ACTIVITYNEWELEVATOR = 11;

  /**
   * activity_new_main (12), activity_new_maint (13) and activity_new_maintain (14) show that a
   * name which is a prefix of another sorts first. Their tags differ only in the ending, so each
   * case below compares whole strings with equals rather than a prefix test.
   */
  private static final int LAYOUT_ACTIVITYNEWMAIN = 12;

  private static final int LAYOUT_ACTIVITYNEWMAINT = 13;

  private static final int LAYOUT_ACTIVITYNEWMAINTAIN = 14;

  /**
   * activity_new_set takes 15 and activity_newmaint_satisfy takes 16 because, after
   * "activity_new", '_' (code 95) sorts before 'm' (code 109).
   */
  private static final int LAYOUT_ACTIVITYNEWSET = 15;

  /**
   * The constant reads NEWMAINTSATISFY while the file is activity_newmaint_satisfy. Dropping the
   * underscores gives the same letters either way, so the name rule still holds.
   */
  private static final int LAYOUT_ACTIVITYNEWMAINTSATISFY = 16;

  private static final int LAYOUT_ACTIVITYPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYPUSH = 18;

  private static final int LAYOUT_ACTIVITYREPAIRALARM = 19;

  private static final int LAYOUT_AUDIOVIEW = 20;

  private static final int LAYOUT_BAIDUNVIVIEW = 21;

  private static final int LAYOUT_CALLELEVIEW = 22;

  private static final int LAYOUT_CCURVEVIEW = 23;

  private static final int LAYOUT_CHECKFLOORITEM = 24;

  private static final int LAYOUT_CHOICEELEVIEW = 25;

  private static final int LAYOUT_CHOOSEFAULTITEM = 26;

  private static final int LAYOUT_CLOSEABLEAUDIOPLAYERVIEW = 27;

  private static final int LAYOUT_CLOSEABLETEXTVIEW = 28;

  private static final int LAYOUT_COMPARECURVEVIEW = 29;

  private static final int LAYOUT_COMPARERESULTITEM = 30;

  private static final int LAYOUT_COMPAREVIEW = 31;

  private static final int LAYOUT_CONFIGVIEW = 32;

  private static final int LAYOUT_DATACHILDVIEW = 33;

  private static final int LAYOUT_DELAYMAINTAINVIEW = 34;

  private static final int LAYOUT_ELEDATAITEM = 35;

  private static final int LAYOUT_ELEDATEVIEW = 36;

  private static final int LAYOUT_ELEVATORINFOVIEW = 37;

  private static final int LAYOUT_ELEVATORPARTSVIEW = 38;

  private static final int LAYOUT_ELEVATORVIEW = 39;

  /**
   * elv_status_insh_view (40) sorts ahead of elv_status_view (41) because 'i' comes before 'v'.
   * The two tags share the "layout/elv_status_" start, and only the full equals in each case keeps
   * them apart.
   */
  private static final int LAYOUT_ELVSTATUSINSHVIEW = 40;

  private static final int LAYOUT_ELVSTATUSVIEW = 41;

  private static final int LAYOUT_EMMAINTAINSUGGESTTEXT = 42;

  private static final int LAYOUT_EOCDANALYSISREPORTITEM = 43;

  private static final int LAYOUT_EOCDANALYSISREPORTVIEW = 44;

  private static final int LAYOUT_EOCDANALYSISVIEW = 45;

  private static final int LAYOUT_EOCDDEVICEFRGVIEW = 46;

  private static final int LAYOUT_EOCDFAULTVIEW = 47;

  private static final int LAYOUT_EOCDFFTVIEW = 48;

  private static final int LAYOUT_EOCDFILEPATHVIEW = 49;

  private static final int LAYOUT_EOCDINITIALVIEW = 50;

  private static final int LAYOUT_EOCDITEM = 51;

  private static final int LAYOUT_EOCDLOCAFILEITEM = 52;

  private static final int LAYOUT_EOCDREPORTHEADITEM = 53;

  private static final int LAYOUT_EOCDREPORTHEADVIEW = 54;

  private static final int LAYOUT_EOCDREPORTITEM = 55;

  private static final int LAYOUT_EOCDVIBRATIONVIEW = 56;

  private static final int LAYOUT_ESCALATORVIEW = 57;

  private static final int LAYOUT_FAULTSLOLUTIONVIEW = 58;

  private static final int LAYOUT_FLOORBTNVIEW = 59;

  private static final int LAYOUT_FRAGMENTCHILDMAINTAIN = 60;

  private static final int LAYOUT_FRAGMENTDEVICETALK = 61;

  private static final int LAYOUT_FRAGMENTEDITCODE = 62;

  private static final int LAYOUT_FRAGMENTELEVATOR = 63;

  private static final int LAYOUT_FRAGMENTELEVATORMSG = 64;

  private static final int LAYOUT_FRAGMENTINTERNET = 65;

  /**
   * Declared before LAYOUT_FRAGMENTMAINTITEM but numbered 67. fragment_maint_item sorts ahead of
   * fragment_maintain because '_' (95) precedes 'a' (97), so it takes 66. Java uses these
   * constants by value, so their declaration order has no effect on the lookup or the switch.
   */
  private static final int LAYOUT_FRAGMENTMAINTAIN = 67;

  private static final int LAYOUT_FRAGMENTMAINTING = 68;

  /**
   * 66 fills the slot between LAYOUT_FRAGMENTINTERNET (65) and LAYOUT_FRAGMENTMAINTAIN (67).
   * Giving it a value already used by another constant would produce two equal case labels in
   * getDataBinder, which javac rejects at compile time.
   */
  private static final int LAYOUT_FRAGMENTMAINTITEM = 66;

  private static final int LAYOUT_FRAGMENTREPAIRE = 69;

  private static final int LAYOUT_FRAGMENTSETTING = 70;

  private static final int LAYOUT_FRAGMENTSIGN = 71;

  private static final int LAYOUT_FRGEOCDDOMAINVIEW = 72;

  private static final int LAYOUT_FRGEOCDFUNCVIEW = 73;

  private static final int LAYOUT_FRGEOCDINITVIEW = 74;

  private static final int LAYOUT_FRGEOCDISOFILTERVIEW = 75;

  private static final int LAYOUT_FRGEOCDREPORTVIEW = 76;

  private static final int LAYOUT_HELPVIEW = 77;

  private static final int LAYOUT_IBEITEM = 78;

  private static final int LAYOUT_IMGGRDIITEM = 79;

  private static final int LAYOUT_INTEGRATEDVIEW = 80;

  private static final int LAYOUT_INVALIDMAINTAINVIEW = 81;

  private static final int LAYOUT_LADDERMASTERVIEW = 82;

  private static final int LAYOUT_LIFTINSHMONITORVIEW = 83;

  private static final int LAYOUT_LIFTMONITORVIEW = 84;

  private static final int LAYOUT_LOADVIEW = 85;

  private static final int LAYOUT_LOGVIEW = 86;

  private static final int LAYOUT_MAINTAINVIEW = 87;

  private static final int LAYOUT_MAINTITEMITEM = 88;

  private static final int LAYOUT_MARKPICVIEW = 89;

  private static final int LAYOUT_MINEELEVIEW = 90;

  private static final int LAYOUT_MIXMIAN = 91;

  private static final int LAYOUT_MONITORITEM = 92;

  private static final int LAYOUT_MONITORNVRHEAD = 93;

  private static final int LAYOUT_MONITORNVRVIEW = 94;

  private static final int LAYOUT_MONITORVIEW = 95;

  private static final int LAYOUT_NEWMAINTAINCREATE = 96;

  /**
   * nuser_item (97) precedes nusers_aty_view (98) because '_' sorts before 's'. The same rule puts
   * sign_view at 110 ahead of signature_bord_view at 111.
   */
  private static final int LAYOUT_NUSERITEM = 97;

  private static final int LAYOUT_NUSERSATYVIEW = 98;

  private static final int LAYOUT_PARAMEXCELVIEW = 99;

  private static final int LAYOUT_PARAMITEMVIEW = 100;

  private static final int LAYOUT_PARTSITEM = 101;

  private static final int LAYOUT_POSTTOSERVER = 102;

  private static final int LAYOUT_PRIVACYDIALOG = 103;

  private static final int LAYOUT_PRIVACYVIEW = 104;

  private static final int LAYOUT_PUSHITEM = 105;

  private static final int LAYOUT_RECORDITEM = 106;

  private static final int LAYOUT_RECORDSVIEW = 107;

  private static final int LAYOUT_RELOCVIEW = 108;

  private static final int LAYOUT_SELECTMANUVIEW = 109;

  /**
   * A value of 0 here would never reach its case, because the lookup's get returns 0 for unknown
   * ids and getDataBinder treats that as "not ours".
   */
  private static final int LAYOUT_SIGNVIEW = 110;

  private static final int LAYOUT_SIGNATUREBORDVIEW = 111;

  private static final int LAYOUT_SIGNATUREVIEW = 112;

  private static final int LAYOUT_SOFTWARESIGNATUREVIEW = 113;

  private static final int LAYOUT_SPLASHVIEW = 114;

  private static final int LAYOUT_STEPCHOOSEFAULTVIEW = 115;

  private static final int LAYOUT_STEPEVENTFRGVIEW = 116;

  private static final int LAYOUT_STEPMONITORCOMMANDVIEW = 117;

  private static final int LAYOUT_STEPMONITORHEADER = 118;

  private static final int LAYOUT_STEPMONITORSTATUEITEM = 119;

  private static final int LAYOUT_STEPMONITORSTATUEVIEW = 120;

  private static final int LAYOUT_STEPMONITORVIEW = 121;

  private static final int LAYOUT_STEPNEVENTITEM = 122;

  private static final int LAYOUT_STEPREPAIRREASONSOLUTION = 123;

  private static final int LAYOUT_STEPUIELEVATORITEM = 124;

  private static final int LAYOUT_STEPUIELEVATORSTATUEVIEW = 125;

  private static final int LAYOUT_STEPUIFAULTORIGININFO = 126;

  private static final int LAYOUT_STEPUIFAULTOVERWASEINFO = 127;

  private static final int LAYOUT_STEPUIFAULTRECORDITEM = 128;

  private static final int LAYOUT_STEPUIFAULTVIEW = 129;

  private static final int LAYOUT_STEPUIINFOVIEW = 130;

  private static final int LAYOUT_STEPUISAFETYEFFECTIVEVIEW = 131;

  private static final int LAYOUT_STEPUISTATUEITEM = 132;

  private static final int LAYOUT_SYNEYSCREENIDVIEW = 133;

  private static final int LAYOUT_TTOPERATEVIEW = 134;

  private static final int LAYOUT_UNDOALRAMVIEW = 135;

  private static final int LAYOUT_USERITEM = 136;

  private static final int LAYOUT_VIBROTERVIEW = 137;

  /**
   * Values up to here follow the alphabetical pattern through video_talk_web_view (138), and
   * word_child_view follows as 139.
   */
  private static final int LAYOUT_VIDEOTALKWEBVIEW = 138;

  /**
   * The highest local number, 140 (LAYOUT_TPPREVIEWVIEW), equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. Adding a layout means raising all three together.
   */
  private static final int LAYOUT_WORDCHILDVIEW = 139;

  /**
   * tp_preview_view would sort between syney_screen_id_view and ttoperate_view, yet it takes 140
   * after word_child_view. Because both the switch and the SparseIntArray only need distinct
   * positive values, this position outside alphabetical order changes no behaviour.
   */
  private static final int LAYOUT_TPPREVIEWVIEW = 140;

  /**
   * Maps an R.layout id to the small local number used by the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a key it does not hold, which is why every LAYOUT_ constant
   * starts at 1 and 0 can mean "not ours". The capacity of 140 equals the number of put calls
   * below. Keys are kept sorted and found by binary search, so the order of the puts has no
   * effect.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(140);

  static {
    // Runs once, during initialization of DataBinderMapperImpl, so the table is complete before
    // any getDataBinder call can read it. Each R.layout value must be distinct. A second put with
    // an existing key overwrites the first, and the local number stored earlier would then be
    // unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_net_view, LAYOUT_ACCESSNETVIEW);
    // Every put pairs a layout id with the constant named after the same file. Pairing
    // R.layout.acivity_new_record with another constant would send that layout to the wrong case,
    // whose tag check would then reject the view with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acivity_new_record, LAYOUT_ACIVITYNEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidumap_elepos, LAYOUT_ACTIVITYBAIDUMAPELEPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_floor, LAYOUT_ACTIVITYCHOICEFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eocd_param, LAYOUT_ACTIVITYEOCDPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maint_items, LAYOUT_ACTIVITYMAINTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_elevator, LAYOUT_ACTIVITYNEWELEVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_maint, LAYOUT_ACTIVITYNEWMAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_maintain, LAYOUT_ACTIVITYNEWMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_set, LAYOUT_ACTIVITYNEWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newmaint_satisfy, LAYOUT_ACTIVITYNEWMAINTSATISFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push, LAYOUT_ACTIVITYPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_alarm, LAYOUT_ACTIVITYREPAIRALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_view, LAYOUT_AUDIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baidu_nvi_view, LAYOUT_BAIDUNVIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_ele_view, LAYOUT_CALLELEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccurve_view, LAYOUT_CCURVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_floor_item, LAYOUT_CHECKFLOORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_ele_view, LAYOUT_CHOICEELEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_fault_item, LAYOUT_CHOOSEFAULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closeable_audioplayer_view, LAYOUT_CLOSEABLEAUDIOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.closeable_text_view, LAYOUT_CLOSEABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_curve_view, LAYOUT_COMPARECURVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_result_item, LAYOUT_COMPARERESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_view, LAYOUT_COMPAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_view, LAYOUT_CONFIGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_child_view, LAYOUT_DATACHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delay_maintain_view, LAYOUT_DELAYMAINTAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ele_data_item, LAYOUT_ELEDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eledate_view, LAYOUT_ELEDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elevator_info_view, LAYOUT_ELEVATORINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elevator_parts_view, LAYOUT_ELEVATORPARTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elevator_view, LAYOUT_ELEVATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elv_status_insh_view, LAYOUT_ELVSTATUSINSHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elv_status_view, LAYOUT_ELVSTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.em_maintain_suggest_text, LAYOUT_EMMAINTAINSUGGESTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_analysis_report_item, LAYOUT_EOCDANALYSISREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_analysis_report_view, LAYOUT_EOCDANALYSISREPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_analysis_view, LAYOUT_EOCDANALYSISVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_device_frg_view, LAYOUT_EOCDDEVICEFRGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_fault_view, LAYOUT_EOCDFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_fft_view, LAYOUT_EOCDFFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_file_path_view, LAYOUT_EOCDFILEPATHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_initial_view, LAYOUT_EOCDINITIALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_item, LAYOUT_EOCDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_loca_file_item, LAYOUT_EOCDLOCAFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_report_head_item, LAYOUT_EOCDREPORTHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_report_head_view, LAYOUT_EOCDREPORTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_report_item, LAYOUT_EOCDREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eocd_vibration_view, LAYOUT_EOCDVIBRATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.escalator_view, LAYOUT_ESCALATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fault_slolution_view, LAYOUT_FAULTSLOLUTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floor_btn_view, LAYOUT_FLOORBTNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_maintain, LAYOUT_FRAGMENTCHILDMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_talk, LAYOUT_FRAGMENTDEVICETALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_code, LAYOUT_FRAGMENTEDITCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevator, LAYOUT_FRAGMENTELEVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevator_msg, LAYOUT_FRAGMENTELEVATORMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet, LAYOUT_FRAGMENTINTERNET);
    // These three puts store 66, 67 and 68 in that order, matching the alphabetical order of
    // fragment_maint_item, fragment_maintain and fragment_mainting, whatever order their constants
    // were declared in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maint_item, LAYOUT_FRAGMENTMAINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintain, LAYOUT_FRAGMENTMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainting, LAYOUT_FRAGMENTMAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repaire, LAYOUT_FRAGMENTREPAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_eocd_domain_view, LAYOUT_FRGEOCDDOMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_eocd_func_view, LAYOUT_FRGEOCDFUNCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_eocd_init_view, LAYOUT_FRGEOCDINITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_eocd_iso_filter_view, LAYOUT_FRGEOCDISOFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_eocd_report_view, LAYOUT_FRGEOCDREPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_view, LAYOUT_HELPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ibe_item, LAYOUT_IBEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_grdi_item, LAYOUT_IMGGRDIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integrated_view, LAYOUT_INTEGRATEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invalid_maintain_view, LAYOUT_INVALIDMAINTAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ladder_master_view, LAYOUT_LADDERMASTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lift_insh_monitor_view, LAYOUT_LIFTINSHMONITORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lift_monitor_view, LAYOUT_LIFTMONITORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_view, LAYOUT_LOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_view, LAYOUT_LOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintain_view, LAYOUT_MAINTAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintitem_item, LAYOUT_MAINTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_pic_view, LAYOUT_MARKPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_ele_view, LAYOUT_MINEELEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mix_mian, LAYOUT_MIXMIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_item, LAYOUT_MONITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_nvr_head, LAYOUT_MONITORNVRHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_nvr_view, LAYOUT_MONITORNVRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_view, LAYOUT_MONITORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_maintain_create, LAYOUT_NEWMAINTAINCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nuser_item, LAYOUT_NUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nusers_aty_view, LAYOUT_NUSERSATYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_excel_view, LAYOUT_PARAMEXCELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.param_item_view, LAYOUT_PARAMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_item, LAYOUT_PARTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_to_server, LAYOUT_POSTTOSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_dialog, LAYOUT_PRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_view, LAYOUT_PRIVACYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_item, LAYOUT_PUSHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_item, LAYOUT_RECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.records_view, LAYOUT_RECORDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reloc_view, LAYOUT_RELOCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_manu_view, LAYOUT_SELECTMANUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_view, LAYOUT_SIGNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_bord_view, LAYOUT_SIGNATUREBORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_view, LAYOUT_SIGNATUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.software_signature_view, LAYOUT_SOFTWARESIGNATUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_view, LAYOUT_SPLASHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_choose_fault_view, LAYOUT_STEPCHOOSEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_event_frg_view, LAYOUT_STEPEVENTFRGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_monitor_command_view, LAYOUT_STEPMONITORCOMMANDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_monitor_header, LAYOUT_STEPMONITORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_monitor_statue_item, LAYOUT_STEPMONITORSTATUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_monitor_statue_view, LAYOUT_STEPMONITORSTATUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_monitor_view, LAYOUT_STEPMONITORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_nevent_item, LAYOUT_STEPNEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_repair_reason_solution, LAYOUT_STEPREPAIRREASONSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_elevator_item, LAYOUT_STEPUIELEVATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_elevator_statue_view, LAYOUT_STEPUIELEVATORSTATUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_fault_origin_info, LAYOUT_STEPUIFAULTORIGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_fault_overwase_info, LAYOUT_STEPUIFAULTOVERWASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_fault_record_item, LAYOUT_STEPUIFAULTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_fault_view, LAYOUT_STEPUIFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_info_view, LAYOUT_STEPUIINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_safety_effective_view, LAYOUT_STEPUISAFETYEFFECTIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_ui_statue_item, LAYOUT_STEPUISTATUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.syney_screen_id_view, LAYOUT_SYNEYSCREENIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ttoperate_view, LAYOUT_TTOPERATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.undo_alram_view, LAYOUT_UNDOALRAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vibroter_view, LAYOUT_VIBROTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_talk_web_view, LAYOUT_VIDEOTALKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_child_view, LAYOUT_WORDCHILDVIEW);
    // The 140th and last put. The SparseIntArray was sized for exactly this many entries, so
    // filling it needs no array growth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp_preview_view, LAYOUT_TPPREVIEWVIEW);
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.audio_view gives local number
   * 20. A tag equal to "layout/audio_view_0" yields a new AudioViewBindingImpl. Any other non-null
   * tag throws IllegalArgumentException, and a null tag throws RuntimeException. An id absent from
   * the table returns null without the view being read at all. component is never read here, only
   * handed on to the constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold. A layout id from another module, or
    // a plain layout without data binding, therefore maps to 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results continue. Because the tag is read inside this branch, an unknown id
    // never touches view, and even a null view gives null instead of a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept in a final local, so the equals test and the exception
      // message in each case see the same object.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to any layout. This single check gives one error
      // for all 140 cases instead of each case handling null itself. A view whose tag was cleared
      // with setTag(null) fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers each local number from 1 to 140 with one case. Every case either returns
      // a binding or throws, so no matched id leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCESSNETVIEW: {
          // The comparison is written as literal.equals(tag). A tag that is not a String, such as
          // an Integer set by other code, is simply unequal and reaches the throw instead of
          // failing with a cast error. Only the tag under layout/ ending in _0 is accepted, so a
          // tag naming the same file with any other prefix is rejected.
          if ("layout/access_net_view_0".equals(tag)) {
            return new AccessNetViewBindingImpl(component, view);
          }
          // Message example: a tag of "layout/other_0" gives "The tag for access_net_view is
          // invalid. Received: layout/other_0". The concatenation calls the tag's toString, so
          // non-String tags are shown too.
          throw new IllegalArgumentException("The tag for access_net_view is invalid. Received: " + tag);
        }
        // Resource name, tag literal, constant and binding class all carry the acivity spelling.
        // Changing one without the others breaks the link between the lookup, the tag check and
        // the class built.
        case  LAYOUT_ACIVITYNEWRECORD: {
          if ("layout/acivity_new_record_0".equals(tag)) {
            return new AcivityNewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acivity_new_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUMAPELEPOS: {
          if ("layout/activity_baidumap_elepos_0".equals(tag)) {
            return new ActivityBaidumapEleposBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidumap_elepos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEFLOOR: {
          if ("layout/activity_choice_floor_0".equals(tag)) {
            return new ActivityChoiceFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEOCDPARAM: {
          if ("layout/activity_eocd_param_0".equals(tag)) {
            return new ActivityEocdParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eocd_param is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEW: {
          if ("layout/activity_image_view_0".equals(tag)) {
            return new ActivityImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTITEMS: {
          if ("layout/activity_maint_items_0".equals(tag)) {
            return new ActivityMaintItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maint_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWELEVATOR: {
          if ("layout/activity_new_elevator_0".equals(tag)) {
            return new ActivityNewElevatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_elevator is invalid. Received: " + tag);
        }
        // The activity_new_main, activity_new_maint and activity_new_maintain cases sit next to
        // each other. A view tagged "layout/activity_new_maint_0" but passed with
        // R.layout.activity_new_main reaches this case and is rejected, because the local number,
        // not the tag, picks the case.
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAINT: {
          if ("layout/activity_new_maint_0".equals(tag)) {
            return new ActivityNewMaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_maint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAINTAIN: {
          if ("layout/activity_new_maintain_0".equals(tag)) {
            return new ActivityNewMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSET: {
          if ("layout/activity_new_set_0".equals(tag)) {
            return new ActivityNewSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_set is invalid. Received: " + tag);
        }
        // This case is reached through value 16, which the put for
        // R.layout.activity_newmaint_satisfy stores. The constant name NEWMAINTSATISFY and the
        // file name line up only after underscores are removed.
        case  LAYOUT_ACTIVITYNEWMAINTSATISFY: {
          if ("layout/activity_newmaint_satisfy_0".equals(tag)) {
            return new ActivityNewmaintSatisfyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newmaint_satisfy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSH: {
          if ("layout/activity_push_0".equals(tag)) {
            return new ActivityPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRALARM: {
          if ("layout/activity_repair_alarm_0".equals(tag)) {
            return new ActivityRepairAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_alarm is invalid. Received: " + tag);
        }
        // Worked path for the layout used in the method example: local number 20 selects this
        // case, and a tag of "layout/audio_view_0" returns a binding built from the same component
        // and view passed in.
        case  LAYOUT_AUDIOVIEW: {
          if ("layout/audio_view_0".equals(tag)) {
            return new AudioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUNVIVIEW: {
          if ("layout/baidu_nvi_view_0".equals(tag)) {
            return new BaiduNviViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_nvi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLELEVIEW: {
          if ("layout/call_ele_view_0".equals(tag)) {
            return new CallEleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_ele_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CCURVEVIEW: {
          if ("layout/ccurve_view_0".equals(tag)) {
            return new CcurveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccurve_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKFLOORITEM: {
          if ("layout/check_floor_item_0".equals(tag)) {
            return new CheckFloorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_floor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICEELEVIEW: {
          if ("layout/choice_ele_view_0".equals(tag)) {
            return new ChoiceEleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choice_ele_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEFAULTITEM: {
          if ("layout/choose_fault_item_0".equals(tag)) {
            return new ChooseFaultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_fault_item is invalid. Received: " + tag);
        }
        // closeable_audioplayer_view (27) sorts before closeable_text_view (28) because 'a' < 't'.
        // The tags differ from the sixth character after "layout/", and equals compares every
        // character.
        case  LAYOUT_CLOSEABLEAUDIOPLAYERVIEW: {
          if ("layout/closeable_audioplayer_view_0".equals(tag)) {
            return new CloseableAudioplayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for closeable_audioplayer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSEABLETEXTVIEW: {
          if ("layout/closeable_text_view_0".equals(tag)) {
            return new CloseableTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for closeable_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPARECURVEVIEW: {
          if ("layout/compare_curve_view_0".equals(tag)) {
            return new CompareCurveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_curve_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPARERESULTITEM: {
          if ("layout/compare_result_item_0".equals(tag)) {
            return new CompareResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPAREVIEW: {
          if ("layout/compare_view_0".equals(tag)) {
            return new CompareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGVIEW: {
          if ("layout/config_view_0".equals(tag)) {
            return new ConfigViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DATACHILDVIEW: {
          if ("layout/data_child_view_0".equals(tag)) {
            return new DataChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_child_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DELAYMAINTAINVIEW: {
          if ("layout/delay_maintain_view_0".equals(tag)) {
            return new DelayMaintainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delay_maintain_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEDATAITEM: {
          if ("layout/ele_data_item_0".equals(tag)) {
            return new EleDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ele_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEDATEVIEW: {
          if ("layout/eledate_view_0".equals(tag)) {
            return new EledateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eledate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEVATORINFOVIEW: {
          if ("layout/elevator_info_view_0".equals(tag)) {
            return new ElevatorInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elevator_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEVATORPARTSVIEW: {
          if ("layout/elevator_parts_view_0".equals(tag)) {
            return new ElevatorPartsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elevator_parts_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEVATORVIEW: {
          if ("layout/elevator_view_0".equals(tag)) {
            return new ElevatorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elevator_view is invalid. Received: " + tag);
        }
        // elv_status_insh_view and elv_status_view have separate cases with separate literals.
        // Swapping the two literals would make each layout reject its own correctly tagged views.
        case  LAYOUT_ELVSTATUSINSHVIEW: {
          if ("layout/elv_status_insh_view_0".equals(tag)) {
            return new ElvStatusInshViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elv_status_insh_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ELVSTATUSVIEW: {
          if ("layout/elv_status_view_0".equals(tag)) {
            return new ElvStatusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for elv_status_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMMAINTAINSUGGESTTEXT: {
          if ("layout/em_maintain_suggest_text_0".equals(tag)) {
            return new EmMaintainSuggestTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for em_maintain_suggest_text is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDANALYSISREPORTITEM: {
          if ("layout/eocd_analysis_report_item_0".equals(tag)) {
            return new EocdAnalysisReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_analysis_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDANALYSISREPORTVIEW: {
          if ("layout/eocd_analysis_report_view_0".equals(tag)) {
            return new EocdAnalysisReportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_analysis_report_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDANALYSISVIEW: {
          if ("layout/eocd_analysis_view_0".equals(tag)) {
            return new EocdAnalysisViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_analysis_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDDEVICEFRGVIEW: {
          if ("layout/eocd_device_frg_view_0".equals(tag)) {
            return new EocdDeviceFrgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_device_frg_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDFAULTVIEW: {
          if ("layout/eocd_fault_view_0".equals(tag)) {
            return new EocdFaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_fault_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDFFTVIEW: {
          if ("layout/eocd_fft_view_0".equals(tag)) {
            return new EocdFftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_fft_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDFILEPATHVIEW: {
          if ("layout/eocd_file_path_view_0".equals(tag)) {
            return new EocdFilePathViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_file_path_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDINITIALVIEW: {
          if ("layout/eocd_initial_view_0".equals(tag)) {
            return new EocdInitialViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_initial_view is invalid. Received: " + tag);
        }
        // eocd_item is the shortest of the eocd_ names, and its literal "layout/eocd_item_0" is a
        // distinct full string. So a tag such as "layout/eocd_item_1" is still rejected, even
        // though it shares every character but one.
        case  LAYOUT_EOCDITEM: {
          if ("layout/eocd_item_0".equals(tag)) {
            return new EocdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDLOCAFILEITEM: {
          if ("layout/eocd_loca_file_item_0".equals(tag)) {
            return new EocdLocaFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_loca_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDREPORTHEADITEM: {
          if ("layout/eocd_report_head_item_0".equals(tag)) {
            return new EocdReportHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_report_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDREPORTHEADVIEW: {
          if ("layout/eocd_report_head_view_0".equals(tag)) {
            return new EocdReportHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_report_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDREPORTITEM: {
          if ("layout/eocd_report_item_0".equals(tag)) {
            return new EocdReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EOCDVIBRATIONVIEW: {
          if ("layout/eocd_vibration_view_0".equals(tag)) {
            return new EocdVibrationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eocd_vibration_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ESCALATORVIEW: {
          if ("layout/escalator_view_0".equals(tag)) {
            return new EscalatorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for escalator_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAULTSLOLUTIONVIEW: {
          if ("layout/fault_slolution_view_0".equals(tag)) {
            return new FaultSlolutionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fault_slolution_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOORBTNVIEW: {
          if ("layout/floor_btn_view_0".equals(tag)) {
            return new FloorBtnViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floor_btn_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDMAINTAIN: {
          if ("layout/fragment_child_maintain_0".equals(tag)) {
            return new FragmentChildMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETALK: {
          if ("layout/fragment_device_talk_0".equals(tag)) {
            return new FragmentDeviceTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCODE: {
          if ("layout/fragment_edit_code_0".equals(tag)) {
            return new FragmentEditCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATOR: {
          if ("layout/fragment_elevator_0".equals(tag)) {
            return new FragmentElevatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATORMSG: {
          if ("layout/fragment_elevator_msg_0".equals(tag)) {
            return new FragmentElevatorMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevator_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNET: {
          if ("layout/fragment_internet_0".equals(tag)) {
            return new FragmentInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet is invalid. Received: " + tag);
        }
        // In the switch the cases run 65, 66, 67, 68 in text, matching the order of the puts, even
        // though the constant declarations list 67 and 68 before 66.
        case  LAYOUT_FRAGMENTMAINTITEM: {
          if ("layout/fragment_maint_item_0".equals(tag)) {
            return new FragmentMaintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maint_item is invalid. Received: " + tag);
        }
        // fragment_maintain, reached by 67. A view inflated from fragment_maint_item but passed
        // with this id fails the tag check, since the two tags differ after "fragment_maint".
        case  LAYOUT_FRAGMENTMAINTAIN: {
          if ("layout/fragment_maintain_0".equals(tag)) {
            return new FragmentMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTING: {
          if ("layout/fragment_mainting_0".equals(tag)) {
            return new FragmentMaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mainting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRE: {
          if ("layout/fragment_repaire_0".equals(tag)) {
            return new FragmentRepaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGN: {
          if ("layout/fragment_sign_0".equals(tag)) {
            return new FragmentSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEOCDDOMAINVIEW: {
          if ("layout/frg_eocd_domain_view_0".equals(tag)) {
            return new FrgEocdDomainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_eocd_domain_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEOCDFUNCVIEW: {
          if ("layout/frg_eocd_func_view_0".equals(tag)) {
            return new FrgEocdFuncViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_eocd_func_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEOCDINITVIEW: {
          if ("layout/frg_eocd_init_view_0".equals(tag)) {
            return new FrgEocdInitViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_eocd_init_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEOCDISOFILTERVIEW: {
          if ("layout/frg_eocd_iso_filter_view_0".equals(tag)) {
            return new FrgEocdIsoFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_eocd_iso_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEOCDREPORTVIEW: {
          if ("layout/frg_eocd_report_view_0".equals(tag)) {
            return new FrgEocdReportViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_eocd_report_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPVIEW: {
          if ("layout/help_view_0".equals(tag)) {
            return new HelpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IBEITEM: {
          if ("layout/ibe_item_0".equals(tag)) {
            return new IbeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ibe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMGGRDIITEM: {
          if ("layout/img_grdi_item_0".equals(tag)) {
            return new ImgGrdiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for img_grdi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRATEDVIEW: {
          if ("layout/integrated_view_0".equals(tag)) {
            return new IntegratedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integrated_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INVALIDMAINTAINVIEW: {
          if ("layout/invalid_maintain_view_0".equals(tag)) {
            return new InvalidMaintainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invalid_maintain_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LADDERMASTERVIEW: {
          if ("layout/ladder_master_view_0".equals(tag)) {
            return new LadderMasterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ladder_master_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFTINSHMONITORVIEW: {
          if ("layout/lift_insh_monitor_view_0".equals(tag)) {
            return new LiftInshMonitorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lift_insh_monitor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFTMONITORVIEW: {
          if ("layout/lift_monitor_view_0".equals(tag)) {
            return new LiftMonitorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lift_monitor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADVIEW: {
          if ("layout/load_view_0".equals(tag)) {
            return new LoadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGVIEW: {
          if ("layout/log_view_0".equals(tag)) {
            return new LogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTAINVIEW: {
          if ("layout/maintain_view_0".equals(tag)) {
            return new MaintainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintain_view is invalid. Received: " + tag);
        }
        // maintitem_item (88) follows maintain_view (87) because "mainta" sorts before "mainti"
        // ('a' < 'i').
        case  LAYOUT_MAINTITEMITEM: {
          if ("layout/maintitem_item_0".equals(tag)) {
            return new MaintitemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maintitem_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKPICVIEW: {
          if ("layout/mark_pic_view_0".equals(tag)) {
            return new MarkPicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mark_pic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEELEVIEW: {
          if ("layout/mine_ele_view_0".equals(tag)) {
            return new MineEleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_ele_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MIXMIAN: {
          if ("layout/mix_mian_0".equals(tag)) {
            return new MixMianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mix_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORITEM: {
          if ("layout/monitor_item_0".equals(tag)) {
            return new MonitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORNVRHEAD: {
          if ("layout/monitor_nvr_head_0".equals(tag)) {
            return new MonitorNvrHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_nvr_head is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORNVRVIEW: {
          if ("layout/monitor_nvr_view_0".equals(tag)) {
            return new MonitorNvrViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_nvr_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORVIEW: {
          if ("layout/monitor_view_0".equals(tag)) {
            return new MonitorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMAINTAINCREATE: {
          if ("layout/new_maintain_create_0".equals(tag)) {
            return new NewMaintainCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_maintain_create is invalid. Received: " + tag);
        }
        case  LAYOUT_NUSERITEM: {
          if ("layout/nuser_item_0".equals(tag)) {
            return new NuserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nuser_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NUSERSATYVIEW: {
          if ("layout/nusers_aty_view_0".equals(tag)) {
            return new NusersAtyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nusers_aty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMEXCELVIEW: {
          if ("layout/param_excel_view_0".equals(tag)) {
            return new ParamExcelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_excel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAMITEMVIEW: {
          if ("layout/param_item_view_0".equals(tag)) {
            return new ParamItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for param_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTSITEM: {
          if ("layout/parts_item_0".equals(tag)) {
            return new PartsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTTOSERVER: {
          if ("layout/post_to_server_0".equals(tag)) {
            return new PostToServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_to_server is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYDIALOG: {
          if ("layout/privacy_dialog_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYVIEW: {
          if ("layout/privacy_view_0".equals(tag)) {
            return new PrivacyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHITEM: {
          if ("layout/push_item_0".equals(tag)) {
            return new PushItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDITEM: {
          if ("layout/record_item_0".equals(tag)) {
            return new RecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDSVIEW: {
          if ("layout/records_view_0".equals(tag)) {
            return new RecordsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for records_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RELOCVIEW: {
          if ("layout/reloc_view_0".equals(tag)) {
            return new RelocViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reloc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTMANUVIEW: {
          if ("layout/select_manu_view_0".equals(tag)) {
            return new SelectManuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_manu_view is invalid. Received: " + tag);
        }
        // sign_view, signature_bord_view, signature_view and software_signature_view each need
        // their own literal. Three of them contain "signature", so none of the tests may be a
        // substring or prefix match.
        case  LAYOUT_SIGNVIEW: {
          if ("layout/sign_view_0".equals(tag)) {
            return new SignViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREBORDVIEW: {
          if ("layout/signature_bord_view_0".equals(tag)) {
            return new SignatureBordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_bord_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREVIEW: {
          if ("layout/signature_view_0".equals(tag)) {
            return new SignatureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SOFTWARESIGNATUREVIEW: {
          if ("layout/software_signature_view_0".equals(tag)) {
            return new SoftwareSignatureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for software_signature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHVIEW: {
          if ("layout/splash_view_0".equals(tag)) {
            return new SplashViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPCHOOSEFAULTVIEW: {
          if ("layout/step_choose_fault_view_0".equals(tag)) {
            return new StepChooseFaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_choose_fault_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPEVENTFRGVIEW: {
          if ("layout/step_event_frg_view_0".equals(tag)) {
            return new StepEventFrgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_event_frg_view is invalid. Received: " + tag);
        }
        // The step_monitor_ layouts (117 to 121) form a run: command_view, header, statue_item,
        // statue_view, view. Within the run a shorter word sorts after a longer one only if its
        // letters are greater, as "view" > "statue_view".
        case  LAYOUT_STEPMONITORCOMMANDVIEW: {
          if ("layout/step_monitor_command_view_0".equals(tag)) {
            return new StepMonitorCommandViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_monitor_command_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPMONITORHEADER: {
          if ("layout/step_monitor_header_0".equals(tag)) {
            return new StepMonitorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_monitor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPMONITORSTATUEITEM: {
          if ("layout/step_monitor_statue_item_0".equals(tag)) {
            return new StepMonitorStatueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_monitor_statue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPMONITORSTATUEVIEW: {
          if ("layout/step_monitor_statue_view_0".equals(tag)) {
            return new StepMonitorStatueViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_monitor_statue_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPMONITORVIEW: {
          if ("layout/step_monitor_view_0".equals(tag)) {
            return new StepMonitorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_monitor_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPNEVENTITEM: {
          if ("layout/step_nevent_item_0".equals(tag)) {
            return new StepNeventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_nevent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPREPAIRREASONSOLUTION: {
          if ("layout/step_repair_reason_solution_0".equals(tag)) {
            return new StepRepairReasonSolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_repair_reason_solution is invalid. Received: " + tag);
        }
        // The step_ui_ layouts occupy 124 to 132, again in alphabetical order of the part after
        // "step_ui_".
        case  LAYOUT_STEPUIELEVATORITEM: {
          if ("layout/step_ui_elevator_item_0".equals(tag)) {
            return new StepUiElevatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_elevator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUIELEVATORSTATUEVIEW: {
          if ("layout/step_ui_elevator_statue_view_0".equals(tag)) {
            return new StepUiElevatorStatueViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_elevator_statue_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUIFAULTORIGININFO: {
          if ("layout/step_ui_fault_origin_info_0".equals(tag)) {
            return new StepUiFaultOriginInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_fault_origin_info is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUIFAULTOVERWASEINFO: {
          if ("layout/step_ui_fault_overwase_info_0".equals(tag)) {
            return new StepUiFaultOverwaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_fault_overwase_info is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUIFAULTRECORDITEM: {
          if ("layout/step_ui_fault_record_item_0".equals(tag)) {
            return new StepUiFaultRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_fault_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUIFAULTVIEW: {
          if ("layout/step_ui_fault_view_0".equals(tag)) {
            return new StepUiFaultViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_fault_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUIINFOVIEW: {
          if ("layout/step_ui_info_view_0".equals(tag)) {
            return new StepUiInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUISAFETYEFFECTIVEVIEW: {
          if ("layout/step_ui_safety_effective_view_0".equals(tag)) {
            return new StepUiSafetyEffectiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_safety_effective_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPUISTATUEITEM: {
          if ("layout/step_ui_statue_item_0".equals(tag)) {
            return new StepUiStatueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for step_ui_statue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNEYSCREENIDVIEW: {
          if ("layout/syney_screen_id_view_0".equals(tag)) {
            return new SyneyScreenIdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for syney_screen_id_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TTOPERATEVIEW: {
          if ("layout/ttoperate_view_0".equals(tag)) {
            return new TtoperateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ttoperate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNDOALRAMVIEW: {
          if ("layout/undo_alram_view_0".equals(tag)) {
            return new UndoAlramViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for undo_alram_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEM: {
          if ("layout/user_item_0".equals(tag)) {
            return new UserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIBROTERVIEW: {
          if ("layout/vibroter_view_0".equals(tag)) {
            return new VibroterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vibroter_view is invalid. Received: " + tag);
        }
        // video_talk_web_view, local number 138, is the last layout in alphabetical order to be
        // handled before the two cases that follow.
        case  LAYOUT_VIDEOTALKWEBVIEW: {
          if ("layout/video_talk_web_view_0".equals(tag)) {
            return new VideoTalkWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_talk_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDCHILDVIEW: {
          if ("layout/word_child_view_0".equals(tag)) {
            return new WordChildViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_child_view is invalid. Received: " + tag);
        }
        // Reached through 140. This is the only case that names its binding class by the fully
        // qualified name instead of through an import; both forms refer to the same class.
        case  LAYOUT_TPPREVIEWVIEW: {
          if ("layout/tp_preview_view_0".equals(tag)) {
            return new com.elrivel.netofthings.databinding.TpPreviewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tp_preview_view is invalid. Received: " + tag);
        }
      }
    }
    // Only an id absent from INTERNAL_LAYOUT_ID_LOOKUP gets here, since every local number found
    // there has a case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null at once.
   * For an id in the table, it reads only the tag of views[0] and throws RuntimeException if that
   * tag is null. Otherwise the switch holds no cases, so the result is null for every input that
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same single-view table, so an id outside the 140 layouts returns null without any
    // element being inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined and the rest of the array is never read. A null
      // element at index 0 throws NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are present, so control always leaves the switch and falls to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Example: "layout/audio_view_0" returns
   * R.layout.audio_view. "layout/audio_view_1", the empty string or any tag not among the 140 keys
   * returns 0, the same "absent" value the SparseIntArray gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 directly. The map is not consulted, so a first call with null does not
    // yet initialize InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 140-entry map is therefore built on the first non-null lookup, not when
    // DataBinderMapperImpl itself is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer separates a miss (null) from a stored id. The conditional unboxes only
    // after the null check, so a miss gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name, for example 6 to "bean" and 0 to "_all".
   * SparseArray.get returns null for a key it does not hold, so any id outside 0 to 104 comes back
   * as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup.sKeys initializes that class, filling all 105 entries before
    // this get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on. A new ArrayList and four new mapper instances are
   * created on every call. The capacity of 4 equals the number of adds, so the list never grows
   * its backing array.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first mapper comes from the androidx data-binding base adapters library, and the next
    // three from other packages of the program. Each is a class with the simple name
    // DataBinderMapperImpl, the same as this class, which is why all four are written fully
    // qualified.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elrivel.baselib.DataBinderMapperImpl());
    result.add(new com.elrivel.debug.DataBinderMapperImpl());
    result.add(new com.elrivel.sampling.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. As a static nested class its static initializer runs only on the first access to
   * sKeys, through convertBrIdToString, so the name table is not built until a property id is
   * first converted.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 105 equals the number of puts, ids 0 through 104, so filling the table needs no
     * array growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Keys go in ascending order with no gaps, so each insert lands at the end of the sorted key
      // array. The entry at index i is also the one for id i. Id 0 holds "_all", the data-binding
      // name for a change to every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "adjustTime");
      sKeys.put(2, "amax");
      sKeys.put(3, "angle");
      sKeys.put(4, "applyPlace");
      sKeys.put(5, "area");
      sKeys.put(6, "bean");
      sKeys.put(7, "brand");
      sKeys.put(8, "btBean");
      // From id 1 on, names follow case-sensitive alphabetical order: btBean (8) before btName (9)
      // before btnMessage (10), because 'B' (66) < 'N' (78) < 'n' (110).
      sKeys.put(9, "btName");
      sKeys.put(10, "btnMessage");
      sKeys.put(11, "changeStatue");
      sKeys.put(12, "checkDate");
      sKeys.put(13, "checkEmp");
      // checkDate, checkEmp, checked and checkerSign (12 to 15) show upper case sorting first: 'D'
      // (68) and 'E' (69) come before 'e' (101), and checked precedes checkerSign since 'd' < 'r'.
      sKeys.put(14, "checked");
      sKeys.put(15, "checkerSign");
      sKeys.put(16, "childCom");
      sKeys.put(17, "closeReference");
      sKeys.put(18, "closeSpeed");
      sKeys.put(19, "closed");
      sKeys.put(20, "closing");
      // code1 to code3 (21 to 23) precede codeBoard1 (24) because the digit '1' (49) sorts before
      // 'B' (66).
      sKeys.put(21, "code1");
      sKeys.put(22, "code2");
      sKeys.put(23, "code3");
      sKeys.put(24, "codeBoard1");
      sKeys.put(25, "codeBoard2");
      sKeys.put(26, "codeBoard3");
      // connect, connected and connecting (27 to 29) again show a name that is a prefix of another
      // taking the lower id.
      sKeys.put(27, "connect");
      sKeys.put(28, "connected");
      sKeys.put(29, "connecting");
      sKeys.put(30, "countStr");
      sKeys.put(31, "createComName");
      sKeys.put(32, "current");
      sKeys.put(33, "desc1");
      sKeys.put(34, "desc2");
      sKeys.put(35, "desc3");
      sKeys.put(36, "deviceCode");
      sKeys.put(37, "direct");
      sKeys.put(38, "doorClose");
      sKeys.put(39, "doorDirect");
      sKeys.put(40, "doorOpen");
      sKeys.put(41, "doorStatue");
      sKeys.put(42, "dtuCode");
      sKeys.put(43, "elevator");
      sKeys.put(44, "elevatorModel");
      sKeys.put(45, "elevatorName");
      sKeys.put(46, "elevatorType");
      sKeys.put(47, "encoder");
      sKeys.put(48, "endFloor");
      sKeys.put(49, "error");
      sKeys.put(50, "factoryNumber");
      sKeys.put(51, "faultCode");
      sKeys.put(52, "faultDesc");
      sKeys.put(53, "faultTime");
      sKeys.put(54, "finishTime");
      // finishTime (54) and finishTimeShow (55) are distinct keys. A lookup by id returns exactly
      // one of them, never a prefix match.
      sKeys.put(55, "finishTimeShow");
      sKeys.put(56, "floor");
      sKeys.put(57, "floorMappings");
      sKeys.put(58, "gateWayType");
      sKeys.put(59, "info");
      sKeys.put(60, "installAddress");
      sKeys.put(61, "item");
      sKeys.put(62, "itemName");
      sKeys.put(63, "jmax");
      sKeys.put(64, "length");
      sKeys.put(65, "load");
      sKeys.put(66, "loading");
      sKeys.put(67, "location");
      sKeys.put(68, "maintCom");
      sKeys.put(69, "maintComName");
      // maintCom, maintComName and maintComStr take 68 to 70 because 'N' (78) < 'S' (83) after the
      // shared prefix.
      sKeys.put(70, "maintComStr");
      sKeys.put(71, "maintEmp");
      sKeys.put(72, "maintEmpName");
      sKeys.put(73, "maintEmpPhone");
      // maintType (74) comes before maintainer (75) because 'T' (84) sorts before 'a' (97),
      // another effect of case-sensitive order.
      sKeys.put(74, "maintType");
      sKeys.put(75, "maintainer");
      sKeys.put(76, "motorTem");
      sKeys.put(77, "name");
      sKeys.put(78, "nameStr");
      sKeys.put(79, "noteStr");
      sKeys.put(80, "openReference");
      sKeys.put(81, "openSpeed");
      // openReference, openSpeed, opened and opening (80 to 83) follow the same rule: the capitals
      // R and S come before the lower-case e.
      sKeys.put(82, "opened");
      sKeys.put(83, "opening");
      sKeys.put(84, "pass");
      sKeys.put(85, "projectName");
      sKeys.put(86, "regCode");
      sKeys.put(87, "rise");
      sKeys.put(88, "runDistance");
      sKeys.put(89, "salesman");
      sKeys.put(90, "salesmanTel");
      sKeys.put(91, "senreTem");
      // soft (92) precedes softname (93), and title (98) precedes titleStr (99), by the prefix
      // rule.
      sKeys.put(92, "soft");
      sKeys.put(93, "softname");
      sKeys.put(94, "solutionBean");
      sKeys.put(95, "speed");
      sKeys.put(96, "startFloor");
      sKeys.put(97, "statue");
      sKeys.put(98, "title");
      sKeys.put(99, "titleStr");
      sKeys.put(100, "useUnit");
      sKeys.put(101, "useUnitStr");
      sKeys.put(102, "vmax");
      sKeys.put(103, "voltage");
      sKeys.put(104, "width");
    }
  }

  /**
   * Holder for the tag-to-id map. Like InnerBrLookup, it is initialized on first access, which
   * getLayoutId makes only for a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The tag-to-layout-id table, the reverse of what getDataBinder checks. Every key here must
     * equal, character for character, the tag literal tested in the matching switch case, or
     * getLayoutId and getDataBinder disagree about the same layout. With the initial capacity of
     * 140, java.util.HashMap rounds its table up to 256 buckets with a resize threshold of 192 at
     * the default 0.75 load factor. All 140 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(140);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. For each
      // layout, the tag that getDataBinder accepts therefore maps back here to the id that
      // selected its case. A repeated key would overwrite the earlier entry silently.
      sKeys.put("layout/access_net_view_0", R.layout.access_net_view);
      sKeys.put("layout/acivity_new_record_0", R.layout.acivity_new_record);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_baidumap_elepos_0", R.layout.activity_baidumap_elepos);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_choice_floor_0", R.layout.activity_choice_floor);
      sKeys.put("layout/activity_eocd_param_0", R.layout.activity_eocd_param);
      sKeys.put("layout/activity_image_view_0", R.layout.activity_image_view);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_maint_items_0", R.layout.activity_maint_items);
      sKeys.put("layout/activity_new_elevator_0", R.layout.activity_new_elevator);
      sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
      sKeys.put("layout/activity_new_maint_0", R.layout.activity_new_maint);
      sKeys.put("layout/activity_new_maintain_0", R.layout.activity_new_maintain);
      sKeys.put("layout/activity_new_set_0", R.layout.activity_new_set);
      sKeys.put("layout/activity_newmaint_satisfy_0", R.layout.activity_newmaint_satisfy);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_push_0", R.layout.activity_push);
      sKeys.put("layout/activity_repair_alarm_0", R.layout.activity_repair_alarm);
      sKeys.put("layout/audio_view_0", R.layout.audio_view);
      sKeys.put("layout/baidu_nvi_view_0", R.layout.baidu_nvi_view);
      sKeys.put("layout/call_ele_view_0", R.layout.call_ele_view);
      sKeys.put("layout/ccurve_view_0", R.layout.ccurve_view);
      sKeys.put("layout/check_floor_item_0", R.layout.check_floor_item);
      sKeys.put("layout/choice_ele_view_0", R.layout.choice_ele_view);
      sKeys.put("layout/choose_fault_item_0", R.layout.choose_fault_item);
      sKeys.put("layout/closeable_audioplayer_view_0", R.layout.closeable_audioplayer_view);
      sKeys.put("layout/closeable_text_view_0", R.layout.closeable_text_view);
      sKeys.put("layout/compare_curve_view_0", R.layout.compare_curve_view);
      sKeys.put("layout/compare_result_item_0", R.layout.compare_result_item);
      sKeys.put("layout/compare_view_0", R.layout.compare_view);
      sKeys.put("layout/config_view_0", R.layout.config_view);
      sKeys.put("layout/data_child_view_0", R.layout.data_child_view);
      sKeys.put("layout/delay_maintain_view_0", R.layout.delay_maintain_view);
      sKeys.put("layout/ele_data_item_0", R.layout.ele_data_item);
      sKeys.put("layout/eledate_view_0", R.layout.eledate_view);
      sKeys.put("layout/elevator_info_view_0", R.layout.elevator_info_view);
      sKeys.put("layout/elevator_parts_view_0", R.layout.elevator_parts_view);
      sKeys.put("layout/elevator_view_0", R.layout.elevator_view);
      sKeys.put("layout/elv_status_insh_view_0", R.layout.elv_status_insh_view);
      sKeys.put("layout/elv_status_view_0", R.layout.elv_status_view);
      sKeys.put("layout/em_maintain_suggest_text_0", R.layout.em_maintain_suggest_text);
      sKeys.put("layout/eocd_analysis_report_item_0", R.layout.eocd_analysis_report_item);
      sKeys.put("layout/eocd_analysis_report_view_0", R.layout.eocd_analysis_report_view);
      sKeys.put("layout/eocd_analysis_view_0", R.layout.eocd_analysis_view);
      sKeys.put("layout/eocd_device_frg_view_0", R.layout.eocd_device_frg_view);
      sKeys.put("layout/eocd_fault_view_0", R.layout.eocd_fault_view);
      sKeys.put("layout/eocd_fft_view_0", R.layout.eocd_fft_view);
      sKeys.put("layout/eocd_file_path_view_0", R.layout.eocd_file_path_view);
      sKeys.put("layout/eocd_initial_view_0", R.layout.eocd_initial_view);
      sKeys.put("layout/eocd_item_0", R.layout.eocd_item);
      sKeys.put("layout/eocd_loca_file_item_0", R.layout.eocd_loca_file_item);
      sKeys.put("layout/eocd_report_head_item_0", R.layout.eocd_report_head_item);
      sKeys.put("layout/eocd_report_head_view_0", R.layout.eocd_report_head_view);
      sKeys.put("layout/eocd_report_item_0", R.layout.eocd_report_item);
      sKeys.put("layout/eocd_vibration_view_0", R.layout.eocd_vibration_view);
      sKeys.put("layout/escalator_view_0", R.layout.escalator_view);
      sKeys.put("layout/fault_slolution_view_0", R.layout.fault_slolution_view);
      sKeys.put("layout/floor_btn_view_0", R.layout.floor_btn_view);
      sKeys.put("layout/fragment_child_maintain_0", R.layout.fragment_child_maintain);
      sKeys.put("layout/fragment_device_talk_0", R.layout.fragment_device_talk);
      sKeys.put("layout/fragment_edit_code_0", R.layout.fragment_edit_code);
      sKeys.put("layout/fragment_elevator_0", R.layout.fragment_elevator);
      sKeys.put("layout/fragment_elevator_msg_0", R.layout.fragment_elevator_msg);
      sKeys.put("layout/fragment_internet_0", R.layout.fragment_internet);
      // The three fragment_maint entries map to three different ids. The keys differ only after
      // "fragment_maint", and HashMap compares whole strings, so none shadows another.
      sKeys.put("layout/fragment_maint_item_0", R.layout.fragment_maint_item);
      sKeys.put("layout/fragment_maintain_0", R.layout.fragment_maintain);
      sKeys.put("layout/fragment_mainting_0", R.layout.fragment_mainting);
      sKeys.put("layout/fragment_repaire_0", R.layout.fragment_repaire);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/frg_eocd_domain_view_0", R.layout.frg_eocd_domain_view);
      sKeys.put("layout/frg_eocd_func_view_0", R.layout.frg_eocd_func_view);
      sKeys.put("layout/frg_eocd_init_view_0", R.layout.frg_eocd_init_view);
      sKeys.put("layout/frg_eocd_iso_filter_view_0", R.layout.frg_eocd_iso_filter_view);
      sKeys.put("layout/frg_eocd_report_view_0", R.layout.frg_eocd_report_view);
      sKeys.put("layout/help_view_0", R.layout.help_view);
      sKeys.put("layout/ibe_item_0", R.layout.ibe_item);
      sKeys.put("layout/img_grdi_item_0", R.layout.img_grdi_item);
      sKeys.put("layout/integrated_view_0", R.layout.integrated_view);
      sKeys.put("layout/invalid_maintain_view_0", R.layout.invalid_maintain_view);
      sKeys.put("layout/ladder_master_view_0", R.layout.ladder_master_view);
      sKeys.put("layout/lift_insh_monitor_view_0", R.layout.lift_insh_monitor_view);
      sKeys.put("layout/lift_monitor_view_0", R.layout.lift_monitor_view);
      sKeys.put("layout/load_view_0", R.layout.load_view);
      sKeys.put("layout/log_view_0", R.layout.log_view);
      sKeys.put("layout/maintain_view_0", R.layout.maintain_view);
      sKeys.put("layout/maintitem_item_0", R.layout.maintitem_item);
      sKeys.put("layout/mark_pic_view_0", R.layout.mark_pic_view);
      sKeys.put("layout/mine_ele_view_0", R.layout.mine_ele_view);
      sKeys.put("layout/mix_mian_0", R.layout.mix_mian);
      sKeys.put("layout/monitor_item_0", R.layout.monitor_item);
      sKeys.put("layout/monitor_nvr_head_0", R.layout.monitor_nvr_head);
      sKeys.put("layout/monitor_nvr_view_0", R.layout.monitor_nvr_view);
      sKeys.put("layout/monitor_view_0", R.layout.monitor_view);
      sKeys.put("layout/new_maintain_create_0", R.layout.new_maintain_create);
      sKeys.put("layout/nuser_item_0", R.layout.nuser_item);
      sKeys.put("layout/nusers_aty_view_0", R.layout.nusers_aty_view);
      sKeys.put("layout/param_excel_view_0", R.layout.param_excel_view);
      sKeys.put("layout/param_item_view_0", R.layout.param_item_view);
      sKeys.put("layout/parts_item_0", R.layout.parts_item);
      sKeys.put("layout/post_to_server_0", R.layout.post_to_server);
      sKeys.put("layout/privacy_dialog_0", R.layout.privacy_dialog);
      sKeys.put("layout/privacy_view_0", R.layout.privacy_view);
      sKeys.put("layout/push_item_0", R.layout.push_item);
      sKeys.put("layout/record_item_0", R.layout.record_item);
      sKeys.put("layout/records_view_0", R.layout.records_view);
      sKeys.put("layout/reloc_view_0", R.layout.reloc_view);
      sKeys.put("layout/select_manu_view_0", R.layout.select_manu_view);
      sKeys.put("layout/sign_view_0", R.layout.sign_view);
      sKeys.put("layout/signature_bord_view_0", R.layout.signature_bord_view);
      sKeys.put("layout/signature_view_0", R.layout.signature_view);
      sKeys.put("layout/software_signature_view_0", R.layout.software_signature_view);
      sKeys.put("layout/splash_view_0", R.layout.splash_view);
      sKeys.put("layout/step_choose_fault_view_0", R.layout.step_choose_fault_view);
      sKeys.put("layout/step_event_frg_view_0", R.layout.step_event_frg_view);
      sKeys.put("layout/step_monitor_command_view_0", R.layout.step_monitor_command_view);
      sKeys.put("layout/step_monitor_header_0", R.layout.step_monitor_header);
      sKeys.put("layout/step_monitor_statue_item_0", R.layout.step_monitor_statue_item);
      sKeys.put("layout/step_monitor_statue_view_0", R.layout.step_monitor_statue_view);
      sKeys.put("layout/step_monitor_view_0", R.layout.step_monitor_view);
      sKeys.put("layout/step_nevent_item_0", R.layout.step_nevent_item);
      sKeys.put("layout/step_repair_reason_solution_0", R.layout.step_repair_reason_solution);
      sKeys.put("layout/step_ui_elevator_item_0", R.layout.step_ui_elevator_item);
      sKeys.put("layout/step_ui_elevator_statue_view_0", R.layout.step_ui_elevator_statue_view);
      sKeys.put("layout/step_ui_fault_origin_info_0", R.layout.step_ui_fault_origin_info);
      sKeys.put("layout/step_ui_fault_overwase_info_0", R.layout.step_ui_fault_overwase_info);
      sKeys.put("layout/step_ui_fault_record_item_0", R.layout.step_ui_fault_record_item);
      sKeys.put("layout/step_ui_fault_view_0", R.layout.step_ui_fault_view);
      sKeys.put("layout/step_ui_info_view_0", R.layout.step_ui_info_view);
      sKeys.put("layout/step_ui_safety_effective_view_0", R.layout.step_ui_safety_effective_view);
      sKeys.put("layout/step_ui_statue_item_0", R.layout.step_ui_statue_item);
      sKeys.put("layout/syney_screen_id_view_0", R.layout.syney_screen_id_view);
      sKeys.put("layout/ttoperate_view_0", R.layout.ttoperate_view);
      sKeys.put("layout/undo_alram_view_0", R.layout.undo_alram_view);
      sKeys.put("layout/user_item_0", R.layout.user_item);
      sKeys.put("layout/vibroter_view_0", R.layout.vibroter_view);
      sKeys.put("layout/video_talk_web_view_0", R.layout.video_talk_web_view);
      sKeys.put("layout/word_child_view_0", R.layout.word_child_view);
      // The last entry, like the last put and the last switch case, is tp_preview_view. The map,
      // the lookup and the switch must all hold the same 140 layouts, with keys here identical to
      // the switch literals.
      sKeys.put("layout/tp_preview_view_0", R.layout.tp_preview_view);
    }
  }
}
