/*
 * Shows one elevator maintenance order, either building a new one (operate CREATE) or viewing and
 * advancing an existing one (operate EDIT) loaded by the id passed in the intent. initView
 * registers for EventBus location events and may start the location service, then initData creates
 * the models and fires the requests whose callbacks (getMaintDetail, getMaintTypeSuccess,
 * getMaintSettingSuccess) fill the shared fields detailBean, eleLat, maintTypes and settingBean.
 * dataRefreshed copies detailBean into the views and, for EDIT orders, picks the action label,
 * signature section and customer-feedback section from the order status. Child screens report back
 * through onActivityResult, which either writes their results into detailBean or reloads the
 * order.
 */
package com.elrivel.netofthings.ui_new.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityNewMaintBinding;
import com.elrivel.netofthings.enums.MaintPicTypeEnum;
import com.elrivel.netofthings.enums.MaintainStatusEnum;
import com.elrivel.netofthings.model.MaintTypeModel;
import com.elrivel.netofthings.model.NewMaintSaveModel;
import com.elrivel.netofthings.model.NewMaintUploadModel;
import com.elrivel.netofthings.model.bean.FaultMaintainBean;
import com.elrivel.netofthings.model.bean.FaultMaintainRecos;
import com.elrivel.netofthings.model.bean.MaintLifeCycleBean;
import com.elrivel.netofthings.model.bean.MaintSettingBean;
import com.elrivel.netofthings.model.bean.MaintTypeBean;
import com.elrivel.netofthings.model.bean.NewMaintainBean;
import com.elrivel.netofthings.presenter.MaintTypeView;
import com.elrivel.netofthings.presenter.NewMaintSaveView;
import com.elrivel.netofthings.presenter.NewMaintUploadView;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.sevice.LocationService;
import com.elrivel.netofthings.tool.CommUtil;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.BaiduElePosActivity;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.MaintEleActivity;
import com.elrivel.netofthings.view.activity.MaintItemActivity;
import com.elrivel.netofthings.view.activity.MaintSatisfyActivity;
import com.elrivel.netofthings.view.activity.NewMaintDelayActivity;
import com.elrivel.netofthings.view.activity.NewMaintInvalidActivity;
import com.elrivel.netofthings.view.activity.SignatureActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_MaintActivity extends BaseTActivity<ActivityNewMaintBinding> implements NewMaintSaveView, MaintTypeView, NewMaintUploadView {
    /**
     * Values of the "operate" extra. Most checks test only for EDIT, so any other value, including
     * the default 0, follows the create paths except where CREATE is tested explicitly.
     */
    public static final int CREATE=1;
    public static final int EDIT=2;
    /**
     * Result code expected from every child screen before its data is used, and also the result
     * this screen sets when a submit or an action finishes.
     */
    public static final int SUCCESS=20;

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int RC_ELE = 10;
    public static final int RC_INVALID = 20;
    public static final int RC_DELAY= 30;
    public static final int RC_MAINTSIGN = 40;
    public static final int RC_USERSIGN= 50;
    public static final int RC_MAINTITEM= 60;
    public static final int RC_BAIDU_ROUTE = 80;
    public static final int RC_BAIDU_ELEPOS  = 70;

    /**
     * id is the order id from the intent and is used to reload the order through getById. operate
     * is the screen mode and never changes after initData.
     */
    int id,operate;
    /**
     * Starts as an empty bean in initData and is replaced whole by getMaintDetail for EDIT orders.
     * Every form handler writes into it.
     */
    NewMaintainBean detailBean;
    /**
     * Loading dialog held between saveLoading and saveHide.
     */
    Dialog dialog;

    /**
     * Formats the picker's date as a day-only string with no time part. That string is the one
     * sent as the maintenance date.
     */
    SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
    TimePickerView pvTime;

    /**
     * Stays null until the picker is confirmed. submit copies it into detailBean, so a null value
     * stops the submit with the select-date toast.
     */
    String selectedMaintDate;
    /**
     * Chosen in the type dialog. On a new order the maintenance-item screen stays closed while
     * this is null.
     */
    MaintTypeBean selectedMaintType;
    NewMaintSaveModel saveModel;
    NewMaintUploadModel uploadModel;

    MaintTypeModel maintTypeModel;
    /**
     * Arrives asynchronously through getMaintSettingSuccess. Until then checkSignInLocation
     * refuses check-in.
     */
    MaintSettingBean settingBean;
    /**
     * Built only when the type list arrives, so tapping the type field before that does nothing.
     */
    QMUIDialog qdMaintType;
    List<MaintTypeBean> maintTypes;
    /**
     * Path generated just before the signature screen opens, because the RC_MAINTSIGN result
     * carries no data and the file has to be found again by this name.
     */
    String picFileName;

    /**
     * Written only by receiverLocation and stays null until the first location event.
     */
    private LatLng currentLat;//当前位置
    /**
     * Elevator position, taken from the order detail, the elevator picker or the position screen.
     * A null value means the position is unknown, which changes what the map button does and
     * blocks check-in.
     */
    private LatLng eleLat;

    private Intent serviceIntent;
    /**
     * Both callbacks are empty and the binder is never used here. The device position is read only
     * from the BDLocation events handled in receiverLocation.
     */
    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void initView() {
        // Registered before any location work starts so no position event is missed. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Location is requested only when the caller passes 3. For any other value currentLat
        // stays null, and check-in stops at the current-location toast.
        int statue=getIntent().getIntExtra("statue",0);
        if(statue==3){
            requestPosition();
        }
        // initData must run first because initViews reads operate, which initData sets.
        initData();
        initViews();
    }

    private void initViews() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        if(operate==CREATE) {//新维保单
            binding.submits.setVisibility(View.VISIBLE);
        }
        //维保操作按钮
        binding.btnComplete.setOnClickListener(v->{
            // The button acts only on existing orders. Unaccepted and Planning orders are
            // accepted, Accepted orders are checked in only after the location check passes,
            // Checkin orders are completed, and any other status does nothing.
            if(operate==EDIT){
                MaintainStatusEnum statusEnum = MaintainStatusEnum.getByCode(detailBean.getMaintStatus());
                switch (statusEnum) {
                    case Unaccepted:
                    case Planning://接单
                        detailBean.setRemark(binding.remark.getText().toString());
                        saveModel.accept(detailBean.getId());
                        break;
                    case Accepted://签到
                        if (checkSignInLocation())
                            saveModel.checkIn(detailBean.getId());
                        break;
                    case Checkin://维保完成
                        saveModel.complete(detailBean.getId());
                        break;
                    default:
                }
            }
        });
        //创建维保单
        binding.submits.setOnClickListener(v->{
            // Fields are checked in this order: elevator, date, type. The first one missing shows
            // its toast and stops the submit. A type of 0 means no type was chosen.
            detailBean.setMaintDate(selectedMaintDate);
            detailBean.setRemark(binding.remark.getText().toString());
            if(detailBean.getElevatorNo()==null||detailBean.getElevatorNo().length()==0) {
                ToastUtils.showToast(this,getString(R.string.select_ele));
                return;
            }
            if(detailBean.getMaintDate()==null||detailBean.getMaintDate().length()==0) {
                ToastUtils.showToast(this,getString(R.string.select_maintdate));
                return;
            }
            if(detailBean.getMaintType()==0) {
                ToastUtils.showToast(this,getString(R.string.select_maintType));
                return;
            }
            saveModel.submit(detailBean);
        });
        //维保无效
        binding.tvInvalid.setOnClickListener(v->{
            // An empty stored token sends the user to the login screen instead, and the invalid
            // form is not opened. The delay handler below uses the same gate.
            String token = (String) SPTool.get(this, "TOKEN", "");
            if (TextUtils.isEmpty(token)){ //未登录先登录
                startActivity(new Intent(this, NewLoginActivity.class));
                return;
            }
            Intent intent = new Intent(this, NewMaintInvalidActivity.class);
            // A missing earlier reason is replaced by an empty string, so the form always receives
            // a non-null text.
            intent.putExtra("reason",detailBean.getInvalidReason()!=null?detailBean.getInvalidReason():"");
            startActivityForResult(intent, RC_INVALID);
        });
        //申请改期
        binding.tvDelay.setOnClickListener(v->{
            String token = (String) SPTool.get(this, "TOKEN", "");
            if (TextUtils.isEmpty(token)){ //未登录先登录
                startActivity(new Intent(this, NewLoginActivity.class));
                return;
            }
            Intent intent = new Intent(this, NewMaintDelayActivity.class);
            intent.putExtra("maintDate",detailBean.getMaintDate());
            intent.putExtra("reason",detailBean.getDelayReason()!=null?detailBean.getDelayReason():"");
            startActivityForResult(intent, RC_DELAY);
        });
        //选择电梯设备
        binding.tvElevatorNo.setOnClickListener(v->{
            // The elevator of an existing order is fixed. Only a new order can open the picker.
            if(operate==EDIT) return;
            Intent intent = new Intent(this, MaintEleActivity.class);
            startActivityForResult(intent,RC_ELE);
        });
        //电梯定位按钮
        binding.imgMapPosition.setOnClickListener(v->{
            // With no known position, the user is asked to set one. Confirming opens the map
            // screen in mode 1 for a result on RC_BAIDU_ELEPOS. With a known position, mode 0 gets
            // eleLat and no result is awaited.
            if(eleLat==null) {//电梯位置未知
                QMUIDialog.MessageDialogBuilder qdEleBuilder = new QMUIDialog.MessageDialogBuilder(this);
                qdEleBuilder.setMessage(getString(R.string.set_ele_pos))
                        .addAction(R.string.cancel_btn, (dialog, which) -> dialog.dismiss())
                        .addAction(R.string.queding, (dialog, which) -> {
                            Intent intent = new Intent(this, BaiduElePosActivity.class);
                            intent.putExtra("id", detailBean.getElevatorId());
                            intent.putExtra("type", 1);
                            startActivityForResult(intent, RC_BAIDU_ELEPOS);
                            dialog.dismiss();
                        }).create().show();
                return;
            }
            //开始百度地图导航
            Intent intent = new Intent(this, BaiduElePosActivity.class);
            intent.putExtra("eleLat",eleLat);
            intent.putExtra("type", 0);
            startActivity(intent);
        });
        //维修项目
        binding.tvMaintProj.setOnClickListener(v->{
            Intent intent = new Intent(this,MaintItemActivity.class);
            // A new order needs a type first, and the type's item ids are sent comma-joined; for
            // example, a list of "3" and "7" becomes "3,7". An existing order sends its id, its
            // status and its three photo fields instead.
            if(operate==CREATE) {//新单，维保类型必须选
                if(selectedMaintType==null) return;
                intent.putExtra("operate",CREATE);
                intent.putExtra("itemIds", String.join(",",selectedMaintType.getMaintItemList()));
            }
            else {
                intent.putExtra("id", detailBean.getId());
                intent.putExtra("maintStatus", detailBean.getMaintStatus());
                intent.putExtra("operate",EDIT);
                intent.putExtra("bridgePhoto",detailBean.getBridgePhoto());
                intent.putExtra("bottomPitPhoto",detailBean.getBottomPitPhoto());
                intent.putExtra("machineRoomPhoto", detailBean.getMachineRoomPhoto());
            }
            startActivityForResult(intent, RC_MAINTITEM);
        });
        binding.tvMaintType.setOnClickListener(v->{
            // An existing order whose status code is at or above Accepted keeps its type. An order
            // with a null status, and any new order, may still change it.
            if(operate==EDIT) {
                if(detailBean.getMaintStatus()!=null) {
                    MaintainStatusEnum statusEnum = MaintainStatusEnum.getByCode(detailBean.getMaintStatus());
                    if(detailBean.getMaintStatus()>=MaintainStatusEnum.Accepted.getCode()) return;//已开始维保
                }
            }

            if(qdMaintType!=null) qdMaintType.show();
        });
        binding.tvMaintDate.setOnClickListener(v->{
            // The date of an existing order cannot be changed here.
            if(operate==EDIT) return;
            pvTime.show();
        });

        // Built during setup so pvTime exists before the date field can be tapped.
        buildTimePicker();

        // Removing the compound drawables takes away the indicator on fields that can no longer be
        // picked in EDIT mode.
        if(operate==EDIT) {
            binding.topBar.setTitle(R.string.maint_order_detail);
            binding.tvElevatorNo.setCompoundDrawables(null,null,null,null);
            binding.tvMaintDate.setCompoundDrawables(null,null,null,null);
        } else {
            binding.topBar.setTitle(R.string.create_maint_order);
            // A new order has no status, invalid action, signatures, feedback or map button yet.
            // dataRefreshed shows the map button again once an elevator with a nonzero id is
            // picked.
            binding.tvInvalid.setVisibility(View.GONE);
            binding.orderStatueTv.setVisibility(View.GONE);
            //隐藏签字区域
            binding.signMaintainTitle.setVisibility(View.GONE);
            binding.customerSignTitle.setVisibility(View.GONE);
            binding.lbUserSatisfy.setVisibility(View.GONE);
            binding.lbUserAdvice.setVisibility(View.GONE);
            //隐藏定位按钮
            binding.imgMapPosition.setVisibility(View.GONE);
        }
        // Only an explicit CREATE hides the fault-suggestion and life-cycle sections. For EDIT
        // they are filled by addFaultSuggest and addEventElevator.
        if(operate==CREATE) {//新建不用显示安全提示和生命周期
            binding.lnSuggestContainer.setVisibility(View.GONE);
            binding.eventContainer.setVisibility(View.GONE);
        }

        //图片放大
        binding.pictureView.setVisibility(View.GONE);
        binding.imgClosePic.setOnClickListener(v->{
            binding.pictureView.setVisibility(View.GONE);
        });
        binding.remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps detailBean's remark equal to the field on every change, including the
                // setText in dataRefreshed. A later edit or submit therefore sends the current
                // text.
                detailBean.setRemark(editable.toString());
            }
        });
    }

    /**
     * Three gates, each ending in a message and false: the elevator position must be known, the
     * device position and the settings must have arrived, and the straight-line distance must not
     * exceed getMaintDistance. The two are compared directly, so the setting must use
     * DistanceUtil's unit. For example, a distance of 350 against a setting of 200 shows the
     * refusal dialog.
     */
    private boolean checkSignInLocation() {
        if(eleLat==null) {
            QMUIDialog.MessageDialogBuilder qdBuilder = new QMUIDialog.MessageDialogBuilder(this);
            qdBuilder.setMessage(R.string.destination_unknow)
                    .addAction(R.string.queding, (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
            return false;
        }
        if(currentLat==null || settingBean == null) {
            ToastUtils.showToast(this,getString(R.string.current_location_null));
            return false;
        }
        double distance = DistanceUtil.getDistance(currentLat, eleLat);
        if(distance > settingBean.getMaintDistance()) {//个人位置大于签到距离
            String msg = getString(R.string.cant_maintain);
            QMUIDialog.MessageDialogBuilder qdBuilder = new QMUIDialog.MessageDialogBuilder(this);
            // The message resource is filled with String.format, so its placeholder has to fit the
            // type of getMaintDistance.
            qdBuilder.setMessage(String.format(msg,  settingBean.getMaintDistance()))
                    .addAction(R.string.queding, (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
            return false;
        }
        return true;
    }

    /**
     * Only year, month and day are picked. The range runs from now to the end of year 2100, where
     * month index 11 means December because Calendar months count from 0, so earlier days cannot
     * be chosen. Confirming sets the label and selectedMaintDate in one expression.
     */
    private void buildTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            binding.tvMaintDate.setText(selectedMaintDate=sdf.format(date));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel_btn))
                .setSubmitText(getString(R.string.queding))
                .setContentSize(16)
                .setTitleSize(16)
                .setSubCalSize(14)
                .setTitleText(getString(R.string.item_select_time))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK).setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY).setCancelColor(Color.GRAY).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate).isCenterLabel(true).isDialog(true).build();
        // The picker opens on today.
        Calendar currentDate = Calendar.getInstance();
        pvTime.setDate(currentDate);
    }

    /**
     * Both intent extras default to 0. Only EDIT loads the order detail and the fault suggestions.
     * The type list and the settings are fetched in both modes.
     */
    private void initData() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id",0);
        operate = intent.getIntExtra("operate",0);
        detailBean = new NewMaintainBean();// 工单详情
        saveModel = new NewMaintSaveModel(this);
        if(operate==EDIT) {
            saveModel.getById(id);
            getMaintainDevice(id);
        } else {
            // In create mode no detail load follows, so the loading view is hidden at once.
            dismissDialog();
        }
        uploadModel = new NewMaintUploadModel(this);
        maintTypeModel = new MaintTypeModel(this);
        maintTypeModel.listAll();
        maintTypeModel.getMaintSetting();
    }


    @Override
    public void showDialog(String msg) {
        // The msg argument is ignored. A fixed loading text is shown in the empty view until
        // dismissDialog hides it.
        binding.emptyView.show(getString(R.string.loading),"");
        binding.emptyView.setLoadingShowing(true);
    }

    @Override
    public void uploadSuccess(String url, int type) {
        // A maintainer signature URL is only stored and redrawn. A customer signature URL is saved
        // to the order at once, and any other picture type is ignored.
        MaintPicTypeEnum picType = MaintPicTypeEnum.getByCode(type);
        switch (picType) {
            case MaintSign:
                detailBean.setMaintainerSign(url);
                dataRefreshed();
                break;
            case CustomerSign://往服务器保存地址
                detailBean.setCustomerSign(url);
                saveModel.edit(detailBean, getString(R.string.save_success));
                break;
            default:
        }
    }

    @Override
    public void uploadFailed(String msg) {
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void dismissDialog() {
        binding.emptyView.hide();
    }

    /**
     * The loading callbacks are empty, so this request shows no progress. A failure is treated as
     * an empty list, which hides the suggestion section.
     */
    private void getMaintainDevice(int id){
        saveModel.getMaintainDevice(id,new TPresenter<List<FaultMaintainBean>>() {
            @Override
            public void getSuccess(List<FaultMaintainBean> faultMaintainList) {
                addFaultSuggest(faultMaintainList);
            }
            @Override
            public void getFailed(String msg) {
                addFaultSuggest(new ArrayList<>());
            }
            @Override
            public void showDialog(String msg) {
            }
            @Override
            public void dismissDialog() {
            }
        });
    }

    /**
     * For each fault, a code and description row is added, followed by that fault's
     * recommendations numbered from 1 and then a divider; two recommendations appear as "1." and
     * "2." rows. The container is not cleared first, which works because initData calls this path
     * once.
     */
    private void addFaultSuggest(List<FaultMaintainBean> faultMaintainList){
        if(faultMaintainList.isEmpty()){
            binding.lnSuggestContainer.setVisibility(View.GONE);
            return;
        }
        for (FaultMaintainBean fault : faultMaintainList) {
            View view = LayoutInflater.from(this).inflate(R.layout.maintain_fault_desc, binding.lnSuggestContainer, false);
            TextView faultCode = view.findViewById(R.id.fault_code);
            TextView faultDesc = view.findViewById(R.id.fault_desc);
            faultCode.setText(getString(R.string.fault_code) + ":" + fault.getFaultCode());
            faultDesc.setText(getString(R.string.fault_desc) + ":" + fault.getFaultDesc());
            binding.lnSuggestContainer.addView(view);
            List<FaultMaintainRecos> faultMaintRecos = fault.getFaultMaintRecos();
            for (int i = 0; i < faultMaintRecos.size(); i++) {
                FaultMaintainRecos reco = faultMaintRecos.get(i);
                View recos = LayoutInflater.from(this).inflate(R.layout.maintain_fault_recos_view, binding.lnSuggestContainer, false);
                TextView tvRecos = recos.findViewById(R.id.tv_recos_content);
                tvRecos.setText((i + 1) + "." + reco.getMaintReco());
                binding.lnSuggestContainer.addView(recos);
            }
            View divideTitle = LayoutInflater.from(this).inflate(R.layout.divider_view_line, binding.lnSuggestContainer, false);
            binding.lnSuggestContainer.addView(divideTitle);
        }
    }

    /**
     * With fine location already granted, the service is bound at once. Otherwise, after 100 ms
     * the permission is requested and an explanation popup is shown over the top bar, and
     * onGranted or onDenied carries on from there.
     */
    private void requestPosition() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            startBdLocation();
        }else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                String title = getString(R.string.location_access);
                String info = getString(R.string.maint_access);
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                ShowPermissionToast.getInstance().showWindPop(title,info,binding.topBar);
            },100);
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. serviceIntent being set is what onDestroy
     * uses to decide whether to unbind.
     */
    private void startBdLocation() {
        serviceIntent = new Intent(this, LocationService.class);
        bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Any denied permission shows a dialog, and both of its buttons close this screen. Confirming
     * opens the system settings first.
     */
    @Override
    protected void onDenied(List<String> permissions) {
        super.onDenied(permissions);
        if(!permissions.isEmpty()){
            QMUIDialog.MessageDialogBuilder qdBuilder = new QMUIDialog.MessageDialogBuilder(this);
            qdBuilder.setMessage(getString(R.string.checkin_access))
                    .addAction(R.string.cancel_btn, (dialog, which) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        dialog.dismiss();
                        finish();
                    })
                    .addAction(R.string.queding, (dialog, which) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        systemSetting();
                        dialog.dismiss();
                        finish();
                    }).create().show();
        }
    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        startBdLocation();
    }

    /**
     * Names are added in list order, so the dialog's checked index is also an index into
     * maintTypes. Tapping an item does nothing by itself; the choice is read only on confirm, and
     * an index below 0 means nothing was checked.
     */
    @Override
    public void getMaintTypeSuccess(List<MaintTypeBean> maintTypes) {
        this.maintTypes = maintTypes;
        List<String> typeNames = new ArrayList<>();
        for (MaintTypeBean maintTypeBean :  maintTypes) {
            typeNames.add(maintTypeBean.getMaintTypeName());
        }
        QMUIDialog.CheckableDialogBuilder checkableBuilder = new QMUIDialog.CheckableDialogBuilder(this);
        QMUIDialog.CheckableDialogBuilder addAction = checkableBuilder.setTitle(getString(R.string.maintain_tye))//标题
                .addItems(typeNames.toArray(new String[typeNames.size()]), (dialog, which) -> {

                }).addAction(R.string.cancel_btn, (dialog, which) -> dialog.dismiss());//添加一个取消按钮
        addAction.addAction(R.string.queding, (dialog, which) -> {
            int index = checkableBuilder.getCheckedIndex();
            if(index<0) {
                dialog.dismiss();
                return;
            }
            selectedMaintType = maintTypes.get(index);
            maintTypeSelected();
            dialog.dismiss();
        });
        qdMaintType = checkableBuilder.create();
    }

    /**
     * On a new order the choice waits for submit. On an existing order it is saved straight away
     * with edit.
     */
    public void maintTypeSelected() {
        detailBean.setMaintType(selectedMaintType.getId());
        detailBean.setMaintTypeName(selectedMaintType.getMaintTypeName());
        binding.tvMaintType.setText(selectedMaintType.getMaintTypeName());
        if(operate==EDIT) {//更新维保类型
            saveModel.edit(detailBean, getString(R.string.save_success));
        }
    }

    @Override
    public void getMaintSettingSuccess(MaintSettingBean settingBean) {
        this.settingBean = settingBean;
    }

    /**
     * The server bean replaces detailBean whole, so unsaved local changes are dropped. The
     * elevator position is rebuilt from the longitude check alone, and a null longitude clears it.
     */
    @Override
    public void getMaintDetail(NewMaintainBean bean) {
        this.detailBean = bean;
        if(bean.getLongitude()!=null) {//电梯位置
            eleLat = new LatLng(bean.getLatitude(),bean.getLongitude());
        } else {
            eleLat=null;
        }
        addEventElevator(bean.getMaintLifeCycles());
        dataRefreshed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // An exception in any branch below is printed and skips the branches after it.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Copies the picked elevator and its staff and company fields into the order. A
            // longitude of 0, which is also the missing-extra default, leaves eleLat as it was.
            if (requestCode == RC_ELE && resultCode == SUCCESS && data != null) {
                detailBean.setElevatorId(data.getIntExtra("id",0));
                detailBean.setElevatorNo(data.getStringExtra("no"));
                detailBean.setElevatorName(data.getStringExtra("name"));

                detailBean.setMaintainerId1(CommUtil.getIntegerExtra(data,"maintainerId1"));
                detailBean.setMaintainerName1(data.getStringExtra("maintainerName1"));
                detailBean.setMaintainerId2(CommUtil.getIntegerExtra(data,"maintainerId2"));
                detailBean.setMaintainerName2(data.getStringExtra("maintainerName2"));
                detailBean.setUseUnitName(data.getStringExtra("useUnitName"));
                detailBean.setPropertyComName(data.getStringExtra("propertyComName"));
                detailBean.setMaintComName(data.getStringExtra("maintComName"));
                detailBean.setOrgId(CommUtil.getIntegerExtra(data,"orgId"));
                detailBean.setMaintComId(CommUtil.getIntegerExtra(data,"maintComId"));

                double longitude = data.getDoubleExtra("longitude", 0);
                double latitude = data.getDoubleExtra("latitude", 0);
                if(longitude!=0) {
                    eleLat = new LatLng(latitude,longitude);
                }
                dataRefreshed();
            }

            // The invalid and delay requests use the loaded order's own id. Their results come
            // back through the model's view callbacks.
            if (requestCode == RC_INVALID && resultCode == SUCCESS && data != null) {
                String reason = data.getStringExtra("reason");
                saveModel.invalid(detailBean.getId(),reason);
            }

            if (requestCode == RC_DELAY && resultCode == SUCCESS && data != null) {
                String maintDate = data.getStringExtra("maintDate");
                String reason = data.getStringExtra("reason");
                saveModel.delay(detailBean.getId(),maintDate,reason);
            }

            // This result carries no data. The picture is found again through picFileName and
            // uploaded only if the file exists, and uploadSuccess stores the returned URL.
            if (requestCode == RC_MAINTSIGN && resultCode == SUCCESS) {//维保人员签名图片
                File imgFile = new File(picFileName);
                if (imgFile.exists()) {
                    uploadModel.uploadMaintPicture(detailBean.getId(),MaintPicTypeEnum.MaintSign.getCode(),imgFile);
                }
            }

            // The new customer signature lives on the server, so the order is reloaded to show it.
            if (requestCode == RC_USERSIGN && resultCode == SUCCESS) {//刷新客户签名信息
                saveModel.getById(id);
            }
            // Runs for any result code. Existing orders reload in case items or photos changed,
            // and new orders only hide the loading view.
            if(requestCode== RC_MAINTITEM) {
                if(operate==EDIT) {
                    saveModel.getById(id);
                } else {
                    dismissDialog();
                }
            }
            // An existing order reloads to pick up the stored position. A new order takes the
            // returned coordinates, ignoring a longitude of 0.
            if(requestCode == RC_BAIDU_ELEPOS && resultCode == SUCCESS) {
                if(operate==EDIT) {
                    saveModel.getById(id);
                } else {
                    if(data!=null) {
                        double longitude = data.getDoubleExtra("longitude", 0);
                        double latitude = data.getDoubleExtra("latitude", 0);
                        if(longitude!=0) {
                            eleLat = new LatLng(latitude,longitude);
                        }
                    }
                    dismissDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EDIT orders get their status text and colour, date, type, remark, action label and the two
     * signature sections. For every order the elevator, maintainer rows and company fields follow.
     * Maintainer rows are only ever shown here, never hidden again.
     */
    private void dataRefreshed() {
        if(operate==EDIT) {//刷新状态
            MaintainStatusEnum statusEnum = MaintainStatusEnum.getByCode(detailBean.getMaintStatus());
            binding.tvStatus.setText(statusEnum.getName());
            binding.tvStatus.setTextColor(getResources().getColor(statusEnum.getFontColor()));
            binding.tvMaintDate.setText(detailBean.getMaintDate());
            binding.tvMaintType.setText(detailBean.getMaintTypeName());
            binding.remark.setText(detailBean.getRemark());

            // Compares raw status codes, so every status coded at or above Accepted counts as
            // started. Those orders lose the type indicator, and below, their remark is locked.
            if(detailBean.getMaintStatus()>=MaintainStatusEnum.Accepted.getCode()) {
                binding.tvMaintType.setCompoundDrawables(null,null,null,null);
            }
            binding.btnComplete.setText(statusEnum.getOperate());
            // Canceled and Finished orders can no longer be marked invalid.
            if(statusEnum==MaintainStatusEnum.Canceled || statusEnum==MaintainStatusEnum.Finished) {
                binding.tvInvalid.setVisibility(View.GONE);
            }
            if(statusEnum.getCode() >= MaintainStatusEnum.Accepted.getCode()) {
                binding.remark.setEnabled(false);
                binding.remark.setHint("");
            }
            maintSignRefresh(statusEnum);
            userSignAndAdviceRefresh(statusEnum);
        }
        binding.tvElevatorNo.setText(detailBean.getElevatorNo());
        if(detailBean.getMaintainerName1()!=null && detailBean.getMaintainerName1().length()>0) {
            binding.maintainer1.setVisibility(View.VISIBLE);
            binding.tvMaintainer1.setText(detailBean.getMaintainerName1());
        }
        if(detailBean.getMaintainerName2()!=null && detailBean.getMaintainerName2().length()>0) {
            binding.maintainer2.setVisibility(View.VISIBLE);
            binding.tvMaintainer2.setText(detailBean.getMaintainerName2());
        }
        if(detailBean.getElevatorId()!=0)
            binding.imgMapPosition.setVisibility(View.VISIBLE);
        //电梯信息
        binding.tvEleNo.setText(detailBean.getElevatorNo());
        binding.tvEleName.setText(detailBean.getElevatorName());
        binding.tvUseUnitName.setText(detailBean.getUseUnitName());
        binding.tvPropertyComName.setText(detailBean.getPropertyComName());
        binding.tvMaintComName.setText(detailBean.getMaintComName());
    }

    /**
     * Only Finished shows the customer section. Without a signature, tapping opens the
     * satisfaction screen for RC_USERSIGN. With one, tapping shows the signature picture, and the
     * satisfaction and advice rows appear.
     */
    private void userSignAndAdviceRefresh(MaintainStatusEnum statusEnum) {
        switch (statusEnum) {
            case Canceled:
            case Planning:
            case Unaccepted:
            case Accepted:
            case Checkin:
                binding.customerSignTitle.setVisibility(View.GONE);
                binding.lbUserSatisfy.setVisibility(View.GONE);
                binding.lbUserAdvice.setVisibility(View.GONE);
                break;
            case Finished:
                binding.customerSignTitle.setVisibility(View.VISIBLE);
                String customerSign = detailBean.getCustomerSign();
                if(customerSign==null || customerSign.isEmpty()){ //无签名
                    binding.tvUserSign.setText(getString(R.string.unsigned));
                    binding.tvUserSign.setOnClickListener(v->{
                        Intent intent = new Intent(this,MaintSatisfyActivity.class);
                        intent.putExtra("id",detailBean.getId());
                        startActivityForResult(intent,RC_USERSIGN);
                    });
                    binding.lbUserSatisfy.setVisibility(View.GONE);
                    binding.lbUserAdvice.setVisibility(View.GONE);
                } else {
                    binding.tvUserSign.setText(getString(R.string.show_user_sign));
                    binding.tvUserSign.setCompoundDrawables(null,null,null,null);
                    binding.tvUserSign.setOnClickListener(v->{
                        Glide.with(this).asBitmap().load(detailBean.getCustomerSign()).into(binding.imgPicture);
                        binding.pictureView.setVisibility(View.VISIBLE);
                    });
                    binding.tvUserSatisfy.setText(getString(MaintSatisfyActivity.getSatisfationDesc(detailBean.getSatisfaction())));
                    binding.tvUserAdvice.setText(detailBean.getAdvice());
                    binding.lbUserSatisfy.setVisibility(View.VISIBLE);
                    binding.lbUserAdvice.setVisibility(View.VISIBLE);
                }
            default:
        }
    }

    /**
     * Checkin and Finished show the maintainer signature. Without a signature, tapping opens the
     * signature screen. With one, tapping shows the stored picture in the overlay.
     */
    private void maintSignRefresh(MaintainStatusEnum statusEnum) {
        switch (statusEnum) {
            case Canceled:
            case Planning:
            case Unaccepted:
            case Accepted:
                binding.signMaintainTitle.setVisibility(View.GONE);
                break;
            case Checkin:
            case Finished:
                binding.signMaintainTitle.setVisibility(View.VISIBLE);
                String maintainerSign = detailBean.getMaintainerSign();
                if(maintainerSign==null || maintainerSign.isEmpty()){ //无签名
                    binding.tvMantSign.setText(getString(R.string.unsigned));
                    binding.tvMantSign.setOnClickListener(v->{
                        // A new path is made on each tap and kept in a field, because the result
                        // handler needs it later to find the drawn file.
                        picFileName = FileUtil.generateImgePath();
                        Intent intent = new Intent(this, SignatureActivity.class);
                        intent.putExtra("fileName",picFileName);
                        intent.putExtra("background",-1);
                        startActivityForResult(intent,RC_MAINTSIGN);
                    });
                } else {
                    binding.tvMantSign.setText(getString(R.string.show_maint_sign));
                    binding.tvMantSign.setCompoundDrawables(null,null,null,null);
                    binding.tvMantSign.setOnClickListener(v->{
                        Glide.with(this).asBitmap().load(detailBean.getMaintainerSign()).into(binding.imgPicture);
                        binding.pictureView.setVisibility(View.VISIBLE);
                    });
                }
            default:
        }
    }

    private void addEventElevator(List<MaintLifeCycleBean> maintLifeCycles) {
        // each reload of the order lists its life cycle afresh
        binding.eventContainer.removeAllViews();
        if(maintLifeCycles==null || maintLifeCycles.isEmpty()) {
            binding.eventContainer.setVisibility(View.GONE);
            return;
        }
        for (MaintLifeCycleBean bean : maintLifeCycles) {
            View view = LayoutInflater.from(this).inflate(R.layout.maint_event_item, binding.eventContainer, false);
            TextView tvEventRecord = view.findViewById(R.id.event_content);
            TextView tvEventTime = view.findViewById(R.id.event_time);
            String record=bean.getRecord();
            // A creator id of -1 marks a record that is itself a picture URL. Any other record is
            // split at the first full-width colon when it holds an image or mp3 link; for example,
            // "X：Y" gives the description "X" and the link "Y".
            if(bean.getCreatorId()==-1) {//维保单上传的图片，为现场图片
                ImageView imgVew = view.findViewById(R.id.user_sign_img);
                imgVew.setVisibility(View.VISIBLE);
                // A relative path is prefixed with the stored host URL; for example, "/a.jpg"
                // becomes the host URL followed by "/a.jpg".
                if(!record.startsWith("http://") && !record.startsWith("https://"))
                    record = SPTool.getHostUrl() + record;
                Glide.with(this).load(record).into(imgVew);
                tvEventRecord.setText("上传现场图片");
            } else {
                if(record.contains("/image/")) {//维保过程上传的图片
                    ImageView imgVew = view.findViewById(R.id.user_sign_img);
                    imgVew.setVisibility(View.VISIBLE);
                    int pos = record.indexOf("：");
                    String desc = record.substring(0, pos);
                    String imgUrl = record.substring(pos + 1);
                    Glide.with(this).load(imgUrl).into(imgVew);
                    tvEventRecord.setText(desc);
                } else {//维保过程上传的声音
                    if(record.contains(".mp3")) {
                        ImageView imgVew = view.findViewById(R.id.img_audio_player);
                        imgVew.setVisibility(View.VISIBLE);
                        int pos = record.indexOf("：");
                        String desc = record.substring(0, pos);
                        String audioUrl = record.substring(pos + 1);
                        // The URL is stored on the button itself, so playerAudio can read it from
                        // whichever button was tapped.
                        imgVew.setTag(audioUrl);
                        imgVew.setOnClickListener(v->{//播放录音
                            playerAudio((ImageView)v);
                        });
                        tvEventRecord.setText(desc);
                    } else {//其他
                        tvEventRecord.setText(record);
                    }
                }
            }
            tvEventTime.setText(bean.getCreateTime());
            binding.eventContainer.addView(view);
        }
    }
    /**
     * Holds at most one player at a time, with playerView being the button of the clip it plays.
     */
    private MediaPlayer player = null;
    private ImageView playerView = null;
    /**
     * The play button stays disabled while a clip is playing. It is enabled again on completion,
     * on a player error, when setup throws, or when another clip's play button releases it.
     */
    private void playerAudio(ImageView imgView) {
        // Releasing the previous player first means starting a second clip cuts off the first one.
        if(player!=null) {
            player.release();
            playerView.setEnabled(true);
        }
        playerView = imgView;
        imgView.setEnabled(false);
        try {
            player = new MediaPlayer();
            String audioUrl = (String)imgView.getTag();
            player.setDataSource(audioUrl);
            // Playback starts only once the async prepare finishes, and the tip shown below is
            // closed then.
            player.setOnPreparedListener(mp-> {
                dismissTip();
                mp.start();
            });
            player.setOnCompletionListener(mp->{
                imgView.setEnabled(true);
                mp.release();
                // The field is cleared only if it still refers to this player, so a finished old
                // clip cannot drop a newer one.
                if(player==mp) player=null;
            });
            // Returning true marks the error handled, so MediaPlayer does not call the completion
            // listener afterwards.
            player.setOnErrorListener((mp,what,extra)->{
                dismissTip();
                imgView.setEnabled(true);
                return true;
            });
            // The tip stays up until the prepared listener or the error listener closes it.
            showTip("准备中...");
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            imgView.setEnabled(true);
            ToastUtils.showToast(this,e.getMessage());
        }
    }


    private QMUITipDialog tipDialog;
    /**
     * An existing dialog is reused as is, so tipmsg applies only when a new one is built.
     * dismissTip drops the dialog so that the next call builds a fresh one.
     */
    public void showTip(String tipmsg) {
        if(tipDialog==null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setTipWord(tipmsg)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        tipDialog.show();
    }

    public void dismissTip() {
        if(tipDialog!=null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog=null;
    }

    @Override
    protected int resId() {
        // Layout resource this screen gives to BaseTActivity.
        return R.layout.activity_new_maint;
    }

    @Override
    public void getMaintDetailerror(String msg) {
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void submitSuccess(String msg) {
        // Only a new-order submit closes the screen with SUCCESS, and it does so on the UI thread
        // whatever thread the callback arrives on. For existing orders the call is ignored.
        if(operate == EDIT) return;
        runOnUiThread(() -> {
            ToastUtils.showToast(this,msg);
            setResult(SUCCESS,new Intent());
            finish();
        });
    }

    @Override
    public void operateFailed(String msg) {
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void operateSuccess(String msg) {
        // detailBean still holds the status from before the action, so Accepted here means a
        // check-in just succeeded. The order is then reloaded so the screen shows the checked-in
        // state and its signature section, while every other action closes the screen with
        // SUCCESS.
        if(MaintainStatusEnum.getByCode(detailBean.getMaintStatus()) == MaintainStatusEnum.Accepted) {//刷新界面，判断距离维保区域
            saveModel.getById(id);
        } else {
            runOnUiThread(() -> {
                ToastUtils.showToast(this, msg);
                setResult(SUCCESS, new Intent());
                finish();
            });
        }

    }

    @Override
    public void saveLoading(String msg) {
        // Each call replaces the held dialog. saveHide hides it and clears the field.
        dialog = LoadingDialog.createDialog(this,msg);
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void saveHide() {
        LoadingDialog.hideLoadingDialog(dialog);
        dialog = null;
    }

    /**
     * Delivered on the main thread, the same thread that reads currentLat in checkSignInLocation.
     * A null location is ignored, and each fix overwrites the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(BDLocation location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            currentLat = new LatLng(lat,lon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees any clip still loaded, unbinds the location service only if it was
        // bound, and unregisters from EventBus to match the register call in initView.
        if(player!=null) {
            if(player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        try{
            if(serviceIntent!=null)
                unbindService(mServiceConnection);
        }catch (Exception e){
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }
}
