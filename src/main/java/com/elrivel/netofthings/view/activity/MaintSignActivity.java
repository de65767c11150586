/*
 * Check-in screen for a maintenance job: it loads the job details, then the elevator's location,
 * and compares each device position fix against that location to decide whether signing in is
 * allowed. Position fixes come from LocationService, which is bound after location permission is
 * granted, and arrive as BDLocation events on EventBus. The sign button's text doubles as its
 * state; only when it reads start_maintan does a tap check that all six safety checkboxes are
 * ticked and call signMaint with the chosen maintenance type. On success the list position is
 * returned with result code 10. A guide dialog can also open Baidu or Gaode navigation toward the
 * elevator.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.SignViewBinding;
import com.elrivel.netofthings.model.MaintainByIDModel;
import com.elrivel.netofthings.model.bean.ElevatorlocationBean;
import com.elrivel.netofthings.model.bean.MainDetailBean;
import com.elrivel.netofthings.presenter.MaintainByIdView;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.sevice.LocationService;
import com.elrivel.netofthings.tool.LatLonTransform;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.dialog.GuidDialog;
import com.elrivel.netofthings.view.dialog.LoadingDialog;
import com.elrivel.netofthings.view.view.LinearCheckBox;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维保签到签退
 */

public class MaintSignActivity extends BaseTActivity<SignViewBinding> implements MaintainByIdView,TPresenter<String> {

    int id;
    MaintainByIDModel model;
    int eleId;
    int position;
    /**
     * Null until getElevatorLocationSuccess; both the distance check and navigation depend on it.
     */
    private LatLng elevatorLat;
    private String address;
    /**
     * Last elevator-location error, appended to the "destination unknown" dialog message.
     */
    String errorMessage;
    /**
     * Non-null only once binding has been started, which onDestroy uses to decide whether to
     * unbind.
     */
    private Intent serviceIntent;
    /**
     * Counts in-range fixes; after the third, receiverLocation stops changing the button, so it
     * stays in the enabled state.
     */
    private int isStartMaintain = 0;
    //绑定服务
    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {}
        @Override
        public void onServiceDisconnected(ComponentName name) {}
    };
    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.topBar.setTitle(R.string.maintain_sign);

        // Registered before the location service can start so no fix is missed; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        // Placeholder text that never equals start_maintan, so sign taps are ignored until a fix
        // in range arrives.
        binding.btnSign.setText(getString(R.string.get_location));

        requestPosition();


        initData();

        binding.tvMaintType.setOnClickListener(this::onViewClicked);
        binding.btnSign.setOnClickListener(this::onViewClicked);
        binding.tvGuid.setOnClickListener(this::onViewClicked);
    }

    /**
     * 请求权限开启定位权限
     */
    private void requestPosition() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // After 100 ms on the main thread, asks for the permission and shows an explanatory
            // popup anchored to the top bar; the outcome arrives in onGranted or onDenied.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                String title = getString(R.string.location_access);
                String content = getString(R.string.maint_access);
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);

                //权限提示工具开启
                ShowPermissionToast.getInstance().showWindPop(title, content, binding.topBar);
            }, 100);

        } else {
            startBdLocation();
        }
    }
    /**
     * 开启定位
     */
    private void startBdLocation() {
        // 绑定服务
        serviceIntent = new Intent(this, LocationService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }
    @Override
    protected void onDenied(List<String> never) {
        super.onDenied(never);
        // Only a non-empty list shows this dialog; either button closes the popup and finishes the
        // screen, and the confirm button first opens the system settings.
        if (!never.isEmpty()){
            //权限点击拒绝，关闭权限提示
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(getString(R.string.checkin_access))
                    .addAction(R.string.cancel_btn, (dialog, index) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        dialog.dismiss();
                        finish();
                    })
                    .addAction(R.string.queding, (dialog, index) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        systemSetting();
                        dialog.dismiss();
                        finish();

                    })
                    .create()
                    .show();
        }

    }

    @Override
    protected void onGranted() {
        super.onGranted();
        //权限允许，关闭权限提示
        ShowPermissionToast.getInstance().dismiss();
        //开启服务定位
        startBdLocation();

    }

    public void initData() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        eleId = intent.getIntExtra("eleid", 0);
        position = intent.getIntExtra("position", 0);
        model = new MaintainByIDModel(this);
        model.getMaintainDetail(id);
    }

    Dialog dialog;

    public void setData(MainDetailBean data) {
        // append adds to the label already in the layout, giving text like "Name:value".
        binding.tvElevatorName.append(":" + data.getElevatorName());
        binding.tvElevatorCode.append(":" + data.getElevatorNo());
        binding.tvmaintTime.append(":" + data.getMaintDate());
        binding.tvMainCom.append(":" + data.getMaintCom());

        // Six checkboxes, each of which must be ticked before onViewClicked will sign in.
        binding.lnContainer.addView(new LinearCheckBox(this, this, getString(R.string.safty)));
        binding.lnContainer.addView(new LinearCheckBox(this, this, getString(R.string.guardrail)));
        binding.lnContainer.addView(new LinearCheckBox(this, this, getString(R.string.gloves)));
        binding.lnContainer.addView(new LinearCheckBox(this, this, getString(R.string.helmet)));
        binding.lnContainer.addView(new LinearCheckBox(this, this, getString(R.string.elec_protect)));
        binding.lnContainer.addView(new LinearCheckBox(this, this, getString(R.string.illumination)));

        // Item order defines the type sent on sign-in: position 0 becomes type 1, up to position 3
        // as type 4.
        String[] strings = {getString(R.string.half_moon),
                getString(R.string.quar_maint),
                getString(R.string.half_year),
                getString(R.string.all_year)};

        ArrayAdapter adapter = new ArrayAdapter<>(this
                , R.layout.tvspinner, strings);
        /* 得到 手机的屏幕大小 */
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Drop-down spans the full screen width.
        binding.spinnerMaintType.setDropDownWidth(dm.widthPixels);

        binding.spinnerMaintType.setAdapter(adapter);

        binding.spinnerMaintType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The text view mirrors the selection; tapping it opens this spinner through
                // performClick.
                binding.tvMaintType.setText(strings[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //获取电梯定位
        model.getElevatorLocation(eleId);
    }

    @Override
    public void getMaintainDetailSuccess(MainDetailBean data) {
        binding.empty.hide();
        setData(data);
    }

    @Override
    public void getMaintainDetailFiled(String msg) {
        // The retry action simply reissues the detail request for the same id.
        binding.empty.show(false, getString(R.string.errorload), msg, getString(R.string.re_load), (v) -> {
            model.getMaintainDetail(id);
        });
    }

    @Override
    public void getSuccess(String message) {

    }

    @Override
    public void getFailed(String errorMessage) {

    }

    @Override
    public void getElevatorLocationSuccess(ElevatorlocationBean data) {

        // Used as-is for DistanceUtil and the Baidu URI, and passed through baidu2AMap for the
        // Gaode route.
        double lat = data.getLat();
        double lng = data.getLng();
        elevatorLat = new LatLng(lat, lng);
        address = data.getAddress();
    }

    @Override
    public void getElevatorLocationFailed(String message) {
        // With elevatorLat still null, receiverLocation never overwrites this text, so sign taps
        // stay ignored.
        errorMessage = message;
        binding.btnSign.setText(message);
        binding.btnSign.setBackground(getResources().getDrawable(R.drawable.btn_unmaint));
    }

    @Override
    public void signSuccess() {
        ToastUtils.showToast(this, getString(R.string.sign_success));
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // Result code 10 plus the list position lets the caller update that row.
        setResult(10, intent);
        finish();
    }

    @Override
    public void signFailed(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showDialog(String message) {
        // While the empty view is visible the loading state is shown inside it; otherwise a dialog
        // is used, and dismissDialog undoes whichever path was taken.
        if (binding.empty.isShowing()) {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        } else {
            dialog = LoadingDialog.createDialog(this, message);
            LoadingDialog.showLoadingDialog(dialog);
        }
    }

    @Override
    public void dismissDialog() {
        if (binding.empty.isShowing()) {
            binding.empty.hide();
        } else {
            if (dialog != null) {
                LoadingDialog.hideLoadingDialog(dialog);
                // Cleared so a repeated dismiss does nothing.
                dialog = null;
            }
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMaintType:
                binding.spinnerMaintType.performClick();
                break;
            case R.id.btnSign:
                //签到签退
                String btnText = binding.btnSign.getText().toString();
                //获取定位中或者不在范围
                if (!getString(R.string.start_maintan).equals(btnText)) {
                    return;
                }
                //签到
                for (int i=0;i<binding.lnContainer.getChildCount();i++){
                    LinearCheckBox child = (LinearCheckBox)binding.lnContainer.getChildAt(i);
                    boolean checkState = child.getCheckState();
                    if (!checkState){
                        ToastUtils.showToast(this,getString(R.string.confirm_safty));
                        return;
                    }
                }
                // Spinner positions 0 to 3 become types 1 to 4.
                int type = binding.spinnerMaintType.getSelectedItemPosition() + 1;
                model.signMaint(id, type, this);

                break;
            case R.id.tv_guid:
                // Without the elevator position no route can be built; the dialog appends the
                // stored error after a colon when there is one.
                if (elevatorLat == null) {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setMessage(getString(R.string.destination_unknow) + (errorMessage == null ? "" : ":" + errorMessage))
                            .addAction(R.string.queding, (dialog, index) -> {

                                dialog.dismiss();
                            })
                            .create()
                            .show();
                    return;
                }
                GuidDialog guidDialog = new GuidDialog(this);
                guidDialog.setListener(i->{
                    // 1 opens Baidu, 2 opens Gaode; other values do nothing.
                    if (i==1){
                        startBaidu();
                    }else if (i==2){
                        openGaoDeNavi();
                    }
                });
                guidDialog.create().show();
                break;
        }
    }
    /**
     * Delivered on the main thread, so the button can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(BDLocation location) {
        if (location != null) {

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Log.e("TAGGG", "latitude === " + latitude);
            Log.e("TAGGG", "longitude === " + longitude);
            LatLng mLocation = new LatLng(latitude, longitude);
            Log.e("TAGGG", "latitude2 === " + mLocation.latitude);
            Log.e("TAGGG", "longitude2 === " + mLocation.longitude);
            // A fix 1500 away sets the out-of-range text and style and leaves the counter alone; a
            // fix 300 away enables signing and increments the counter.
            if (elevatorLat != null && isStartMaintain < 3) {
                double distance = DistanceUtil.getDistance(mLocation, elevatorLat);
                Log.e("TAGGG", "isStartMaintain === " + isStartMaintain);
                Log.e("TAGGG", "distance === " + distance);
                Log.e("TAGGG", "compare === " + (distance > 1000));
                if (distance > 1000) {
                    binding.btnSign.setText(getString(R.string.cant_maintain,1000));
                    binding.btnSign.setBackground(getResources().getDrawable(R.drawable.btn_unmaint));
                } else {
                    binding.btnSign.setText(getString(R.string.start_maintan));
                    binding.btnSign.setBackground(getResources().getDrawable(R.drawable.btn_maint));
                    isStartMaintain++;
                }
            }

        }
    }


    @Override
    protected int resId() {
        return R.layout.sign_view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (model != null) {
            model.onDestory();
        }
        // unbindService throws when the connection is not registered, so the failure is caught and
        // only logged.
        try {
            if (serviceIntent != null) {
                unbindService(mServiceConnection);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        EventBus.getDefault().unregister(this);
    }

    public void startBaidu() {
        // Stops with a toast when the Baidu Maps package is not installed.
        if (!LatLonTransform.isInstallPackage("com.baidu.BaiduMap")) {
            ToastUtils.showToast(MaintSignActivity.this, getString(R.string.setBaidu));
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Origin is Baidu's "my location" keyword; the address is URI-encoded and the coordinates
        // are inserted raw.
        String uriString = "baidumap://map/direction?"
                + "origin=我的位置&destination=name:"+Uri.encode(address)+"|latlng:"+elevatorLat.latitude+","+elevatorLat.longitude;
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        startActivity(intent);
    }


    public void openGaoDeNavi() {//高德地图
        if (!LatLonTransform.isInstallPackage("com.autonavi.minimap")) {   // "com.autonavi.minimap" 为高德地图对应的包名
            ToastUtils.showToast(MaintSignActivity.this, getString(R.string.setGaode));
            return;
        }
        LatLonTransform util = new LatLonTransform();
        // By their use in the URI, doubles[0] is the latitude and doubles[1] the longitude.
        double[] doubles = util.baidu2AMap(elevatorLat.latitude, elevatorLat.longitude);
        String uriString = "amapuri://route/plan?"
                + "sourceApplication=maxuslife&dlat=" + doubles[0] + "&dlon=" + doubles[1] + "&dname=" + Uri.encode(address) + "&dev=0&t=0";
        Log.e("TAGGG", "uriString=" + uriString);
        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage makes the intent open only the Gaode app.
        intent.setPackage("com.autonavi.minimap");
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        startActivity(intent);
    }

}
