/*
 * Shows a five-tab menu screen for a board reached through the application's Bluetooth service and
 * handles each LCD display event posted on the event bus. The latest event is kept in a volatile
 * field so that worker threads can poll it while they press keys on the board. Each event goes to
 * the open dialog or to the fragment of the current tab, with three exceptions. On the start page,
 * esc and then enter are sent. On a function menu in the wrong language, a worker thread presses
 * keys until the language matches. When an activation entry shows in the fourth row, a worker
 * thread fetches a code over HTTP and keys it in digit by digit. The matching and isActing flags
 * stop event routing while either worker runs.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.ParamExcelActivity;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.BaseDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.PwdDialog;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.AddFuncFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.BaseMenuFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.MonitorFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.ParamFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.ResetFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.TestOperateFragment;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FunctionActivity extends UITTBaseActivity {
    VipFragmentAdapter<BaseMenuFragment> adapter;
    TabLayout tabs;
    ViewPager vipNav;
    TextView reLogin;
    TextView modifyPass;
    private List<BaseMenuFragment> fragments;
    private List<String> menus;
    private BaseDialog baseDialog;
    /**
     * Set on the main thread before the activation thread starts and cleared when that thread
     * ends. While it is true, events are not routed and a second activation is not started.
     */
    private boolean isActing = false;
    private boolean matching = false;
    /**
     * Events are handled only while this stays -1.
     */
    private int queueType = -1;
    /**
     * Written on the main thread by onLcdDisplayUpdate and read by the activation and
     * language-match threads. Volatile lets those loops see each newer screen without locking.
     */
    private volatile Event.OnLcdDisplayEvent event;
    @Override
    protected void initView() {
        // finish() only schedules the close, so the tabs below are still built when the service is
        // not connected.
        services = MyApplication.getInstance().getBleService();
        if (!services.isConnected()) {
            ToastUtils.showToast(this, getString(R.string.unConnect));
            finish();
        }
        addMenu();
        initViewPager();
    }

    /**
     * Builds two parallel lists in which the same index is one tab: its title and its fragment.
     * Lang picks the Chinese or English text, and that text is also passed to the fragment. The
     * order here is the tab order: Monitor 0, Param. Sort 1, Commissioning 2, Reset 3, Add. Func.
     * 4.
     */
    private void addMenu() {
        menus = new ArrayList<>();
        fragments = new ArrayList<>();

        Lang menu = new Lang("监视状态", "Monitor");
        menus.add(menu.get());
        fragments.add(MonitorFragment.newInstance(this, menu.get()));

        menu = new Lang("参数分类", "Param. Sort");
        menus.add(menu.get());
        fragments.add(ParamFragment.newInstance(this, menu.get()));

        menu = new Lang("调试操作", "Commissioning");
        menus.add(menu.get());
        fragments.add(TestOperateFragment.newInstance(this, menu.get()));

        menu = new Lang("复位命令", "Reset");
        menus.add(menu.get());
        fragments.add(ResetFragment.newInstance(this, menu.get()));

        menu = new Lang("增值功能", "Add. Func.");
        menus.add(menu.get());
        fragments.add(AddFuncFragment.newInstance(this, menu.get()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        // Stored before any early return, so worker threads polling this field see every new
        // screen even while routing is paused.
        this.event = event;
        if (!isVisible || queueType != -1)
            return;
        final String lcdString = event.lcdString;
        Log.e("接收的数据", "lcdString" + "=" + lcdString);
        if (TextUtils.isEmpty(lcdString.trim()))
            return;
        // The start page is left by reEnter, which sends esc and then enter on a separate thread.
        if (MenuCompare.isStartPage(lcdString)) {
            reEnter();
            return;
        }
        // Row indexes count from zero, so lines[3] is the fourth display row.
        String[] lines = lcdString.split("\n");
        String line1 = lines[0];
        if (MenuCompare.isFunc(line1)) {
            // A function menu whose first row is in the wrong language starts the matching thread.
            // The event is not routed further.
            if (!MenuCompare.matchLanguage(line1)) {
                matchLanguage();
                return;
            }
            String line4 = lines[3];
            if (MenuCompare.isActive(line4)) {
                activeBord();
                return;
            }
        }
        // While a worker thread is stepping through menus, its intermediate screens are kept out
        // of the dialog and the fragments.
        if (matching || isActing) {
            return;
        }
        // A dialog opened from onViewClick (for example the password dialog) takes the events for
        // as long as it is showing.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.setBleMessage(event);
        } else {
            if (vipNav.getCurrentItem() == -1)
                return;
            // The pager adapter was built from the same fragments list, so the current item index
            // selects the matching fragment.
            fragments.get(vipNav.getCurrentItem()).setBleDate(event);
        }
    }

    //激活慧显
    private void activeBord() {
        if (isActing)
            return;
        isActing = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Locking on the activity makes the activation and language-match threads run one
                // at a time.
                synchronized (FunctionActivity.this) {
                    isActing = true;
                    runOnUiThread(() -> showTipDialog(getString(R.string.active_bord)));
                    String[] lines = null;
                    // The loop ends when the activation entry is found (enter sent), the
                    // password screen is already shown, or the activity is hidden. Exceptions are
                    // swallowed and the loop tries again after a wait.
                    while (isVisible) {
                        try {
                            // The shared event is read again on each pass, so every iteration
                            // works on the newest screen.
                            String lcdString = event.lcdString;
                            lines = lcdString.split("\n");
                            String line1 = lines[0];
                            String line3 = lines[2];
                            if (MenuCompare.isFunc(line1)) {
                                if (MenuCompare.isActive(line3)) {//已激活,跳过此条
                                    sendPressedKeyDelay(PressedKeyIndex.enter.index);
                                    break;
                                }
                                // If no activation entry is showing, goNext gets the screen text,
                                // and the loop checks again after 300 ms.
                                goNext(lcdString);
                            } else {
                                if (MenuCompare.isInputPwd(line1)) {//已经跳入密码界面
                                    break;
                                }
                            }
                            sleep(300);
                        } catch (Exception e) {
                            e.printStackTrace();
                            SystemClock.sleep(300);
                        }
                    }
                    // When the screen is hidden, the thread clears the flag and the tip dialog and
                    // returns without contacting the server.
                    if (!isVisible) {
                        isActing = false;
                        runOnUiThread(() -> dismissTipDialog());
                        return;
                    }
                    // The thread waits for the screen that follows enter. If reading it fails,
                    // lines keeps the last screen read in the loop.
                    try {
                        sleep(300);
                        String lcdString = event.lcdString;
                        Log.e("接收的数据", "lcdString" + "=" + lcdString);
                        lines = lcdString.split("\n");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The trimmed fourth row is sent to the server as the machine code.
                    String line3 = lines[3].trim();
                    // This network call blocks, so it must stay on this worker thread and off the
                    // main thread.
                    String actionCode = getActiveCode(line3);
                    Log.e("接收的数据", "actionCode" + "=" + actionCode);
                    if (actionCode != null) {
                        // Makes up to five attempts. Each one compares the third row, with spaces
                        // removed, to the code and presses enter once they are equal.
                        for (int j = 0; j < 5; j++) {//重复操作
                            try {
                                String lcdString = event.lcdString;
                                Point p = event.cursorPos;
                                String[] tempLines = lcdString.split("\n");
                                line3 = tempLines[2].replaceAll(" ", "");
                                if (line3.equals(actionCode)) {
                                    sendPressedKey(PressedKeyIndex.enter.index);
                                    break;
                                }
                                // Moves the cursor right from its current column up to column 12.
                                // For example, starting at x = 9 sends three right presses.
                                for (int i = p.x; i < 12; i++) {
                                    sendPressedKey(PressedKeyIndex.right.index);
                                    sleep(50);
                                }
                                Log.e("接收的数据", "line3" + "=" + line3);
                                Log.e("接收的数据", "actionCode" + "=" + actionCode);
                                // Walks the code from its last digit to its first. For each digit
                                // it presses up (code digit minus shown digit) times or down
                                // (shown digit minus code digit) times, then moves left, except
                                // after the first digit. Example: code digit 7 with 3 shown gives
                                // four up presses. A non-digit or a shorter display row throws,
                                // and the catch ends the attempts.
                                int i = actionCode.length();
                                while (i > 0) {
                                    int lineValue = Integer.parseInt(actionCode.substring(i - 1, i));
                                    int actionValue = Integer.parseInt(line3.substring(i - 1, i));
                                    if (lineValue > actionValue) {
                                        for (int k = actionValue; k < lineValue; k++) {
                                            sendPressedKey(PressedKeyIndex.up.index);
                                            sleep(50);
                                        }
                                    } else {
                                        if (lineValue < actionValue) {
                                            for (int k = lineValue; k < actionValue; k++) {
                                                sendPressedKey(PressedKeyIndex.down.index);
                                                sleep(50);
                                            }
                                        }
                                    }
                                    if (i != 1)
                                        sendPressedKey(PressedKeyIndex.left.index);
                                    sleep(50);
                                    i--;
                                }
                                // Gives the board time to redraw before the next attempt compares
                                // the row again.
                                sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    }
                    if (event.cursorType == 1)
                        sendPressedKey(PressedKeyIndex.enter.index);
                    String tipContent = "";
                    try {
                        sleep(500);
                        // The third row of the resulting screen becomes the toast text. It stays
                        // empty if reading the screen fails.
                        tipContent = event.lcdString.split("\n")[2].trim();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String finalTipContent = tipContent;
                    runOnUiThread(() -> {
                        ToastUtils.showToast(FunctionActivity.this, finalTipContent);
                        dismissTipDialog();
                    });
                }
                // Cleared outside the lock, after the result has been posted to the UI thread.
                isActing = false;
            }
        }.start();
    }

    /**
     * Sends a GET request whose query carries the machine code and the TT code from the service
     * protocol, with the stored token as the authorization header and 20 s connect and read
     * timeouts. On a 200 response it reads the whole body, parses it as JSON and returns
     * verificationCode. optString never returns null, so null comes back only when the request
     * fails or the status is not 200.
     */
    private String getActiveCode(String machineCode) {
        StringBuilder result = new StringBuilder();
        String no = null;
        BufferedReader bufferedReader = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(SPTool.get(this, "ActivationUrl", "https://api.lift-cloud.example/") + "elevators/vc?code=" + machineCode + "&dedicatedCode=" + services.protocol.getTtCode());
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Transfer-Encoding", "chunked");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Connection", "keep-alive");
            urlConnection.setRequestProperty("authorization", SPTool.getToken());
            urlConnection.setConnectTimeout(20000);
            urlConnection.setReadTimeout(20000);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == 200) {
                //获取返回的数据
                bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                JSONObject jsonObject = new JSONObject(result.toString());
                no = jsonObject.optString("verificationCode");
                return no;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return null;
    }

    /**
     * 匹配操作
     */
    private void matchLanguage() {
        // Guards against starting a second matching thread while one is running.
        if (matching)
            return;
        matching = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (FunctionActivity.this) {
                    runOnUiThread(() -> showTipDialog(getString(R.string.match_language)));
                    while (isVisible) {
                        try {
                            // No screen has arrived yet, so the thread waits briefly before
                            // checking again.
                            if (event == null) {
                                sleep(50);
                                continue;
                            }
                            String lcdString = event.lcdString;
                            String[] tempLines = lcdString.split("\n");
                            String line1 = tempLines[0];
                            String line3 = tempLines[2];
                            // The loop repeats until the first row is in the right language or the
                            // screen is hidden. From the start page it presses enter. On a
                            // function menu it presses enter when a Chinese or English language
                            // entry is in the third row, and otherwise calls goNext. On any other
                            // screen it presses esc to back out.
                            if (!MenuCompare.matchLanguage(line1)) {
                                if (MenuCompare.isStartPage(lcdString)) { //开始界面
                                    sendPressedKey(PressedKeyIndex.enter.index);
                                } else {
                                    if (MenuCompare.isFunc(line1)) {
                                        if (MenuCompare.isZh(line3) || MenuCompare.isEn(line3)) {
                                            sendPressedKey(PressedKeyIndex.enter.index);
                                        } else {
                                            goNext(lcdString);
                                        }
                                    } else { //其他界面
                                        sendPressedKey(PressedKeyIndex.esc.index);
                                    }
                                }
                                sleep(200);
                            } else {
                                break;
                            }
                        } catch (Exception e) {
                            // Exceptions are swallowed, and the loop retries at once without the
                            // 200 ms wait.
                            e.printStackTrace();
                        }
                    }
                    matching = false;
                    runOnUiThread(() -> dismissTipDialog());
                }
            }
        }.start();
    }

    @Override
    protected String setTitle() {
        return getString(R.string.function_choice);
    }

    @Override
    protected int contentView() {
        return R.layout.function_view;
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    /**
     * The adapter gets the fragments and the titles in the same order. An offscreen limit equal to
     * the fragment count (five) keeps every tab's fragment alive instead of recreating it when the
     * user swipes away.
     */
    private void initViewPager() {
        adapter = new VipFragmentAdapter<BaseMenuFragment>(getSupportFragmentManager(), fragments, menus.toArray(new String[menus.size()]));
        vipNav.setAdapter(adapter);
        vipNav.setOffscreenPageLimit(fragments.size());

        tabs.setupWithViewPager(vipNav);
        // Tab text is black when unselected and uses rbselect when selected.
        tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
    }

    public void onViewClick(View view) {
        // The cast runs before the switch, so every view routed here must be a TextView. Its text
        // becomes the title for the dialog or the next screen.
        String title = ((TextView) view).getText().toString().trim();
        switch (view.getId()) {
            case R.id.reLogin:
                // Keeping the dialog in baseDialog lets onLcdDisplayUpdate route events to it
                // while it is showing.
                baseDialog = new PwdDialog(this, title);
                baseDialog.create().show();
                break;
            case R.id.modify_pass:
                Intent intent = new Intent(this, ParamGroupActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("isChangePass", true);
                startActivity(intent);
                break;
            case R.id.tv_params:
                startActivity(new Intent(this, ParamExcelActivity.class));
                break;
        }
    }

    /**
     * Runs on its own thread so that the 200 ms pause between esc and enter does not block the
     * main thread. Exceptions are ignored.
     */
    private void reEnter() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sendPressedKey(PressedKeyIndex.esc.index);
                    Thread.sleep(200);
                    sendPressedKey(PressedKeyIndex.enter.index);
                } catch (Exception e) {
                    e.getCause();
                }
            }
        }.start();
    }
}
