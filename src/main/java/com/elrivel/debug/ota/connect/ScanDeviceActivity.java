/*
 * Screen that scans for nearby Bluetooth devices and connects to the one the user taps. initView
 * registers a discovery receiver and queues every missing runtime permission. It then either
 * searches at once or asks for the queued permissions one by one, continuing through onGranted
 * until the queue is empty. The receiver fills the list with named devices whose names start with
 * "YT" or "STEP". A tap picks the classic or BLE service, installs it globally, connects and
 * closes the screen. A denied permission shows a dialog offering the system settings; both of its
 * actions close the screen.
 */
package com.elrivel.debug.ota.connect;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.bluetooth.BleService;
import com.elrivel.baselib.bluetooth.BtClassicService;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.baselib.view.BaseActivity;
import com.elrivel.debug.R;
import com.elrivel.debug.databinding.StepScanBtViewBinding;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

public class ScanDeviceActivity extends BaseActivity<StepScanBtViewBinding> {

    private final ScanBtAdapter adapter=new ScanBtAdapter();
    private final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Built when the activity object is created, so it reflects the connection state at that
     * moment.
     */
    private final BlueConnectInfo info=new BlueConnectInfo();
    /**
     * Permissions still to request, consumed from the head one at a time by initView and
     * onGranted.
     */
    private final ConcurrentLinkedDeque<String> permissionQue=new ConcurrentLinkedDeque<>();

    @Override
    public int resId() {
        return R.layout.step_scan_bt_view;
    }

    @Override
    public void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v-> onBackPressed());
        binding.topBar.setTitle(R.string.step_blue_search_bt);
        binding.setBean(info);
        binding.recyclerView.setAdapter(adapter);
        // Only DEVICE_TYPE_CLASSIC uses BtClassicService; LE, dual-mode and unknown types all go
        // to BleService. The service is stored in CommonUtil before connecting, so other screens
        // see it.
        adapter.setPresenter(position -> {
            BluetoothDevice device=adapter.getItem(position);
            BaseBtService btService;
            if (device.getType()== BluetoothDevice.DEVICE_TYPE_CLASSIC){
                btService= BtClassicService.getInstance();
            }else {
                btService= BleService.getInstance();
            }
            CommonUtil.getInstance().setBtService(btService);
            btService.connect(device);
            finish();
        });
        binding.btnFresh.setOnClickListener(v->{
            search();
        });
        // The receiver is registered before any search starts, so no discovery broadcast is
        // missed.
        initBt();
        // Location is checked on every version. Above SDK 30, the three Bluetooth runtime
        // permissions are checked too. For example, on SDK 31 with nothing granted, the queue
        // holds four entries.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionQue.offer(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (Build.VERSION.SDK_INT>30){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                permissionQue.offer(Manifest.permission.BLUETOOTH_SCAN);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED) {
                permissionQue.offer(Manifest.permission.BLUETOOTH_ADVERTISE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                permissionQue.offer(Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
        // With nothing missing, the scan starts directly. Otherwise the first permission is
        // requested 150 ms later on the main looper, together with an explanation popup anchored
        // to the top bar.
        if (permissionQue.isEmpty()){
           search();
        }else{
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                String permission = permissionQue.poll();
                if (permission!=null){
                    requestPermission(permission);
                    showMessage(permission);
                }

            },150);
        }
        // Clears the displayed state before asking the current service to disconnect.
        binding.btnConnect.setOnClickListener(v->{
            info.setConnect(false);
            info.setBtName("");
            info.setBtnMessage("");
            getBtService().disconnect();
        });
    }

    /**
     * 获取到蓝牙权限
     */
    @Override
    protected void onGranted() {
        // Each grant pops the next queued permission, and an empty queue means all are granted, so
        // scanning starts. A permission that is already granted recurses at once. For example,
        // with [SCAN] left and SCAN already granted, the recursion polls null and calls search().
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        String permission = permissionQue.poll();
        if (permission==null){
            search();
        }else {
            if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                onGranted();
                return;
            }
            requestPermission(permission);
            showMessage(permission);
        }
    }

    /**
     * Picks explanation texts by permission: location gets its own text, and any other permission
     * gets the shared Bluetooth text. Each Lang holds a Chinese and an English version.
     */
    private void showMessage(String permission){
        Lang lang;
        Lang msg;
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)){
            lang= new Lang("位置权限使用说明","Instructions for using access this device's location");
            msg= new Lang("我们访问您的位置权限，以获取您的手机设备当前的位置信息，查找附近可用的振动仪wifi。",
                    "We access your location permission to obtain the current location information of your mobile device, so as to find available vibrator wifi nearby.");
        }else {
            lang= new Lang("查找、连接以及确认附近设备相对位置","Find, connect and determine the relative position of nearby devices");
            msg= new Lang("我们访问该权限的目的：\n" +
                    "1、用于使用蓝牙扫描附近其他的蓝牙设备\n" +
                    "2、用于允许当前的设备被其他的蓝牙设备所发现;\n" +
                    "3、用于连接之前已经配对过的蓝牙设备。\n" +
                    "实现扫描附近的蓝牙设备，连接已配对的蓝牙。",
                    "Our purpose for accessing this permission is:\n" +
                            "1. Used to scan other nearby Bluetooth devices using Bluetooth\n" +
                            "2. Used to allow the current device to be discovered by other Bluetooth devices;\n" +
                            "3. Used to connect Bluetooth devices that have been paired before.\n" +
                            "Scan nearby Bluetooth devices and connect to paired Bluetooth devices.");
        }

        ShowPermissionToast.getInstance().showWindPop(lang.get(),msg.get(),binding.topBar);
    }
    @Override
    protected void onDenied(List<String> permissions) {
        super.onDenied(permissions);
        // Only the first denied permission decides which dialog is shown; an empty list shows
        // nothing.
        if (permissions.isEmpty())return;
        if (permissions.get(0).equals(Manifest.permission.ACCESS_FINE_LOCATION)){
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(new Lang("您已拒绝应用使用位置权限，无法提供蓝牙服务。请到设置中打开它","You have denied the app location permission to provide Bluetooth services. Please go to settings and turn it on").get())
                    .addAction(R.string.step_cancel, (dialog, index) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        dialog.dismiss();
                        finish();
                    }).addAction(R.string.step_sure, (dialog, index) -> {
                ShowPermissionToast.getInstance().dismiss();
                // The confirm action opens system settings and then closes this screen, as cancel
                // also does.
                systemSetting();//跳转到系统设置手动开启权限
                dialog.dismiss();
                finish();
            }).create().show();
        }else {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(new Lang("您已拒绝应用使用查找、连接以及确认附近设备相对位置，无法提供蓝牙服务。请到设置中打开它",
                            "You have denied the application the ability to find, connect, and confirm the relative location of nearby devices, and cannot provide Bluetooth services. Please go to settings and turn it on").get())
                    .addAction(R.string.step_cancel, (dialog, index) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        dialog.dismiss();
                        finish();
                    }).addAction(R.string.step_sure, (dialog, index) -> {
                ShowPermissionToast.getInstance().dismiss();
                systemSetting();//跳转到系统设置手动开启权限
                dialog.dismiss();
                finish();
            }).create().show();
        }

    }

    private void initBt(){
        // Listens for each found device and for the end of discovery.
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // 注册广播，查找完成
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // 注册到系统
        registerReceiver(receiver, intentFilter);
    }

    private final BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //action，通知处理过程中的各种状态
            //找到设备后的操作
            if (BluetoothDevice.ACTION_FOUND.equals(action)){
                //建立蓝牙设备实体用于接收所返回的蓝牙设备
                BluetoothDevice device=intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Devices already listed are skipped. Devices without a name are dropped, since
                // the name filter needs one.
                if (!adapter.isContain(device)){
                    String name = device.getName();
                    if (name==null){
                        return;
                    }
                    // Case-insensitive prefix filter; for example, "step-01" becomes "STEP-01" and
                    // is added, while "Phone" is ignored.
                    if (name.toUpperCase().startsWith("YT")||name.toUpperCase().startsWith("STEP")){
                        adapter.addItem(new BluetoothDevice[]{device});
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // 搜索完成
                binding.loading.setVisibility(View.GONE);
            }
        }
    };
    private void search(){
        // With Bluetooth off, only a toast is shown and no scan starts.
        if (!btAdapter.isEnabled()){
            CommonUtil.getInstance().showToast("蓝牙不可用");
            return;
        }
        new Thread(){
            @Override
            public void run() {
                super.run();
                // A running discovery is cancelled first, with a 250 ms pause before restarting;
                // the sleep runs on this worker thread so the UI is not blocked.
                if (btAdapter.isDiscovering()) {
                    btAdapter.cancelDiscovery();
                    try {
                        Thread.sleep(250);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(()->{
                    // startDiscovery() returning false is treated as location services being off,
                    // and the user is asked to turn GPS on.
                    if (!btAdapter.startDiscovery()){//启动失败提示开启GPS
                        new QMUIDialog.MessageDialogBuilder(ScanDeviceActivity.this)
                                .setMessage(ScanDeviceActivity.this.getString(R.string.step_open_gps))
                                .addAction(R.string.step_close, (dialog, index) -> dialog.dismiss()).create().show();
                        return;
                    }
                    binding.loading.setVisibility(View.VISIBLE);
                    // The old results are cleared in the same UI-thread step that started
                    // discovery, so only devices from this scan appear.
                    adapter.clear();
                });

            }
        }.start();
    }

    /**
     * Hides the loading indicator and cancels discovery; any exception from the cancel is printed
     * and ignored.
     */
    private void stopScan() {
        binding.loading.setVisibility(View.GONE);
        try {
            btAdapter.cancelDiscovery();
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Discovery is stopped before the receiver is unregistered, and both happen before the
        // base class teardown.
        stopScan();
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
