/*
 * Drives one maintenance-order screen in two modes, chosen by the "operate" extra: creating a new
 * order, or showing an existing one and moving it through its statuses. In create mode the user
 * fills detailBean through child screens, a date picker and a type dialog, and submitNew checks
 * the fields and submits it. In edit mode the presenter models load the order into detailBean
 * through getMaintDetail, and dataRefreshed redraws the form from its status. The submit button
 * then accepts, checks in or completes the order, and check-in is allowed only near the elevator.
 * Several callbacks fill detailBean, eleLat, currentLat and settingBean at different times.
 * Current location arrives over EventBus from the bound LocationService, and child screens report
 * back through onActivityResult using the RC_* request codes and the SUCCESS result code.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.NewMaintainCreateBinding;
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
import com.elrivel.netofthings.ui_new.activity.NewLoginActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three presenter view interfaces, so the save, type and upload models report results
 * by calling back into the override methods below.
 */
public class NewMaintCreateActivity extends BaseTActivity<NewMaintainCreateBinding> implements NewMaintSaveView, MaintTypeView, NewMaintUploadView {

    /**
     * Request codes for startActivityForResult; onActivityResult matches each one, and most
     * branches also require the child to return SUCCESS.
     */
    public static final int RC_ELE = 10;
    public static final int RC_INVALID = 20;
    public static final int RC_DELAY = 30;
    public static final int RC_MAINTSIGN = 40;
    public static final int RC_USERSIGN = 50;
    public static final int RC_MAINTITEM = 60;
    public static final int RC_BAIDU_ELEPOS = 70;
    public static final int RC_BAIDU_ROUTE = 80;
    /**
     * Result code that child screens must return to be accepted, and the code this screen returns
     * on finish. It shares the number 20 with RC_INVALID, but the two are compared against
     * different arguments, so they never clash.
     */
    private final int SUCCESS = 20;

    /**
     * Set only when bindService is called; onDestroy unbinds only if this is non-null.
     */
    private Intent serviceIntent;
    /**
     * Filled asynchronously by getMaintSettingSuccess; while it is null, checkSignInLocation
     * refuses check-in.
     */
    MaintSettingBean settingBean;

    /**
     * The order being built in create mode or shown in edit mode; getMaintDetail replaces the
     * whole object on every reload.
     */
    NewMaintainBean detailBean;
    MaintTypeModel maintTypeModel;
    NewMaintUploadModel uploadModel;
    /**
     * Kept in the same order as the type dialog's items, so the dialog's checked index can be used
     * directly as an index into this list.
     */
    List<MaintTypeBean> maintTypes;
    QMUIDialog qdMaintType;
    MaintTypeBean selectedMaintType;
    /**
     * Set by the date picker as yyyy-MM-dd text; it is copied into detailBean only at submit time
     * in create mode.
     */
    String selectedMaintDate;

    TimePickerView pvTime;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Order id from the intent (0 if absent); edit-mode reloads always request this id.
     */
    int id;
    int operate;

    NewMaintSaveModel saveModel;
    Dialog dialog;
    /**
     * Path of the maintainer signature image; it is set just before the signature screen is
     * launched and read back when RC_MAINTSIGN returns.
     */
    String picFileName;

    /**
     * Last position from receiverLocation; it stays null until the first location event arrives.
     */
    private LatLng currentLat;
    /**
     * Elevator position, taken from the loaded order, the elevator picker or the map screen. A
     * null value means unknown and blocks check-in.
     */
    private LatLng eleLat;

    /**
     * Values of the "operate" extra. Most branches test only for EDIT, so any other value,
     * including the default 0, behaves like create there. onClickMaintProj tests for CREATE
     * instead.
     */
    public static final int CREATE = 1;
    public static final int EDIT = 2;

    @Override
    protected int resId() {
        return R.layout.new_maintain_create;
    }

    @Override
    protected void initView() {
        // Needed so receiverLocation receives BDLocation posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Location is requested only when the "statue" extra is 3; otherwise currentLat stays null
        // and checkSignInLocation blocks check-in.
        if (getIntent().getIntExtra("statue",0) == 3) {
            requestPosition();
        }

        // initData must run first because it sets operate, which initViews reads to pick the
        // title, visible sections and IME action.
        initData();
        initViews();

        binding.submit.setOnClickListener(v -> submitNew());
        binding.tvInvalid.setOnClickListener(v -> onClickiInvalid());
        binding.tvDelay.setOnClickListener(v -> onClickiDelay());
        binding.tvElevatorNo.setOnClickListener(v -> selectElv());
        binding.tvMaintDate.setOnClickListener(v -> showTimePicker());
        binding.tvMaintType.setOnClickListener(v -> showMaintTypeDialog());
        binding.tvMaintProj.setOnClickListener(v -> onClickMaintProj());
        binding.imgMapPosition.setOnClickListener(v -> onClickMapPosition());
    }

    private void requestPosition() {
        // If permission is already granted, binding starts at once. Otherwise the request and the
        // explanation popup, anchored to the top bar, are posted 100 ms later on the main looper.
        int result = ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION);
        if(result == PackageManager.PERMISSION_GRANTED) {
            startBdLocation();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                String title = getString(R.string.location_access);
                String content = getString(R.string.maint_access);
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                ShowPermissionToast.getInstance().showWindPop(title,content, binding.topBar);
            },100);
        }
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed. The connection callbacks below do nothing, so
     * positions reach this screen only through EventBus.
     */
    private void startBdLocation() {
        serviceIntent = new Intent(this, LocationService.class);
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }
    };

    /**
     * An empty denied list changes nothing. Otherwise both dialog buttons close the popup and
     * finish this screen; the confirm button first opens system settings.
     */
    @Override
    protected void onDenied(List<String> permissionList) {
        super.onDenied(permissionList);
        if (permissionList.isEmpty()) return;

        QMUIDialog.MessageDialogBuilder qd = new QMUIDialog.MessageDialogBuilder(this);
        qd.setMessage(getString(R.string.checkin_access))
                .addAction(R.string.cancel_btn, ((dialog, index) -> {
                    ShowPermissionToast.getInstance().dismiss();
                    dialog.dismiss();
                    finish();
                }))
                .addAction(R.string.queding, (dialog, index) -> {
                    ShowPermissionToast.getInstance().dismiss();
                    systemSetting();
                    dialog.dismiss();
                    finish();
                })
                .create().show();
    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        startBdLocation();
    }

    /**
     * Edit mode fires getById, whose answer arrives in getMaintDetail, and the fault-suggestion
     * request. Create mode has nothing to load, so the loading view is hidden at once. Type list
     * and settings are requested in both modes.
     */
    private void initData() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id",0);
        operate = intent.getIntExtra("operate",0);

        detailBean = new NewMaintainBean();

        saveModel = new NewMaintSaveModel(this);
        if (operate == EDIT) {
            saveModel.getById(id);
            this.getMaintainDevice(id);
        } else {
            dismissDialog();
        }

        uploadModel = new NewMaintUploadModel(this);

        maintTypeModel = new MaintTypeModel(this);
        maintTypeModel.listAll();
        maintTypeModel.getMaintSetting();
    }

    /**
     * The dialog callbacks are empty, so this request shows no loading view. A failure is rendered
     * as an empty list, which adds nothing.
     */
    private void getMaintainDevice(int id) {
        saveModel.getMaintainDevice(id, new TPresenter<List<FaultMaintainBean>>() {
            @Override
            public void getSuccess(List<FaultMaintainBean> t) {
                addFaultSuggest(t);
            }

            @Override
            public void getFailed(String message) {

                addFaultSuggest(new ArrayList<>());
            }

            @Override
            public void dismissDialog() {

            }

            @Override
            public void showDialog(String tipsMessage) {

            }
        });
    }

    /**
     * For each fault it appends a header with code and description, then one numbered line per
     * recommendation, then a divider. Views are appended without clearing the container first.
     */
    private void addFaultSuggest(List<FaultMaintainBean> data){

        for (FaultMaintainBean faultBean : data){

            View viewFault = LayoutInflater.from(this).inflate(R.layout.maintain_fault_desc, binding.lnSuggestContainer, false);

            TextView tvFaultCode = viewFault.findViewById(R.id.fault_code);
            TextView tvFaultDesc = viewFault.findViewById(R.id.fault_desc);

            String code = getString(R.string.fault_code) + ":" + faultBean.getFaultCode();
            tvFaultCode.setText(code);

            String desc = getString(R.string.fault_desc) + ":" + faultBean.getFaultDesc();
            tvFaultDesc.setText(desc);

            binding.lnSuggestContainer.addView(viewFault);

            List<FaultMaintainRecos> recosList = faultBean.getFaultMaintRecos();

            for (int i = 0; i < recosList.size(); i++) {

                FaultMaintainRecos recos = recosList.get(i);

                View viewRecos = LayoutInflater.from(this).inflate(R.layout.maintain_fault_recos_view, binding.lnSuggestContainer, false);

                TextView tvRecos = viewRecos.findViewById(R.id.tv_recos_content);

                // Numbering starts at 1: with two recommendations the lines read "1." plus the
                // first text and "2." plus the second.
                String content = "" + (i+1) + "." + recos.getMaintReco();
                tvRecos.setText(content);

                binding.lnSuggestContainer.addView(viewRecos);
            }

            View viewDividerLine = LayoutInflater.from(this).inflate(R.layout.divider_view_line, binding.lnSuggestContainer, false);
            binding.lnSuggestContainer.addView(viewDividerLine);

        }
    }

    /**
     * Builds one row per life-cycle record and decides its kind from the record text. Rows from
     * creator id -1 show the text itself as an image. Texts containing "/image/" or ".mp3" are
     * split at the first full-width colon into a label and a file URL. Any other text is shown
     * unchanged.
     */
    private void addEventElevator (List<MaintLifeCycleBean> lifeCycleBeans) {

        for (MaintLifeCycleBean cycleBean : lifeCycleBeans) {

            View view = LayoutInflater.from(this).inflate(R.layout.maint_event_item, binding.eventContainer, false);

            TextView tvContent = view.findViewById(R.id.event_content);
            TextView tvTime = view.findViewById(R.id.event_time);

            String content = cycleBean.getRecord();

            Integer creatorId = cycleBean.getCreatorId();

            if (creatorId == -1) {
                // 用户照片
                ImageView imgSign = view.findViewById(R.id.user_sign_img);
                imgSign.setVisibility(View.VISIBLE);

                // A relative image path gets the stored host URL put in front; absolute http or
                // https addresses are loaded as they are.
                if (!content.startsWith("http://") && !content.startsWith("https://")) {
                    String url = SPTool.getHostUrl();
                    content = url + content;
                }

                Glide.with(this).load(content).into(imgSign);

                content = "上传现场图片";
            } else if (content.contains("/image/")) {

                ImageView imgSign = view.findViewById(R.id.user_sign_img);
                imgSign.setVisibility(View.VISIBLE);

                // For a text of the form label, full-width colon, path, the label becomes the row
                // text and the part after the colon is loaded into the image.
                int idx = content.indexOf("：");
                // 文本提示内容
                String prefix = content.substring(0, idx);
                //  文件url
                String url = content.substring(idx + 1);

                Glide.with(this).load(url).into(imgSign);

                content = prefix;
            } else if (content.contains(".mp3")) {

                ImageView imgPlayer = view.findViewById(R.id.img_audio_player);
                imgPlayer.setVisibility(View.VISIBLE);

                int idx = content.indexOf("：");

                String prefix = content.substring(0, idx);
                //  文件url
                String url = content.substring(idx + 1);
                // The URL travels on the button's tag, so the click handler needs no captured
                // state and playerAudio reads it back.
                imgPlayer.setTag(url);
                imgPlayer.setOnClickListener(v -> playerAudio((ImageView) v));

                content = prefix;
            }

            tvContent.setText(content);
            tvTime.setText(cycleBean.getCreateTime());

            binding.eventContainer.addView(view);
        }
    }

    /**
     * At most one player exists at a time; playerView is the button disabled for the current
     * playback.
     */
    private MediaPlayer player = null;
    private ImageView playerView = null;

    /**
     * The button stays disabled while audio plays. It is re-enabled on completion, on error, or
     * when setup throws. prepare() blocks until the source is ready. Each play releases the
     * previous player, and onDestroy releases the last one.
     */
    private void playerAudio(ImageView view) {
        // Releasing the previous player and re-enabling its button first keeps a single playback
        // and avoids leaving an earlier button disabled.
        if (player != null) {
            player.release();
            player = null;
            if (playerView != null) {
                playerView.setEnabled(true);
            }
        }
        playerView = view;
        view.setEnabled(false);
        try {
            player = new MediaPlayer();
            String url = (String) view.getTag();
            player.setDataSource(url);

            // The tip dialog is shown before the blocking prepare; the catch block dismisses it if
            // any setup step throws.
            showTipDialog("准备中...");

            player.prepare();

            player.setOnPreparedListener(player -> dismissTipDialog());

            player.setOnCompletionListener(player -> view.setEnabled(true));

            player.setOnErrorListener((player, what, extra) -> {
                view.setEnabled(true);
                return true;
            });

            player.start();

        } catch (Exception ex) {
            // On any failure the button is re-enabled, the tip dialog closed and the exception
            // message shown as a toast.
            ex.printStackTrace();
            dismissTipDialog();
            view.setEnabled(true);
            ToastUtils.showToast(this, ex.getMessage());
        }
    }

    /**
     * Mode-specific setup. In edit mode the elevator and date arrows are removed because selectElv
     * and showTimePicker return early there. Create mode hides the status, signature, satisfaction
     * and map sections until there is data for them.
     */
    public void initViews() {
        binding.topBar.addLeftBackImageButton().setOnClickListener((v) -> {
            onBackPressed();
        });

        buildTimePicker();

        if (operate == EDIT) {
            binding.topBar.setTitle(R.string.maint_order_detail);

            binding.tvElevatorNo.setCompoundDrawables(null, null, null, null);
            binding.tvMaintDate.setCompoundDrawables(null, null, null, null);

        } else {
            binding.topBar.setTitle(R.string.create_maint_order);

            binding.operateLine.setVisibility(View.GONE);
            binding.statusLine.setVisibility(View.GONE);
            binding.lnMaintSign.setVisibility(View.GONE);
            binding.lnUserSign.setVisibility(View.GONE);

            binding.lyUserSatisfy.setVisibility(View.GONE);

            binding.imgMapPosition.setVisibility(View.GONE);

        }

        // The picture overlay stays hidden until a signature link is tapped; the close icon hides
        // it again.
        binding.pictureView.setVisibility(View.GONE);
        binding.imgClosePic.setOnClickListener(v -> {
            binding.pictureView.setVisibility(View.GONE);
        });

        // A single-line plain-text field makes the keyboard show an action key. In edit mode that
        // key is Send, which saves the remark through onEditorAction. In create mode it is Next
        // and only closes the keyboard.
        binding.remark.setSingleLine();
        binding.remark.setInputType(InputType.TYPE_CLASS_TEXT);

        if (operate == EDIT) {
            binding.remark.setImeOptions(EditorInfo.IME_ACTION_SEND);
        } else {
            binding.remark.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        binding.remark.setOnEditorActionListener(this::onEditorAction);

    }

    /**
     * In edit mode the action depends on the current status: Unaccepted or Planning accepts,
     * Accepted checks in after the location test, Checkin completes, and other statuses do
     * nothing. Results arrive in operateSuccess. In create mode the date and remark are copied in,
     * then elevator number, date and type are checked in that order, stopping at the first missing
     * one.
     */
    public void submitNew() {
        if (operate == EDIT){

            MaintainStatusEnum mse = MaintainStatusEnum.getByCode(detailBean.getMaintStatus());

            switch (mse) {
                case Unaccepted, Planning -> {
                    detailBean.setRemark(binding.remark.getText().toString());
                    saveModel.accept(detailBean.getId());
                }
                case Accepted -> {
                    if (checkSignInLocation()) {
                        saveModel.checkIn(detailBean.getId());
                    }
                }
                case Checkin -> {
                    saveModel.complete(detailBean.getId());
                }
            }
        } else {
            detailBean.setMaintDate(selectedMaintDate);
            detailBean.setRemark(binding.remark.getText().toString());
            if (detailBean.getElevatorNo() == null || detailBean.getElevatorNo().length() == 0) {
                ToastUtils.showToast(this, getString(R.string.select_ele));
                return;
            }
            if (detailBean.getMaintDate() == null || detailBean.getMaintDate().length() == 0) {
                ToastUtils.showToast(this, getString(R.string.select_maintdate));
                return;
            }

            // A type id of 0 means no type has been chosen, since maintTypeSelected is the only
            // place that sets it.
            if (detailBean.getMaintType() == 0) {
                ToastUtils.showToast(this, getString(R.string.select_maintType));
                return;
            }
            saveModel.submit(detailBean);
        }

    }

    /**
     * Checks in order: unknown elevator position shows a dialog, missing current location or
     * settings shows a toast, and a distance over the limit shows a formatted dialog. For example,
     * a distance of 350 against a limit of 200 fails. A distance exactly equal to the limit passes
     * because the test is strictly greater.
     */
    private boolean checkSignInLocation() {

        if (eleLat == null) {

            QMUIDialog.MessageDialogBuilder qd = new QMUIDialog.MessageDialogBuilder(this);
            qd.setMessage(R.string.destination_unknow)
                    .addAction(R.string.queding, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .create().show();
            return false;
        }

        if (currentLat == null || settingBean == null) {

            ToastUtils.showToast(this, getString(R.string.current_location_null));
            return false;
        }

        double d = DistanceUtil.getDistance(currentLat, eleLat);
        if (d > settingBean.getMaintDistance()) {
            String pattern = getString(R.string.cant_maintain);
            String content = String.format(pattern, settingBean.getMaintDistance());

            QMUIDialog.MessageDialogBuilder qd = new QMUIDialog.MessageDialogBuilder(this);
            qd.setMessage(content)
                    .addAction(R.string.queding, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .create().show();
            return false;
        }

        return true;

    }

    /**
     * Without a stored token the login screen opens instead. A null reason is sent as an empty
     * string, and the result comes back under RC_INVALID.
     */
    public void onClickiInvalid() {
        String userToken = (String) SPTool.get(this, "TOKEN", "");
        if (!TextUtils.isEmpty(userToken)) {
            Intent it = new Intent(this, NewMaintInvalidActivity.class);
            String reason = detailBean.getInvalidReason() != null ? detailBean.getInvalidReason() : "";
            it.putExtra("reason", reason);
            startActivityForResult(it, RC_INVALID);
        } else {
            Intent it = new Intent(this, NewLoginActivity.class);
            startActivity(it);
        }

    }

    /**
     * Same token gate as onClickiInvalid; the current date and reason are prefilled, and the
     * returned values are sent to saveModel.delay.
     */
    public void onClickiDelay() {
        String userToken = (String) SPTool.get(this, "TOKEN", "");
        if (!TextUtils.isEmpty(userToken)) {
            Intent it = new Intent(this, NewMaintDelayActivity.class);
            it.putExtra("maintDate",detailBean.getMaintDate());
            String reason = detailBean.getDelayReason() != null ? detailBean.getDelayReason() : "";
            it.putExtra("reason",reason);
            startActivityForResult(it, RC_DELAY);
        } else {
            Intent it = new Intent(this, NewLoginActivity.class);
            startActivity(it);
        }
    }

    /**
     * The elevator is fixed in edit mode; in create mode the result arrives under RC_ELE.
     */
    public void selectElv() {
        if (operate == EDIT) {
            return;
        }

        String userToken = (String) SPTool.get(this, "TOKEN", "");
        if (!TextUtils.isEmpty(userToken)) {
            Intent it = new Intent(this, MaintEleActivity.class);
            startActivityForResult(it, RC_ELE);
        } else {
            Intent it = new Intent(this, NewLoginActivity.class);
            startActivity(it);
        }

    }

    /**
     * The picker offers only year, month and day. Its range runs from now to the last day of 2100,
     * so earlier dates cannot be chosen. Confirming writes both selectedMaintDate and the visible
     * label.
     */
    private void buildTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.DECEMBER, 31);

        pvTime = new TimePickerView.Builder(this,
                (date, v) -> {
                    selectedMaintDate = sdf.format(date);
                    binding.tvMaintDate.setText(sdf.format(date));
                })

                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel_btn))
                .setSubmitText(getString(R.string.queding))
                .setContentSize(16).setTitleSize(16)
                .setSubCalSize(14)
                .setTitleText(getString(R.string.item_select_time))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE) // 滚轮背景颜色

                .setRangDate(startDate, endDate)
                .isCenterLabel(true)
                .isDialog(true)
                .build();

        Calendar nowDate = Calendar.getInstance();
        pvTime.setDate(nowDate);
    }

    /**
     * Builds the type dialog once for each result, with item names in the same order as beans. A
     * confirm with no checked item (index below 0) closes the dialog without a change. Until this
     * runs, qdMaintType is null and showMaintTypeDialog does nothing.
     */
    @Override
    public void getMaintTypeSuccess(List<MaintTypeBean> beans) {
        maintTypes = beans;
        List<String> typeNames = new ArrayList<>();
        for (MaintTypeBean maintTypeBean : beans) {
            typeNames.add(maintTypeBean.getMaintTypeName());
        }
        String[] array = typeNames.toArray(new String[typeNames.size()]);

        QMUIDialog.CheckableDialogBuilder qd = new QMUIDialog.CheckableDialogBuilder(this);

        qd.setTitle(getString(R.string.maintain_tye))
                .addItems(array, ((dialog, which) -> {
                }))
                .addAction(R.string.cancel_btn, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.queding, (dialog, index) -> {
                    int idx = qd.getCheckedIndex();
                    if (idx < 0) {
                        dialog.dismiss();
                        return;
                    }
                    selectedMaintType = maintTypes.get(idx);
                    maintTypeSelected();
                    dialog.dismiss();
                });

        qdMaintType = qd.create();
    }

    @Override
    public void getMaintSettingSuccess(MaintSettingBean data) {
        settingBean = data;
    }

    /**
     * Create mode keeps the choice until submit, while edit mode saves it to the server at once.
     */
    public void maintTypeSelected() {
        detailBean.setMaintType(selectedMaintType.getId());
        detailBean.setMaintTypeName(selectedMaintType.getMaintTypeName());
        binding.tvMaintType.setText(selectedMaintType.getMaintTypeName());
        if (operate == EDIT) {
            saveModel.edit(detailBean,getString(R.string.save_success));
        }

    }

    public void showTimePicker() {
        if (operate == EDIT) {
            return;
        }
        pvTime.show();
    }

    /**
     * In edit mode the type is locked once the status code reaches Accepted or higher. A null
     * status leaves it open.
     */
    public void showMaintTypeDialog() {
        if (operate == EDIT) {
            if (detailBean.getMaintStatus() !=null) {
                MaintainStatusEnum mse = MaintainStatusEnum.getByCode(detailBean.getMaintStatus());
                if (detailBean.getMaintStatus() >= MaintainStatusEnum.Accepted.getCode()) {
                    return;
                }
            }
        }

        if (qdMaintType != null) {
            qdMaintType.show();
        }
    }

    /**
     * Opens the item list with request code RC_MAINTITEM, whose return reloads the order in edit
     * mode.
     */
    public void onClickMaintProj() {
        Intent it = new Intent(this, MaintItemActivity.class);
        if (operate == CREATE) {

            // In CREATE the item list comes from the chosen type, so a type must be picked first.
            // Ids are comma-joined, e.g. ["3","7"] becomes "3,7".
            if (selectedMaintType == null) return;

            it.putExtra("operate",MaintItemActivity.TYPE);
            it.putExtra("itemIds", String.join(",", selectedMaintType.getMaintItemList()));
        } else {
            // Any value other than CREATE takes this branch, which passes the order id, status and
            // three photo fields so the item screen can show the saved work.
            it.putExtra("id",detailBean.getId());
            it.putExtra("maintStatus",detailBean.getMaintStatus());
            it.putExtra("operate",MaintItemActivity.DETAIL);
            it.putExtra("bridgePhoto",detailBean.getBridgePhoto());
            it.putExtra("bottomPitPhoto",detailBean.getBottomPitPhoto());
            it.putExtra("machineRoomPhoto",detailBean.getMachineRoomPhoto());
        }
        startActivityForResult(it,RC_MAINTITEM);
    }

    /**
     * Without a known position it offers to set one on the map screen, whose result arrives under
     * RC_BAIDU_ELEPOS. With a position it opens the route view and expects no result.
     */
    public void onClickMapPosition() {
        if (eleLat == null) {
            QMUIDialog.MessageDialogBuilder qd = new QMUIDialog.MessageDialogBuilder(this);
            qd.setMessage(getString(R.string.set_ele_pos))
                    .addAction(R.string.cancel_btn, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.queding, (dialog, index) -> {
                        Intent it = new Intent(this, BaiduElePosActivity.class);
                        it.putExtra("id", detailBean.getElevatorId());
                        it.putExtra("type",BaiduElePosActivity.POS);
                        startActivityForResult(it,RC_BAIDU_ELEPOS);
                        dialog.dismiss();
                    })
                    .create().show();
        } else {
            Intent it = new Intent(this, BaiduElePosActivity.class);
            it.putExtra("eleLat", eleLat);
            it.putExtra("type",BaiduElePosActivity.ROUTE);
            startActivity(it);
        }

    }

    /**
     * Stops the player only if it is playing, then releases it. Unbinding runs only if binding was
     * started, and any exception it throws is logged and ignored. Unregistering EventBus pairs
     * with the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }

        try {
            if (serviceIntent != null) {
                unbindService(mServiceConnection);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each request code is handled in its own block, and the whole body sits in one try, so an
     * exception is logged rather than crashing the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RC_ELE && resultCode == SUCCESS) {
                if (data != null) {

                    detailBean.setElevatorId(data.getIntExtra("id", 0));
                    detailBean.setElevatorNo(data.getStringExtra("no"));
                    detailBean.setElevatorName(data.getStringExtra("name"));
                    detailBean.setMaintainerId1(CommUtil.getIntegerExtra(data, "maintainerId1"));
                    detailBean.setMaintainerName1(data.getStringExtra("maintainerName1"));
                    detailBean.setMaintainerId2(CommUtil.getIntegerExtra(data, "maintainerId2"));
                    detailBean.setMaintainerName2(data.getStringExtra("maintainerName2"));
                    detailBean.setUseUnitName(data.getStringExtra("useUnitName"));
                    detailBean.setPropertyComName(data.getStringExtra("propertyComName"));
                    detailBean.setMaintComName(data.getStringExtra("maintComName"));
                    detailBean.setOrgId(CommUtil.getIntegerExtra(data, "orgId"));
                    detailBean.setMaintComId(CommUtil.getIntegerExtra(data, "maintComId"));

                    // A longitude of 0, which is also the default when the extra is missing, is
                    // treated as no position. LatLng takes latitude first.
                    double lo = data.getDoubleExtra("longitude",0);
                    double la = data.getDoubleExtra("latitude",0);

                    if (lo != 0) {
                        eleLat = new LatLng(la,lo);
                    }

                    dataRefreshed();
                }

            }

            if (requestCode == RC_INVALID && resultCode == SUCCESS) {
                if (data != null) {
                    String invalidReason = data.getStringExtra("reason");
                    saveModel.invalid(detailBean.getId(),invalidReason);
                }
            }

            if (requestCode == RC_DELAY && resultCode == SUCCESS) {
                if (data != null) {
                    String maintDate = data.getStringExtra("maintDate");
                    String reason = data.getStringExtra("reason");
                    saveModel.delay(detailBean.getId(),maintDate,reason);
                }
            }

            // The upload runs only if the signature screen actually wrote the file; the new URL
            // comes back in uploadSuccess.
            if (requestCode == RC_MAINTSIGN && resultCode == SUCCESS) {
                File file = new File(picFileName);
                if (file.exists()) {
                    uploadModel.uploadMaintPicture(detailBean.getId(), MaintPicTypeEnum.MaintSign.getCode(), file);               }
            }

            // The customer signs in the satisfaction screen, so only a reload is needed here.
            if (requestCode == RC_USERSIGN && resultCode == SUCCESS) {
                saveModel.getById(id);
            }

            // Handled whatever the result code: edit mode reloads the order, and create mode just
            // hides the loading view.
            if (requestCode == RC_MAINTITEM) {
                if (operate == NewMaintCreateActivity.EDIT)
                    saveModel.getById(id);
                else {
                    dismissDialog();
                }
            }

            if (requestCode == RC_BAIDU_ELEPOS && resultCode == SUCCESS) {
                if (operate == NewMaintCreateActivity.EDIT) { // 编辑模式

                    saveModel.getById(id);
                } else {

                    if (data != null) {
                        double lo = data.getDoubleExtra("longitude", 0);
                        double la = data.getDoubleExtra("latitude", 0);

                        if (lo != 0) {
                            eleLat = new LatLng(la, lo);
                        }
                    }
                    dismissDialog();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The status section is redrawn only in edit mode. From Accepted onward the remark is
     * read-only and the type arrow is removed, and for Canceled or Finished the operate row is
     * hidden. The elevator and company fields are then filled in both modes.
     */
    private void dataRefreshed() {
        if (operate == EDIT) {

            MaintainStatusEnum mse = MaintainStatusEnum.getByCode(detailBean.getMaintStatus());
            binding.tvStatus.setText(mse.getName());
            binding.tvStatus.setTextColor(getColor(mse.getFontColor()));
            binding.tvStatus.setBackgroundColor(getColor(mse.getBgColor()));
            binding.tvMaintDate.setText(detailBean.getMaintDate());
            binding.tvMaintType.setText(detailBean.getMaintTypeName());

            binding.remark.setText(detailBean.getRemark());

            if (detailBean.getMaintStatus() >= MaintainStatusEnum.Accepted.getCode()) {
                binding.tvMaintType.setCompoundDrawables(null, null, null, null);
            }

            binding.submit.setText(mse.getOperate());

            if (mse == MaintainStatusEnum.Canceled || mse == MaintainStatusEnum.Finished) {
                binding.operateLine.setVisibility(View.GONE);
            }

            if (mse.getCode() >= MaintainStatusEnum.Accepted.getCode()) {
                binding.remark.setEnabled(false);
                binding.remark.setHint("");
            }

            maintSignRefresh(mse);

            userSignAndAdviceRefresh(mse);
        }
        binding.tvElevatorNo.setText(detailBean.getElevatorNo());
        // Maintainer rows are only ever made visible here, never hidden again, so an empty name on
        // a later refresh leaves an earlier row on screen.
        if (detailBean.getMaintainerName1() != null && detailBean.getMaintainerName1().length() > 0) {
            binding.lnMaintainer1.setVisibility(View.VISIBLE);
            binding.tvMaintainer1.setText(detailBean.getMaintainerName1());
        }

        if (detailBean.getMaintainerName2() != null && detailBean.getMaintainerName2().length() > 0) {
            binding.lnMaintainer2.setVisibility(View.VISIBLE);
            binding.tvMaintainer2.setText(detailBean.getMaintainerName2());
        }

        // An elevator id of 0 means no elevator has been picked yet, so the map icon stays hidden.
        if (detailBean.getElevatorId() != 0) {
            binding.imgMapPosition.setVisibility(View.VISIBLE);
        }


        binding.tvEleNo.setText(detailBean.getElevatorNo());
        binding.tvEleName.setText(detailBean.getElevatorName());
        binding.tvUseUnitName.setText(detailBean.getUseUnitName());
        binding.tvPropertyComName.setText(detailBean.getPropertyComName());
        binding.tvMaintComName.setText(detailBean.getMaintComName());

    }

    /**
     * The maintainer signature row appears only at Checkin or Finished. Unsigned, a tap generates
     * a fresh file path and opens the signature screen. Signed, a tap loads the stored image into
     * the overlay.
     */
    private void maintSignRefresh(MaintainStatusEnum mse) {
        switch (mse) {
            case Planning:
            case Unaccepted:
            case Accepted:
            case Canceled:
                binding.lnMaintSign.setVisibility(View.GONE);
                break;
            case Checkin:
            case Finished:

                binding.lnMaintSign.setVisibility(View.VISIBLE);

                String sign = detailBean.getMaintainerSign();
                if (sign == null || sign.length() == 0) {
                    binding.tvMantSign.setText(getString(R.string.unsigned));
                    binding.tvMantSign.setOnClickListener(v -> {
                        picFileName = FileUtil.generateImgePath();
                        Intent it = new Intent(this, SignatureActivity.class);
                        it.putExtra("fileName",picFileName);
                        it.putExtra("background", Color.WHITE);
                        startActivityForResult(it, RC_MAINTSIGN);
                    });
                } else {

                    binding.tvMantSign.setText(getString(R.string.show_maint_sign));
                    binding.tvMantSign.setCompoundDrawables(null,null,null,null);
                    binding.tvMantSign.setOnClickListener(v -> {
                        Glide.with(this)
                                .asBitmap()
                                .load(detailBean.getMaintainerSign())
                                .into(binding.imgPicture);

                        binding.pictureView.setVisibility(View.VISIBLE);
                    });
                }

                break;
        }
    }

    /**
     * The customer signature and satisfaction rows appear only at Finished. Unsigned, a tap opens
     * the satisfaction screen and the order is reloaded when it returns. Signed, the satisfaction
     * text and advice are shown.
     */
    private void userSignAndAdviceRefresh(MaintainStatusEnum mse) {
        switch (mse) {
            case Planning:
            case Unaccepted:
            case Accepted:
            case Checkin:
            case Canceled:
                binding.lnUserSign.setVisibility(View.GONE);
                binding.lyUserSatisfy.setVisibility(View.GONE);
                break;
            case Finished:

                binding.lnUserSign.setVisibility(View.VISIBLE);

                String sign = detailBean.getCustomerSign();
                if (sign == null || sign.length() == 0) {
                    binding.tvUserSign.setText(getString(R.string.unsigned));
                    binding.tvUserSign.setOnClickListener(v -> {

                        Intent it = new Intent(this, MaintSatisfyActivity.class);
                        it.putExtra("id", detailBean.getId());
                        startActivityForResult(it, RC_USERSIGN);
                    });
                    binding.lyUserSatisfy.setVisibility(View.GONE);

                } else {

                    binding.tvUserSign.setText(getString(R.string.show_user_sign));
                    binding.tvUserSign.setCompoundDrawables(null,null,null,null);
                    binding.tvUserSign.setOnClickListener(v -> {
                        Glide.with(this)
                                .asBitmap()
                                .load(detailBean.getCustomerSign())
                                .into(binding.imgPicture);

                        binding.pictureView.setVisibility(View.VISIBLE);
                    });

                    binding.tvUserSatisfy.setText(getString(MaintSatisfyActivity.getSatisfationDesc(detailBean.getSatisfaction())));
                    binding.tvUserAdvice.setText(detailBean.getAdvice());
                    binding.lyUserSatisfy.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * Uses the fixed loading text in the empty view rather than tipsMessage.
     */
    @Override
    public void showDialog(String tipsMessage) {
        binding.emptyView.show(getString(R.string.loading), "");
        binding.emptyView.setLoadingShowing(true);
    }

    /**
     * A maintainer signature only updates the local bean and redraws. A customer signature is
     * saved to the server through edit. Other picture types change nothing.
     */
    @Override
    public void uploadSuccess(String url,int picType) {
        MaintPicTypeEnum pt = MaintPicTypeEnum.getByCode(picType);

        switch (pt) {
            case MaintSign -> {
                detailBean.setMaintainerSign(url);
                dataRefreshed();
            }
            case CustomerSign -> {
                detailBean.setCustomerSign(url);
                saveModel.edit(detailBean,getString(R.string.save_success));
            }
        }
    }

    @Override
    public void uploadFailed(String message) {
        ToastUtils.showToast(this,message);
    }

    /**
     * Also called directly in create mode and after some child returns, where nothing is loaded,
     * to clear the loading view.
     */
    @Override
    public void dismissDialog() {
        binding.emptyView.hide();
    }


    /**
     * Replaces the whole bean, then sets eleLat only when a longitude is present, so an order
     * without coordinates clears an earlier position.
     */
    @Override
    public void getMaintDetail(NewMaintainBean data) {
        detailBean = data;
        if (data.getLongitude() != null) {
            eleLat = new LatLng(data.getLatitude(), data.getLongitude());
        } else {
            eleLat = null;
        }

        // Rebuilds the event list with one view per life-cycle entry on every call.
        binding.eventContainer.removeAllViews();
        addEventElevator(data.getMaintLifeCycles());

        dataRefreshed();
    }


    @Override
    public void getMaintDetailerror(String message) {
        ToastUtils.showToast(this,message);
    }

    /**
     * In edit mode it returns without a toast or closing. In create mode it shows the message and
     * finishes with SUCCESS so the caller can react. The UI work is posted with runOnUiThread, so
     * it runs on the main thread.
     */
    @Override
    public void submitSuccess(String message) {
        if (operate == EDIT)
            return;

        runOnUiThread(() -> {
            ToastUtils.showToast(this,message);
            setResult(SUCCESS,new Intent());
            finish();
        });
    }

    /**
     * Reads the status held before the operation. Accepted means check-in just succeeded, so the
     * order is reloaded and the screen stays open. Any other status finishes the screen with
     * SUCCESS.
     */
    @Override
    public void operateSuccess(String message) {

        MaintainStatusEnum mse = MaintainStatusEnum.getByCode(detailBean.getMaintStatus());

        if (mse == MaintainStatusEnum.Accepted) {
            saveModel.getById(id);
        } else {
            runOnUiThread(() ->{
                ToastUtils.showToast(this,message);
                setResult(SUCCESS,new Intent());
                finish();
            });
        }
    }

    @Override
    public void operateFailed(String message) {
        ToastUtils.showToast(this,message);
    }

    /**
     * saveHide hides the dialog stored by the most recent saveLoading and then clears the field.
     */
    @Override
    public void saveLoading(String msg) {
        Dialog d = LoadingDialog.createDialog(this,msg);
        dialog = d;
        LoadingDialog.showLoadingDialog(d);
    }

    @Override
    public void saveHide() {
        LoadingDialog.hideLoadingDialog(dialog); // 隐藏动画
        dialog = null;
    }

    /**
     * Delivered on the main thread. Null locations are ignored, and only the latest fix is kept
     * for checkSignInLocation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(BDLocation location) {

        if (location != null) {
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            currentLat = new LatLng(lat, lon);
        }

    }

    /**
     * Returning true consumes the action. In edit mode each press saves the remark at once; in
     * create mode the remark is read only at submit, so this just closes the keyboard.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (operate == EDIT) {
            detailBean.setRemark(v.getText().toString());
            saveModel.edit(detailBean,getString(R.string.save_success));
        }
        ToastUtils.colseSoftKeyboard(this);
        return true;
    }
}
