/*
 * Lets the user pick a vibrator device's Wi-Fi network from nearby scan results and hands its
 * SSID, encryption type and password back to the calling activity. onCreate shows a
 * location-permission explanation and requests the permission. onGranted builds the list,
 * registers the scan receiver and starts a scan. Both the receiver and a refused startScan go
 * through scanSuccess, which waits two seconds and then has scanResult merge matching networks
 * into the shared results list shown by the adapter. Tapping a row leads to selectWifi, which sets
 * the result and closes the screen.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.vibrator.adapter.WifiAdapter;
import com.elrivel.netofthings.vibrator.tools.WifiUtil;
import com.elrivel.netofthings.view.activity.BaseActivity;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ScanWifiActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBarLayout;
    private WifiManager wifiManager;
    @BindView(R.id.wifi_list)
    RecyclerView recyclerView;
    private WifiAdapter adapter;
    /**
     * Shared by the adapter and scanResult. Entries are only appended, never cleared, so networks
     * found by earlier scans stay listed after a rescan.
     */
    private List<ScanResult> results;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;
    //监听并处理WIFI有关操作函数
    private final BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            boolean success = intent.getBooleanExtra(
                    WifiManager.EXTRA_RESULTS_UPDATED, false);
            // Results are read after every scan broadcast; the updated flag read above is not
            // consulted.
            scanSuccess();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_wifi_view);
        ButterKnife.bind(this);
        topBarLayout.setTitle(R.string.vibrate_wifi_search);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Waits 200 ms, then shows the explanation popup anchored to the top bar and requests
        // coarse location, which Android requires before it returns Wi-Fi scan results.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ShowPermissionToast.getInstance().
                    showWindPop(new Lang("位置权限使用说明","Instructions for using location permissions").get(),
                            new Lang("我们访问您的位置权限，以获取您的手机设备当前的位置信息，查找附近可用的振动仪wifi。","We access your location permission to obtain the current location information of your mobile device, so as to find available vibrator wifi nearby.").get(), topBarLayout);
            requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        }, 200L);
    }

    @Override
    protected void onDenied(List<String> permissions) {
        String des = new Lang("检测到您拒绝了以下权限:设备的位置信息!应用无法正常工作。请到设置中打开对应的权限。",
                "Detected that you have denied the following permissions: Device Location! The app isn't working. Please go to the settings to turn on the corresponding permissions.").get();
        // Both buttons close this screen. The confirm button first dismisses the explanation popup
        // and opens the settings screen through systemSetting.
        new QMUIDialog.MessageDialogBuilder(this).setMessage(des).addAction(R.string.exit, (dialog, index) -> {
            finish();
            dialog.dismiss();
        }).addAction(R.string.queding, (dialog, index) -> {
            ShowPermissionToast.getInstance().dismiss();
            systemSetting();
            finish();
            dialog.dismiss();
        }).create().show();
    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        // The adapter must exist before the receiver is registered and a scan is started, because
        // scanResult calls adapter.notifyDataSetChanged.
        initData();
        //注册监听函数
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(wifiScanReceiver, filter);
        wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The dialog does not block, so the scan below starts straight away even while Wi-Fi is
        // still off.
        if (!wifiManager.isWifiEnabled()) {
            new QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.open_wifi).addAction(R.string.queding, (dialog, i) -> {
                dialog.dismiss();
                // From API 29 apps can no longer switch Wi-Fi on themselves, so the system Wi-Fi
                // settings are opened instead.
                if (Build.VERSION.SDK_INT < 29) {
                    wifiManager.setWifiEnabled(true);
                } else {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            }).create().show();
        }
        // startScan returns false when the system refuses or throttles the scan, and then no
        // broadcast is expected. scanSuccess is therefore called directly to read whatever results
        // the manager already holds.
        boolean isSuccess = wifiManager.startScan();
        emptyView.show(getString(R.string.searching_vibrate), "");
        emptyView.setLoadingShowing(true);
        if (!isSuccess) {//无新的wifi数据返回
            scanSuccess();
        }
    }

    private void initData() {
        results = new ArrayList<>();
        adapter = new WifiAdapter(results, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        recyclerView.setAdapter(adapter);
        adapter.setItemClick(pos -> {
            // pos indexes the same list the adapter was built with, so the tapped row and this
            // ScanResult match.
            ScanResult result = results.get(pos);
            String encrypt = WifiUtil.getEncrypt(result);
            // Any type other than "NONE" asks for a password first; "NONE" goes straight through
            // with an empty password.
            if (!"NONE".equals(encrypt)) {
                QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
                QMUIDialog dialog =
                        builder.setTitle(R.string.inputPsw)
                                .setPlaceholder("")
                                .addAction(R.string.cancel_btn, (dialog1, index) -> {
                                    dialog1.dismiss();
                                })
                                .addAction(R.string.queding, (dialog1, index) -> {
                                    EditText edit = builder.getEditText();
                                    // Surrounding spaces are trimmed, so " abc " is returned as
                                    // "abc".
                                    String pwd = edit.getText().toString().trim();
                                    dialog1.dismiss();
                                    selectWifi(result.SSID, encrypt, pwd);
                                }).create();
                dialog.show();
                // Outside taps and the back key are blocked, so only cancel or confirm closes the
                // dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            } else {
                selectWifi(result.SSID, encrypt, "");
            }
        });
    }

    private void selectWifi(String ssid, String encrypt, String pwd) {
        // Clears the stored Wi-Fi SSID, password and type before handing back the new choice.
        SPTool.remove(ScanWifiActivity.this, "wifi_SSID");
        SPTool.remove(ScanWifiActivity.this, "wifi_psw");
        SPTool.remove(ScanWifiActivity.this, "wifi_type");
        Intent intent = new Intent();
        intent.putExtra("ssid", ssid);
        intent.putExtra("encrypt", encrypt);
        intent.putExtra("pwd", pwd);
        // The caller receives result code 10 with the extras ssid, encrypt and pwd.
        setResult(10, intent);
        finish();
    }

    private void scanSuccess() {
        // Delays reading the results by two seconds, on a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(this::scanResult, 2000L);
    }

    private void scanResult() {
        //获得扫描结果
        List<ScanResult> scanResults = wifiManager.getScanResults();
        if (scanResults != null) {
            for (ScanResult result : scanResults) {
                String ssid = result.SSID;
                String startStr = "STEP";
                // Only SSIDs starting with STEP, in any letter case, are kept. For example,
                // "step_01" uppercases to "STEP_01" and passes, while "Office" does not.
                if (ssid.toUpperCase().startsWith(startStr)) {
                    boolean isValue = false;
                    // A linear search by SSID keeps one entry per name, so a second access point
                    // also named "STEP_01" is skipped whatever its signal.
                    for (ScanResult r : results) {
                        if (r.SSID.equals(ssid)) {
                            isValue = true;
                            break;
                        }
                    }
                    if (!isValue) {
                        results.add(result);
                    }
                }
            }
        }
        if (results.isEmpty()) {
            // When nothing has been found, the empty view offers a retry button that restarts the
            // scan and takes the same startScan/scanSuccess path as onGranted.
            emptyView.show(false, getString(R.string.search_no_device), getString(R.string.no_device_message), getString(R.string.re_search), v -> {
                boolean b = wifiManager.startScan();
                emptyView.show(getString(R.string.searching_vibrate), "");
                emptyView.setLoadingShowing(true);
                //将获取失败作为成功，并做后续处理
                if (!b) {//无新的wifi数据返回
                    scanSuccess();
                }
            });
            emptyView.setLoadingShowing(false);
        } else {
            emptyView.hide();
        }
        // Runs in both branches, so new entries appear whether or not the empty view was shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered only in onGranted. If the permission was never granted,
        // unregisterReceiver throws, and the exception is caught and logged here.
        try {
            unregisterReceiver(wifiScanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
