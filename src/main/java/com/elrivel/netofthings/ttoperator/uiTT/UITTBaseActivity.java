/*
 * Base screen for the device-menu activities. onCreate sets the layout, binds views, lets the
 * subclass initialize, sets the title, adds a back button, and only then registers for EventBus
 * LCD events, which are unregistered in onDestroy. It holds the shared state that subclasses use
 * to walk the menu: visibility, scroll direction, press throttling and repeated-screen detection.
 * Key presses and queue items go to the app's BLE service, which is fetched lazily.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.view.activity.MyApplication;

import org.greenrobot.eventbus.EventBus;

public abstract class UITTBaseActivity extends AppCompatActivity {

    QMUITopBarLayout topBarLayout;

    private QMUITipDialog tipDialog;

    /**
     * Time of the last accepted delayed key press. Starting at 0 lets the first press through.
     */
    private long millions = 0;

    public BleBluetoothServices services;

    /**
     * Set in onResume and cleared in onPause, so subclasses ignore screens while in the
     * background.
     */
    public boolean isVisible = true;

    public boolean isDown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView());
        // Binding must follow setContentView and precede initView and the top bar access, since
        // those use bound fields.
        ButterKnife.bind(this);
        initView();
        topBarLayout.setTitle(setTitle());
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> backPressed());
        EventBus.getDefault().register(this);
    }

    protected abstract void initView();

    protected abstract int contentView();

    protected abstract void backPressed();

    protected abstract String setTitle();

    /**
     * Drops a press that comes within 150 ms of the last accepted one, so quick screen updates
     * cannot flood the device.
     */
    public void sendPressedKeyDelay(int index) {
        if (System.currentTimeMillis() - millions < 150) {
            return;
        }
        millions = System.currentTimeMillis();
        sendPressedKey(index);
    }

    /**
     * Also called from worker threads, for example by TimeSetActivity.
     */
    public void sendPressedKey(int index) {
        if (services == null) {
            services = MyApplication.getInstance().getBleService();
        }
        services.protocol.onKeyPressed(index);
    }

    /**
     * 没有得到数值，需要继续寻找
     */
    public void goNext(String value) {
        if (isSampleString(value)) {
            isDown = !isDown;
        }
        if (isDown) {
            sendPressedKeyDelay(PressedKeyIndex.down.index);
        } else {
            sendPressedKeyDelay(PressedKeyIndex.up.index);
        }
    }

    public void addQueue(String tag, String value) {
        if (services == null) {
            services = MyApplication.getInstance().getBleService();
        }
        services.protocol.addQueue(tag, value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showTipDialog(String text) {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(text)
                    .create();
            tipDialog.setCanceledOnTouchOutside(false);
        }
        // The dialog keeps the text from when it was created; a new text only applies after
        // dismissTipDialog clears it.
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    public void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = null;
    }

    private int equalTimes = 0;
    private String beforeText = "";

    /**
     * Counts consecutive calls with the same text. It returns true on the sixth identical call in
     * a row and resets the count, so further identical calls return true every fifth time.
     * Different text restarts the count.
     */
    public boolean isSampleString(String text) {
        if (beforeText.equals(text)) {
            equalTimes++;
        } else {
            equalTimes = 0;
        }
        beforeText = text;
        if (equalTimes >= 5) {
            equalTimes = 0;
            return true;
        } else {
            return false;
        }
    }

}
