/*
 * Hosts a three-page pager of TTMonitorFragment, FParamsFragment and TTSetFragment, and drives
 * board traffic from one main-thread polling loop. When the Bluetooth service reports a
 * connection, connectStatue queues version and password-level queries and calls findCode. findCode
 * probes for a code on a background thread, stores it in Constant and then starts the runnable.
 * Each tick runs one queued Cmd, or, if the queue is empty, asks the visible fragment to request
 * data, and then reschedules itself until the link drops or the activity pauses. The login dialog
 * feeds the same queue, so its commands wait for the loop.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import android.content.Intent;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.clj.fastble.BleManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.btservice.BaseBtService;
import com.elrivel.netofthings.ttoperator.ScanDeviceActivity;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BtUtil;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.BaseFragment;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.FParamsFragment;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.TTMonitorFragment;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.TTSetFragment;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.ttoperator.event.BleEvent;
import com.elrivel.netofthings.ttoperator.util.Cmd;
import com.elrivel.netofthings.ttoperator.util.CompanyBean;
import com.elrivel.netofthings.ttoperator.util.CompanyCode;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPageActivity extends Bord5021BaseAty {
    QMUITopBarLayout topBar;
    ImageView imgDisconnect;
    ViewPager vipFragment;
    RadioButton rbMonitor;
    RadioButton rbParam;
    RadioButton rbSet;
    RadioGroup rgNav;
    QMUITipDialog tipDialog;
    private VipFragmentAdapter<BaseFragment> adapter;
    private List<BaseFragment> fragments;
    /**
     * Created with the constructing thread's looper, so the runnable's ticks run on the main
     * thread.
     */
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // When the link is gone, the loop shows a toast and returns without rescheduling. It
            // restarts only through onResume or a later findCode.
            if (!getBtService().isConnected()) {
                ToastUtils.showToast(MainPageActivity.this, getString(R.string.disconnect));
                return;
            }
            int delay = 500;
            // The queue is checked before any data request, so queued commands take priority over
            // polling.
            Cmd cmd = cmdQueue.poll();
            if (cmd != null) {
                // fragments.get(2) must be the TTSetFragment added third in initView. An unknown
                // name is consumed with no action but still gets the 50 ms delay.
                switch (cmd.name) {
                    case "cmd.version":
                        ((TTSetFragment) fragments.get(2)).getVersion();
                        break;
                    case "cmd.pwd.level":
                        ((TTSetFragment) fragments.get(2)).getPswLevel();
                        break;
                    case "cmd.login":
                        login(cmd.intPara);
                        break;
                    case "cmd.set.date":
                        ((TTSetFragment) fragments.get(2)).setBordTime(cmd.strPara1);
                        break;
                    case "cmd.logout":
                        logout();
                        break;
                }
                // After a command the next tick follows in 50 ms. A tick that only requested data
                // waits 500 ms.
                delay = 50;
            } else {
                // Only the page currently shown in the pager asks for data.
                fragments.get(vipFragment.getCurrentItem()).requestDate();
            }
            handler.postDelayed(this, delay);
        }
    };

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        topBar.setTitleGravity(Gravity.CENTER_VERTICAL);
        topBar.setTitle(R.string.tt_operate_5021);
        topBar.setSubTitle(R.string.unConnect);
        imgDisconnect.setVisibility(View.GONE);
        BleManager.getInstance().init(MyApplication.getInstance());
        setRbSize(rbMonitor);
        setRbSize(rbParam);
        setRbSize(rbSet);
        // Order matters: the pager indices, the radio-button mapping and the runnable's
        // fragments.get(2) casts all assume this order.
        fragments = new ArrayList<>();
        fragments.add(TTMonitorFragment.newInstance(this));
        fragments.add(FParamsFragment.newInstance(this));
        fragments.add(TTSetFragment.newInstance(this));
        String[] titles = new String[]{"", "", ""};
        adapter = new VipFragmentAdapter<>(getSupportFragmentManager(), fragments, titles);
        vipFragment.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every fragment retained, so moving between pages
        // does not recreate them.
        vipFragment.setOffscreenPageLimit(2);
        vipFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Together with the radio-group listener below, this keeps the bottom bar and the
                // pager in step in both directions.
                switch (i) {
                    case 0:
                        rbMonitor.setChecked(true);
                        break;
                    case 1:
                        rbParam.setChecked(true);
                        break;
                    case 2:
                        rbSet.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rgNav.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_monitor:
                    vipFragment.setCurrentItem(0);
                    break;
                case R.id.rb_param:
                    vipFragment.setCurrentItem(1);
                    break;
                case R.id.rb_set:
                    vipFragment.setCurrentItem(2);
                    break;
            }
        });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_disconnect:
                getBtService().disconnect();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this, ScanDeviceActivity.class);
                intent.putExtra("request", ScanDeviceActivity.REQUEST_5021);
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connectStatue(BleEvent.ConnectEvent event) {
        // Hidden for every state and shown again only on STATE_CONNECTED, so the disconnect button
        // appears only while connected.
        imgDisconnect.setVisibility(View.GONE);
        switch (event.statue) {
            case BaseBtService.STATE_NONE:
                topBar.setSubTitle(R.string.disconnect);
                break;
            case BaseBtService.STATE_CONNECTING:
                topBar.setSubTitle(R.string.connecting);
                break;
            case BaseBtService.STATE_CONNECTED:
                topBar.setSubTitle(getString(R.string.connect_to, event.name));
                imgDisconnect.setVisibility(View.VISIBLE);
                // Queued before findCode starts the loop, so these two run on its first ticks.
                addQue(new Cmd("cmd.version"));
                addQue(new Cmd("cmd.pwd.level"));
                findCode();
                break;
            case BaseBtService.STATE_CONNECT_FAILED:
                topBar.setSubTitle(R.string.connectionfailed);
                break;
        }
    }

    @Override
    public void reLogin() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle(R.string.login)
                .setPlaceholder(R.string.input_placeholder)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .addAction(R.string.queding, (dialog, index) -> {
                    EditText editText = builder.getEditText();
                    // Starts at -1 so that empty or non-numeric input fails the range check.
                    int pwd = -1;
                    try {
                        pwd = Integer.parseInt(editText.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Admits 0 to 0xFFFF. A larger value does not fit the four hex digits used by
                    // login.
                    if (pwd > 0xffff || pwd < 0) {
                        ToastUtils.showToast(this, getString(R.string.invalid_input));
                        return;
                    }
                    // Nothing is sent here. The login is queued and runs on the polling loop's
                    // next tick, so it needs that loop to be running.
                    addQue(new Cmd("cmd.login", pwd));
                    dialog.dismiss();
                });
        QMUIDialog dialog = builder.create();
        // With no cancel action, only a valid password closes this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        super.reLogin();
    }

    private void login(int pwd) {
        firstEnter = false;
        // Four uppercase hex digits: 1234 becomes "04D2", which goes through swapStr before "C1"
        // is prepended.
        String hexPwd = String.format("%04X", pwd);
        new Thread() {
            @Override
            public void run() {
                super.run();
                BtUtil.write(MainPageActivity.this, "C1" + Protocol.swapStr(hexPwd), new BtUtil.CallBack() {

                    @Override
                    public void onStart() {
                        stateDialog.showLoading(getString(R.string.loging));
                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            // Only the single hex character at index 5 of the reply is read, and
                            // any non-zero digit counts as success. A reply that is too short or
                            // not hex is shown as a failure.
                            int code = Integer.valueOf(result.substring(5, 6), 16);
                            boolean success = code != 0;
                            if (success) {
                                stateDialog.showSuccess();
                            } else {
                                stateDialog.showError(R.string.login_failure);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            stateDialog.showError(R.string.login_failure);
                        }
                        // The password level is re-queried after any reply, successful or not.
                        // onError does not re-query.
                        addQue(new Cmd("cmd.pwd.level"));
                    }

                    @Override
                    public void onError() {
                        stateDialog.showError(R.string.login_failure);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }.start();
    }

    private void logout() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                int pwd = 0;
                String hexPwd = String.format("%04X", pwd);
                // Unlike login, the four zero digits are sent without swapStr.
                String str = "C0" + hexPwd;
                BtUtil.write(MainPageActivity.this, str, new BtUtil.CallBack() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            // Same one-digit check as login, but the level is re-queried only on
                            // success, and a parse error shows no message.
                            int code = Integer.valueOf(result.substring(5, 6), 16);
                            boolean success = code != 0;
                            if (success) {
                                stateDialog.showSuccess(R.string.tt_success);
                                addQue(new Cmd("cmd.pwd.level"));
                            } else {
                                stateDialog.showError(R.string.tt_failure);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {
                        stateDialog.showError(R.string.tt_failure);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }.start();
    }

    private void findCode() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                runOnUiThread(() -> showDialog());
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Constant constant = Constant.getInstance();
                int ttCode = -1;
                // userType 0 takes the probing branch. Any other value, including the default -1
                // when nothing is stored, uses the saved code.
                int userType = (int) SPTool.get(MainPageActivity.this, "userType", -1);
                if (userType != 0) {
                    ttCode = SPTool.getTTCode();
                    String strCmd = Protocol.packageFrame("AB", ttCode);
                    // No reply leaves ttCode at -1.
                    byte[] b = getBtService().writeSync(strCmd.getBytes(), 100);
                    if (b == null) {
                        ttCode = -1;
                    }
                } else {
                    // If the plain AB frame is answered, ttCode stays -1. Only when it goes
                    // unanswered are the special codes tried in list order, and the first one
                    // answered is kept.
                    String cmd = Protocol.packageFrame("AB");
                    byte[] b = getBtService().writeSync(cmd.getBytes(), 100);
                    if (b == null) {
                        List<CompanyBean> list = CompanyCode.specialCodeList;
                        for (int i = 0; i < list.size(); i++) {
                            int v = getCode(i);
                            String str = Protocol.packageFrame("AB", v);
                            b = getBtService().writeSync(str.getBytes(), 100);
                            if (b != null) {
                                ttCode = v;
                                break;
                            }
                        }
                    }
                }
                // ttCode is -1 whenever no code was confirmed.
                constant.ttCode = ttCode;
                // The polling loop starts after the probe, whatever its result.
                runOnUiThread(() -> {
                    dismissDialog();
                    handler.post(runnable);
                });
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Polling stops while paused. onResume restarts it only if still connected; otherwise it
        // waits for a connection event to start it through findCode.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getBtService().isConnected()) {
            handler.post(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen always drops the Bluetooth link.
        getBtService().disconnect();
    }

    private void showDialog() {
        // Built lazily and reused while it is showing. dismissDialog discards it, so the next call
        // builds a fresh one.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(this.getResources().getString(R.string.match_text))
                    .create();
            tipDialog.setCancelable(false);
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                // Consumes every key except back. The dialog is not cancelable either, so it stays
                // until dismissDialog.
                return i != KeyEvent.KEYCODE_BACK;
            });
        }
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    private void dismissDialog() {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    private int getCode(int pos) {
        int code = -1;
        // An index past the end of specialCodeList yields -1.
        if (pos < CompanyCode.specialCodeList.size()) {
            String strCode = CompanyCode.specialCodeList.get(pos).getCode();
            // Digit-only codes are read as decimal ("123" gives 123). Anything else goes through
            // asciiToHex.
            code = isNumber(strCode) ? Integer.parseInt(strCode) : asciiToHex(strCode);
        }
        return code;
    }

    private boolean isNumber(String value) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    private static int asciiToHex(String value) {
        char[] chars = value.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (char c : chars) {
            // Each char's code is appended as hex, and the whole string is parsed as one number:
            // "AB" gives "41" + "42" = 0x4142 = 16706.
            sb.append(Integer.toHexString(c));
        }
        return Integer.parseInt(sb.toString(), 16);
    }

    @Override
    protected int contentView() {
        return R.layout.main_page_view;
    }

    @Override
    protected boolean useEvent() {
        return true;
    }
}
