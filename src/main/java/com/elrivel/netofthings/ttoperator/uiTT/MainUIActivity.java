/*
 * Main control screen. It binds to BleBluetoothServices, hosts seven tabbed fragments, and routes
 * BLE connection events and LCD frames. When a connection succeeds, findCode probes the device on
 * a background thread with sendInitial codes and starts the protocol runnable with the code that
 * answered, or -1. LCD frames go first to an open dialog, then open a version or password dialog
 * when the first LCD line matches, and otherwise reach the current tab's fragment. The inherited
 * services field is set only in onServiceConnected, and the connection handlers and click actions
 * dereference it, so they need the service to have connected first.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.ScanDeviceActivity;
import com.elrivel.netofthings.ttoperator.event.BleEvent;
import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.BaseDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.MainVerDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.PwdDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.PwdErrorDialog;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.BaseTTFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.EleCallFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.EleMonitorFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.EncoderFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.FaultFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.IOFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.SpeedCurveFragment;
import com.elrivel.netofthings.ttoperator.util.CompanyCode;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 梯控新版本界面
 */
public class MainUIActivity extends UITTBaseActivity {
    ImageView imgDisconnect;
    TextView tvSearch;
    TabLayout tabs;
    ViewPager vipNav;
    VipFragmentAdapter<BaseTTFragment> adapter;
    private String[] titles;
    private List<BaseTTFragment> fragments;
    private BaseDialog baseDialog;
    /**
     * Text of the last received frame, stored even when empty.
     */
    private String lcdString = "";

    /**
     * Service连接时的回调函数
     */
    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            services = ((BleBluetoothServices.LocalBinder) iBinder).getService();
            MyApplication.getInstance().setBleService(services);
            BleManager.getInstance().init(MyApplication.getInstance());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent gattServiceIntent = new Intent(this, BleBluetoothServices.class);
        // BIND_AUTO_CREATE starts the service if it is not running; onDestroy unbinds with this
        // same connection object.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected int contentView() {
        return R.layout.tt_version_view;
    }

    @Override
    protected void initView() {
        // Titles are paired with fragments by index in the adapter, so this order must match the
        // order of the fragments.add calls below.
        titles = new String[]{
                getString(R.string.tt_n_monitor),
                getString(R.string.tt_n_fault),
                getString(R.string.tt_n_encoder),
                getString(R.string.tt_n_call_rear),
                getString(R.string.tt_n_call_front),
                getString(R.string.tt_n_call_io),
                getString(R.string.tt_n_speed)};
        topBarLayout.setTitleGravity(Gravity.CENTER_VERTICAL);
        topBarLayout.setSubTitle(R.string.unConnect);
        imgDisconnect.setVisibility(View.GONE);
        tvSearch.setTypeface(MyApplication.getTypeface());

        fragments = new ArrayList<>();
        fragments.add(EleMonitorFragment.newInstance(this));
        fragments.add(FaultFragment.newInstance(this));
        fragments.add(EncoderFragment.newInstance(this));
        // One fragment class serves two tabs, told apart by its first argument.
        fragments.add(EleCallFragment.newInstance(2, this));
        fragments.add(EleCallFragment.newInstance(1, this));
        fragments.add(IOFragment.newInstance(this));
        fragments.add(SpeedCurveFragment.newInstance(this));

        adapter = new VipFragmentAdapter<>(getSupportFragmentManager(), fragments, titles);
        vipNav.setAdapter(adapter);
        // A limit of 7 covers all seven pages, so every fragment stays alive while the user
        // switches tabs.
        vipNav.setOffscreenPageLimit(7);
        tabs.setupWithViewPager(vipNav);
        tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
        // TabLayout calls onTabUnselected before onTabSelected when the tab changes, so position
        // still holds the tab being left. For example, moving from tab 0 to tab 3 stores 0 and
        // then calls setBeforePosition(0) on fragment 3.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            int position = 0;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragments.get(tab.getPosition()).setBeforePosition(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                position = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 蓝牙连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptInfo(BleEvent.ConnectEvent event) {
        // The disconnect icon is hidden first and shown again only in the connected case.
        imgDisconnect.setVisibility(View.GONE);
        switch (event.statue) {
            case BleBluetoothServices.STATE_CONNECTING://连接中
                topBarLayout.setSubTitle(getResources().getString(R.string.connecting));
                break;
            case BleBluetoothServices.STATE_CONNECTED:
                //已连接
                imgDisconnect.setVisibility(View.VISIBLE);
                topBarLayout.setSubTitle(getResources().getString(R.string.connected, services.getBtName()));
                findCode();
                break;
            case BleBluetoothServices.STATE_NONE://断开连接
                // On a dropped or failed link, the service disconnects and the protocol is stopped
                // before the subtitle changes.
                services.disconnect();
                services.protocol.onStop();
                topBarLayout.setSubTitle(getResources().getString(R.string.disconnect));
                break;
            case BleBluetoothServices.STATE_CONNECT_FAILED:
                //未连接
                services.disconnect();
                services.protocol.onStop();
                topBarLayout.setSubTitle(getResources().getString(R.string.unConnect));
                break;
        }
    }

    private void findCode() {
        // Probing runs on a new thread, and every UI change is posted back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                runOnUiThread(() -> showDialog(getResources().getString(R.string.match_text)));
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int and = -1;
                // userType is read from preferences with -1 as the default. For user type 0, -1 is
                // tried first; if it gets no reply, each special company code is tried in list
                // order. The first code that answers is sent once more and kept.
                int u = (int) SPTool.get(MainUIActivity.this, "userType", -1);
                if (u == 0) {
                    if (services.protocol.sendInitial(-1, 300) == null) {
                        for (int i = 0; i < CompanyCode.specialCodeList.size(); i++) {
                            int code = getCode(i);
                            if (services.protocol.sendInitial(code, 300) != null) {
                                services.protocol.sendInitial(code, 300);
                                and = code;
                                break;
                            }
                        }
                    }
                } else {
                    // Other user types try only the stored code. If it gets no reply, -1 is sent
                    // and the result stays -1.
                    int c = SPTool.getTTCode();
                    if (services.protocol.sendInitial(c, 300) != null) {
                        and = SPTool.getTTCode();
                    } else {
                        services.protocol.sendInitial(-1, 300);
                    }
                }
                // A final copy is needed so the lambda can capture the result.
                final int finalAnd = and;
                runOnUiThread(() -> {
                    dismissDialog();
                    // The loading dialog is closed and the runnable is started even when no code
                    // answered, in which case it receives -1.
                    services.protocol.startRunnable(finalAnd);
                });
            }
        }.start();
    }

    /**
     * Returns -1 for an index outside the list. A digit-only code is parsed as decimal, and any
     * other code is converted by asciiToHex.
     */
    private int getCode(int i) {
        int and = -1;
        if (i < CompanyCode.specialCodeList.size()) {
            String code = CompanyCode.specialCodeList.get(i).getCode();
            if (isNumber(code)) {
                and = Integer.parseInt(code);
            } else {
                and = asciiToHex(code);
            }
        }
        return and;
    }

    /**
     * 判断字符能不能为数字
     */
    private boolean isNumber(String str) {
        // matches() tests the whole string, so "123" passes and "A1" does not.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNumber = pattern.matcher(str);
        if (!isNumber.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Joins the hex value of each character and parses the result as base 16. For example, "AB"
     * gives "41" + "42" = "4142", which is 16706.
     */
    private static int asciiToHex(String asciiCode) {
        char[] c = asciiCode.toCharArray();
        StringBuilder hex = new StringBuilder();
        for (char aC : c) {
            hex.append(Integer.toHexString(aC));
        }
        return Integer.parseInt(hex.toString(), 16);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        //判断是否可见
        if (!isVisible) {
            return;
        }
        // The text is stored before the empty check, so lcdString may end up empty.
        lcdString = event.lcdString;
        if (TextUtils.isEmpty(lcdString)) {
            return;
        }
        // An open dialog consumes the frame, so the fragments do not see it.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.setBleMessage(event);
            return;
        }
        try {
            String str = lcdString.split("\n")[0].trim();
            // A version screen opens MainVerDialog. A login screen opens PwdDialog when cursorType
            // is 1 and PwdErrorDialog otherwise, and the new dialog then receives later frames.
            if (MenuCompare.isMainVersion(str)) {
                baseDialog = new MainVerDialog(this);
                baseDialog.create().show();
                return;
            } else if (MenuCompare.isLogin(str)) {
                if (event.cursorType == 1) {
                    baseDialog = new PwdDialog(this, "");
                } else {
                    baseDialog = new PwdErrorDialog(this);
                }
                baseDialog.create().show();
                return;
            }
            if (baseDialog != null && baseDialog.isShowing()) {
                baseDialog.dismissDialog();
            }
            // Only the fragment of the current page gets the frame, and only while it is visible.
            BaseTTFragment fragment = fragments.get(vipNav.getCurrentItem());
            if (fragment.isVisible()) fragment.setBleDate(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     */
    public void onViewClick(View view) {
        // The function button checks the connection first, then sends an enter key press before
        // opening FunctionActivity.
        switch (view.getId()) {
            case R.id.img_disconnect:
                services.disconnect();
                break;
            case R.id.tv_search:
                searchBluetooth();
                break;
            case R.id.function:
                if (!services.isConnected()) {
                    ToastUtils.showToast(this, getString(R.string.unConnect));
                } else {
                    sendPressedKey(PressedKeyIndex.enter.index);
                    startActivity(new Intent(this, FunctionActivity.class));
                }
                break;
        }
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return getString(R.string.tt_operate);
    }

    public void searchBluetooth() {
        Intent intent = new Intent(this, ScanDeviceActivity.class);
        intent.putExtra("request", ScanDeviceActivity.REQUEST_LCD);
        // Request code 10 identifies the scan result when it comes back to this activity.
        startActivityForResult(intent, 10);
    }

    QMUITipDialog tipDialog;

    /**
     * Built once and reused while it exists. It cannot be cancelled, and every key other than back
     * is consumed; back falls through to default handling, which setCancelable(false) keeps from
     * closing the dialog.
     */
    private void showDialog(String text) {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(text)
                    .create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
        }
        if (!tipDialog.isShowing()) tipDialog.show();
    }

    /**
     * The field is cleared after dismissal, so the next showDialog builds a new dialog with its
     * own text.
     */
    private void dismissDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The BLE manager is torn down first, then the service is unbound, then services.onDestroy
        // runs if the service has connected.
        BleManager.getInstance().destroy();
        unbindService(mServiceConnection);
        if (services != null) {
            services.onDestroy();
        }
    }
}
