/*
 * Shows one elevator's details as a grouped, expandable list and lets the user change its home-use
 * setting and owner phone. The pull-to-refresh header starts the load, TMode fetches the elevator
 * by id, and the results come back through the TPresenter callbacks. getSuccess then stores the
 * bean and hands it to initData, which rebuilds every group in RecordAdapter. Row taps are routed
 * through one adapter callback that opens a monitor screen, edits the owner phone, or toggles home
 * use. Edits are sent with setLadderHomeInfo, which has its own tip-dialog callbacks.
 */
package com.elrivel.netofthings.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ElevatorInfoViewBinding;
import com.elrivel.netofthings.model.ElevatorFloor;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.GateWayInshBean;
import com.elrivel.netofthings.model.bean.GateWayVos;
import com.elrivel.netofthings.model.bean.GatewayBean;
import com.elrivel.netofthings.model.bean.RecordBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.ui_new.activity.N_MonitorActivity;
import com.elrivel.netofthings.ui_new.fragment.LadderMasterPhoneDialog;
import com.elrivel.netofthings.view.activity.MonitorActivity;
import com.elrivel.netofthings.view.adapter.RecordAdapter;

import java.util.List;

import okhttp3.ResponseBody;

public class ElevatorInfoFragment extends Fragment implements TPresenter<ElevatorBean> {
    private ElevatorInfoViewBinding binding;
    /**
     * Id sent to TMode and to the monitor screen. It is set by newInstance and read back from the
     * arguments in onCreateView.
     */
    private int elevatorID;
    /**
     * When true, tapping a monitor row finishes the host activity instead of starting a monitor
     * activity. The monitor activity this fragment starts always gets jump=true.
     */
    private boolean isJump = false;
    /**
     * Created lazily by getData or setLadderHomeInfo, whichever runs first, and shared by both.
     * onDestroy tears it down.
     */
    private TMode tMode;
    RecordAdapter adapter;
    /**
     * Stays null until the first getSuccess and is replaced on each load. The click handlers and
     * setLadderHomeInfo's success callback read it, so they rely on a load having finished.
     */
    ElevatorBean elevatorBean;
    /**
     * Holds only the tip dialog currently shown, so dismissTip knows what to close.
     */
    private QMUITipDialog tipDialog;

    /**
     * The id and jump flag are also kept in the arguments, so a fragment the system recreates
     * with the default constructor gets them back in onCreateView.
     */
    public static ElevatorInfoFragment newInstance(int id, boolean jump) {
        ElevatorInfoFragment fragment = new ElevatorInfoFragment();
        fragment.elevatorID = id;
        fragment.isJump = jump;
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putBoolean("jump", jump);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Argument values take precedence and fall back to the fields, so both newInstance and a
     * recreated fragment end up with an id. initView ends with autoRefresh, so loading starts as
     * soon as the view is created.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.elevator_info_view, container, false);
        Bundle args = getArguments();
        if (args != null) {
            elevatorID = args.getInt("id", elevatorID);
            isJump = args.getBoolean("jump", isJump);
        }
        initView();
        return binding.getRoot();
    }

    /**
     * Sets up the vertical record list with dividers, the click routing, and pull-to-refresh,
     * whose listener calls getData.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(decoration);
        adapter = new RecordAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        // The callback receives the tapped row's adapter index. initData always puts the base-info
        // header at 0, name at 1, number at 2 and the monitor row at 3, so the monitor row falls
        // in the below-5 range handled here.
        adapter.setPresenter(integer -> {
            if (integer < 5) {
                if (isJump) {
                    getActivity().finish();
                } else {
                    Intent intent = new Intent();
                    String code = elevatorBean.getElevatorProductTypeCode();
                    // Product type codes 3310 and 3320 open MonitorActivity. Any other code,
                    // including null, opens N_MonitorActivity.
                    if ("3310".equals(code)|| "3320".equals(code)){
                        intent.setClass(requireContext(), MonitorActivity.class);
                    }else {
                        intent.setClass(requireContext(), N_MonitorActivity.class);
                    }
                    intent.putExtra("id", elevatorID);
                    intent.putExtra("jump", true);
                    startActivity(intent);
                }
            } else {
                // Rows at index 5 and above are only acted on here when they belong to the
                // home-use group. A null boolean marks the owner-phone row, and a non-null boolean
                // marks the home-use toggle.
                RecordBean recordBean = adapter.getItem(integer);
                if (recordBean.isValueBoolean() == null) {
                    // The dialog starts with the row's current text. On confirm it sends the new
                    // phone to the server and updates the row right away, without waiting for the
                    // request's result.
                    new LadderMasterPhoneDialog(requireActivity(), recordBean.getValue(), s -> {
                        setLadderHomeInfo(true, s);
                        recordBean.setValue(s);
                        adapter.notifyItemChanged(integer);
                        return null;
                    }).create().show();
                } else {
                    // The toggle is always the first child of the home-use header, so the row just
                    // above it is that header.
                    RecordBean root = adapter.getItem(integer - 1);
                    // A true value appends a phone row. The home-use group is the last one added,
                    // so appending to the adapter places the row right after the toggle.
                    if (recordBean.isValueBoolean()) {
                        String ownerPhone = elevatorBean.getOwnerPhoneNo();
                        if (TextUtils.isEmpty(ownerPhone)) {
                            ownerPhone = getString(R.string.pleaseEnter);
                        }
                        RecordBean phone = new RecordBean(getString(R.string.eocd_home_master_phone), ownerPhone, true);
                        root.addChild(phone);
                        adapter.addItem(phone);
                        // Sends the owner phone the bean already holds; the list row may show the
                        // placeholder text instead.
                        setLadderHomeInfo(true, elevatorBean.getOwnerPhoneNo());
                    } else {
                        // A false value removes the phone row, which is the header's second child
                        // and sits directly below the toggle at integer + 1.
                        RecordBean phone = root.getChilds().get(1);
                        adapter.removeItems(integer + 1);
                        root.getChilds().remove(phone);
                        // Turning home use off still sends the stored phone along with the false
                        // flag.
                        setLadderHomeInfo(false, elevatorBean.getOwnerPhoneNo());
                    }
                }

            }
        });
        ClassicsHeader header = new ClassicsHeader(getContext());
        binding.refresh.setRefreshHeader(header);
        binding.refresh.setOnRefreshListener(refreshLayout -> getData());
        // Triggers the refresh listener, so the first getData call comes from here.
        binding.refresh.autoRefresh();
    }

    /**
     * Results arrive through this fragment's TPresenter methods. The same call is used by
     * pull-to-refresh and by the reload buttons in the empty view.
     */
    public void getData() {
        if (tMode == null) {
            tMode = new TMode();
        }
        tMode.getElevator(elevatorID, this);
    }

    /**
     * Posts the elevator id, the home-use flag and the phone as one request. The cached bean is
     * updated only in the success callback, so a failed request leaves it unchanged even though
     * the list rows may already show the new values.
     */
    private void setLadderHomeInfo(boolean homeUse, String phone) {
        if (tMode == null) {
            tMode = new TMode();
        }
        Request request = new Request();
        request.put("elevatorId", elevatorID);
        request.put("isHomeUse", homeUse);
        request.put("phone", phone);
        // Uses a separate callback so that the loading state appears as a modal tip dialog rather
        // than in the empty view, which would cover the list.
        tMode.setHomeLadderInfo(request, new TPresenter<ResponseBody>() {
            @Override
            public void getSuccess(ResponseBody responseBody) {
                // Keeps the cached bean in step with the server, so later toggles send the newly
                // saved values.
                elevatorBean.setHomeUse(homeUse);
                elevatorBean.setOwnerPhoneNo(phone);
                new QMUIDialog.MessageDialogBuilder(requireActivity())
                        .setMessage(R.string.action_success)
                        .addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
            }

            @Override
            public void getFailed(String msg) {
                new QMUIDialog.MessageDialogBuilder(requireActivity())
                        .setMessage(msg)
                        .addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
            }

            @Override
            public void showDialog(String msg) {
                showTip();
            }

            @Override
            public void dismissDialog() {
                dismissTip();
            }
        });
    }

    /**
     * Clears and rebuilds the whole list on every call. Each group header is added before its
     * children and is marked expanded. The groups are base info, extra parameters, general
     * parameters and floor display, then alarm parameters unless the gateway type is 3, then
     * gateway info for types 1 and 3 only, and finally the home-use group. The click handler
     * depends on this order: the monitor row is at index 3, and the home-use group comes last.
     */
    public void initData(ElevatorBean elevatorBean) {
        adapter.clear();
        RecordBean baseInfo = new RecordBean(getString(R.string.baseInfo));
        baseInfo.addChild(new RecordBean(getString(R.string.name), elevatorBean.getName()));
        baseInfo.addChild(new RecordBean(getString(R.string.step_monitor_ele_no), elevatorBean.getNo()));
        // The third argument builds this row differently from the plain value rows; its second
        // argument is a fixed label, not elevator data.
        baseInfo.addChild(new RecordBean(getString(R.string.monitor), getString(R.string.step_elevator_jump), true));
        baseInfo.addChild(new RecordBean(getString(R.string.reg_code), elevatorBean.getRegNo()));
        baseInfo.addChild(new RecordBean(getString(R.string.Elevator_brand), elevatorBean.getBrand()));
        baseInfo.addChild(new RecordBean(getString(R.string.step_access_special), elevatorBean.getModel()));
        baseInfo.addChild(new RecordBean(getString(R.string.ladder), elevatorBean.getElevatorProductTypeName()));
        baseInfo.addChild(new RecordBean(getString(R.string.step_ui_next_check_date), elevatorBean.getNextYearCheckDate()));
        baseInfo.addChild(new RecordBean(getString(R.string.step_ui_next_maintain_date), elevatorBean.getNextMaintRecordDate()));
        baseInfo.addChild(new RecordBean(getString(R.string.detail_address), elevatorBean.getAddress()));
        baseInfo.addChild(new RecordBean(getString(R.string.use_unit2), elevatorBean.getUseUnitName()));
        baseInfo.addChild(new RecordBean(getString(R.string.maint_com), elevatorBean.getMaintComName()));
        baseInfo.addChild(new RecordBean(getString(R.string.maint_man), elevatorBean.getMaintEmpName()));
        baseInfo.addChild(new RecordBean(getString(R.string.maint_man)+"1", elevatorBean.getMaintEmpName1()));
        baseInfo.addChild(new RecordBean(getString(R.string.saleman), elevatorBean.getSalesman()));
        baseInfo.addChild(new RecordBean(getString(R.string.saleman_tel), elevatorBean.getSalesmanTel()));
        baseInfo.addChild(new RecordBean(getString(R.string.make_company), elevatorBean.getCreateComName()));
        baseInfo.addChild(new RecordBean(getString(R.string.quality_agency), elevatorBean.getQuantityOrganName()));
        baseInfo.addChild(new RecordBean(getString(R.string.property_comp), elevatorBean.getElevatorPropertyComName()));
        baseInfo.addChild(new RecordBean(getString(R.string.instal_company), elevatorBean.getInstallComName()));
        baseInfo.addChild(new RecordBean(getString(R.string.transform_company), elevatorBean.getRemakeComName()));
        baseInfo.addChild(new RecordBean(getString(R.string.ele_no), elevatorBean.getLadderNo()));
        baseInfo.addChild(new RecordBean(getString(R.string.floor), elevatorBean.getBuildingNo()));
        baseInfo.setExpand(true);
        adapter.addItem(baseInfo);
        adapter.addItem(baseInfo.getChilds());
        RecordBean extraInfo = new RecordBean(getString(R.string.extra_params));
        extraInfo.addChild(new RecordBean(getString(R.string.serial_num), elevatorBean.getFactoryNo()));
        extraInfo.addChild(new RecordBean(getString(R.string.manu_date), elevatorBean.getFactoryDate()));
        Integer time = elevatorBean.getMaintCycle();
        // A null maintenance cycle shows as empty text; for example, a cycle of 15 shows as "15".
        extraInfo.addChild(new RecordBean(getString(R.string.maint_cycle), time == null?"":String.valueOf(time)));
        extraInfo.addChild(new RecordBean(getString(R.string.use_place), elevatorBean.getApplyPlaceName()));
        boolean inNet = elevatorBean.getInNetState();
        extraInfo.addChild(new RecordBean(getString(R.string.net_statue), getString(inNet ?
                R.string.online : R.string.unonline)));
        int videoState = elevatorBean.getVideoState();
        extraInfo.addChild(new RecordBean(getString(R.string.video_device), getString(videoState == 0 ? R.string.notInstalled : R.string.installed)));
        int useState = elevatorBean.getUseState();
        // Use states 1 to 4 map to labels. Any other value leaves the row empty.
        String statusStr = "";
        switch (useState) {
            case 1:
                statusStr = getString(R.string.using);
                break;
            case 2:
                statusStr = getString(R.string.scrapped);
                break;
            case 3:
                statusStr = getString(R.string.Disabled);
                break;
            case 4:
                statusStr = getString(R.string.log_out);
                break;
        }
        extraInfo.addChild(new RecordBean(getString(R.string.use_statue), statusStr));
        extraInfo.addChild(new RecordBean(getString(R.string.instal_date), elevatorBean.getInstallDate()));
        extraInfo.addChild(new RecordBean(getString(R.string.network_date), elevatorBean.getInNetDate()));
        extraInfo.addChild(new RecordBean(getString(R.string.apply_date), elevatorBean.getUseDate()));
        extraInfo.setExpand(true);
        adapter.addItem(extraInfo);
        adapter.addItem(extraInfo.getChilds());
        RecordBean general = new RecordBean(getString(R.string.general_params));
        general.addChild(new RecordBean(getString(R.string.floors), elevatorBean.getHighestFloor()));
        general.addChild(new RecordBean(getString(R.string.ele_speed), elevatorBean.getRatedSpeed() + ""));
        general.addChild(new RecordBean(getString(R.string.ele_weight), elevatorBean.getRatedLoad() + ""));
        adapter.addItem(general);
        general.setExpand(true);
        adapter.addItem(general.getChilds());
        RecordBean floorInfo = new RecordBean(getString(R.string.floor_display));
        List<ElevatorFloor> floorList = elevatorBean.getElevatorFloors();
        // When no floor list is present, a single "--" row is shown so the group is never empty.
        if (floorList != null && !floorList.isEmpty()) {
            for (ElevatorFloor floor : floorList) {
                floorInfo.addChild(new RecordBean(floor.getCurrentFloorCode(), floor.getDisplayValue()));
            }
        } else {
            floorInfo.addChild(new RecordBean("--", "--"));
        }
        floorInfo.setExpand(true);
        adapter.addItem(floorInfo);
        adapter.addItem(floorInfo.getChilds());
        int gateWayType = elevatorBean.getGateWayType();
        // Gateway type 3 has no alarm group; its gateway group below shows that gateway's own
        // settings instead.
        if (gateWayType != 3) {
            RecordBean alarm = new RecordBean(getString(R.string.alarm_params));
            alarm.addChild(new RecordBean(getString(R.string.delay_time), elevatorBean.getTiringTime()));
            alarm.addChild(new RecordBean(getString(R.string.stop_delay_time), elevatorBean.getUnUseTime()));
            alarm.addChild(new RecordBean(getString(R.string.complete_delay_time), elevatorBean.getFinishedTime()));
            alarm.setExpand(true);
            adapter.addItem(alarm);
            adapter.addItem(alarm.getChilds());
        }
        GateWayVos gateWayVo = elevatorBean.getDeviceGatewayVo();
        // Type 1 reads the step gateway record and type 3 reads the inshn record. Any other type
        // adds no gateway group.
        if (gateWayType == 1) {
            GatewayBean gatewayBean = gateWayVo.getDeviceGatewayStepVo();
            RecordBean gateWay = new RecordBean(getString(R.string.gate_info));
            gateWay.addChild(new RecordBean("DTU" + getString(R.string.number), elevatorBean.getDtuCode()));
            gateWay.addChild(new RecordBean(getString(R.string.node_num), elevatorBean.getNodeCode()));
            gateWay.addChild(new RecordBean(getString(R.string.device_model), gatewayBean.getDeviceModel()));
            gateWay.addChild(new RecordBean(getString(R.string.signl_type), gatewayBean.getSignalType()));
            gateWay.addChild(new RecordBean(getString(R.string.sim_card), gatewayBean.getSimCode()));
            gateWay.addChild(new RecordBean("ICCID", gatewayBean.getSimICCID()));
            gateWay.addChild(new RecordBean(getString(R.string.sim_card_undo), gatewayBean.getSimExpireDate()));
            gateWay.addChild(new RecordBean(getString(R.string.software), gatewayBean.getSoftVer()));
            gateWay.addChild(new RecordBean(getString(R.string.hardware), gatewayBean.getHardVer()));
            gateWay.setExpand(true);
            adapter.addItem(gateWay);
            adapter.addItem(gateWay.getChilds());
        } else if (gateWayType == 3) {
            GateWayInshBean inshBean = gateWayVo.getDeviceGatewayInshVo();
            RecordBean gateWay = new RecordBean(getString(R.string.gate_info));
            gateWay.addChild(new RecordBean(getString(R.string.Terminal_no), inshBean.getInshnId()));
            gateWay.addChild(new RecordBean(getString(R.string.Infrared_type), getString(inshBean.getInshnIo() == 1 ?
                    R.string.tvOpen : R.string.tvClose)));
            gateWay.addChild(new RecordBean(getString(R.string.Elevator_speed), inshBean.getInshnSpeed() + "m/s"));
            int doorType = inshBean.getInshnDoorType();
            String doorTypeStr = "";
            // Door type codes 0 to 3 map to fixed labels; any other code leaves the door-type row
            // empty.
            if (doorType == 0) doorTypeStr = "单门";
            else if (doorType == 1) doorTypeStr = "双门";
            else if (doorType == 2) doorTypeStr = "双门+烟感";
            else if (doorType == 3) doorTypeStr = "单门+开门到位";
            gateWay.addChild(new RecordBean(getString(R.string.Door_type), doorTypeStr));
            gateWay.addChild(new RecordBean(getString(R.string.Abnormal_no), "" + inshBean.getInshnDoorCnt()));
            gateWay.addChild(new RecordBean(getString(R.string.Open_time), inshBean.getInshnDoorTime() + "min"));
            gateWay.addChild(new RecordBean(getString(R.string.Leveling_spacing), inshBean.getInshnNextTime() + "mm"));
            gateWay.addChild(new RecordBean(getString(R.string.Sim_cark), inshBean.getIccid()));
            gateWay.addChild(new RecordBean(getString(R.string.Phone_num), inshBean.getInshnRegtel()));
            gateWay.addChild(new RecordBean(getString(R.string.Sensor), getString(inshBean.getInshnFiltering() == 3 ? R.string.U_type : R.string.other)));
            gateWay.addChild(new RecordBean(getString(R.string.Access_time), inshBean.getInNetTime()));
            // Network codes 0 to 3 map to wired, 2G, 3G and 4G; any other code gives empty text.
            int netType = inshBean.getInshnNetctype();
            String netStr = "";
            if (netType == 0) {
                netStr = "有线";
            } else if (netType == 1) {
                netStr = "2G";
            } else if (netType == 2) {
                netStr = "3G";
            } else if (netType == 3) {
                netStr = "4G";
            }
            gateWay.addChild(new RecordBean(getString(R.string.net_standard), netStr));
            gateWay.setExpand(true);
            adapter.addItem(gateWay);
            adapter.addItem(gateWay.getChilds());
        }
        RecordBean homeUseParams = new RecordBean(getString(R.string.eocd_home_param));
        boolean homeUse = elevatorBean.getIsHomeUse();
        // This boolean row is the toggle the click handler reacts to. It is always the group's
        // first child.
        homeUseParams.addChild(new RecordBean(getString(R.string.eocd_home_condition), homeUse));
        if (homeUse) {
            String ownerPhone = elevatorBean.getOwnerPhoneNo();
            // An empty or null owner phone is shown as the enter-prompt string, which is the same
            // rule the toggle handler uses when it adds the row.
            if (TextUtils.isEmpty(ownerPhone)) {
                ownerPhone = getString(R.string.pleaseEnter);
            }
            homeUseParams.addChild(new RecordBean(getString(R.string.eocd_home_master_phone), ownerPhone, true));
        }
        adapter.addItem(homeUseParams);
        homeUseParams.setExpand(true);
        adapter.addItem(homeUseParams.getChilds());
    }

    /**
     * Returns the elevator from the latest successful load, or null before one has arrived or
     * after a load returned null.
     */
    public ElevatorBean getElevatorBean() {
        return elevatorBean;
    }

    @Override
    public void getSuccess(ElevatorBean entity) {
        this.elevatorBean = entity;
        binding.emptyView.hide();
        // A null result clears the list and shows an invalid-data message whose reload button
        // calls getData.
        if (entity == null) {
            adapter.clear();
            binding.emptyView.show(false, getString(R.string.invalid_data), "", getString(R.string.re_load), v -> getData());
        } else {
            initData(entity);
        }
    }

    /**
     * Only the empty view changes here; rows from an earlier load are not cleared.
     */
    @Override
    public void getFailed(String msg) {
        binding.emptyView.show(false, getString(R.string.REFRESH_FOOTER_FAILED), msg, getString(R.string.re_load), v -> getData());
    }

    @Override
    public void showDialog(String msg) {
        // TMode calls this when the request starts. It shows the loading state inside the empty
        // view rather than in a separate dialog.
        binding.emptyView.show(getString(R.string.loading), "");
        binding.emptyView.setLoadingShowing(true);
    }

    @Override
    public void dismissDialog() {
        binding.emptyView.hide();
        // Ends the pull-to-refresh animation started by autoRefresh or by the user's pull, on
        // success and on failure alike.
        binding.refresh.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tMode may still be null if no request was ever made.
        if (tMode != null) tMode.onDestory();
    }

    /**
     * Each call builds a new loading tip and stores it, replacing any reference already held.
     */
    private void showTip() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.loading))
                .create();
        tipDialog.show();
    }

    private void dismissTip() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            // Clearing the reference makes a second dismiss call do nothing.
            tipDialog = null;
        }
    }
}
