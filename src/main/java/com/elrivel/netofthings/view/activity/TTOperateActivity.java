/*
 * Binds the BLE service and registers on the EventBus in initView, then reacts to events. A
 * connect event starts a code handshake that begins the LCD session, and LCD events redraw the
 * on-screen display. Keypad buttons forward key indexes to the service's protocol only while it is
 * connected. The handshake waits until the screen is resumed, with resumed and handshakePending
 * shared between onConnect and onResume. publish sends a request over MQTT on a worker thread and
 * waits for the reply; onDestroy unregisters, unbinds and closes the MQTT client.
 */
package com.elrivel.netofthings.view.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.databinding.TtoperateViewBinding;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.ScanDeviceActivity;
import com.elrivel.netofthings.ttoperator.bord5021.MainPageActivity;
import com.elrivel.netofthings.ttoperator.event.BleEvent;
import com.elrivel.netofthings.ttoperator.event.ConnectClientEvent;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;
import com.elrivel.netofthings.ttoperator.util.CompanyCode;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.ttoperator.util.RequireConnectClientTool;
import com.elrivel.netofthings.ttoperator.view.CustomTextView;
import com.elrivel.netofthings.ttoperator.view.SelectUserDialog;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.nio.charset.StandardCharsets;

/**
 * TT operator entry: mirrors the board's LCD with its keypad over the BLE adapter, opens the 5021
 * board tool and the LCD tool, and asks a remote user to take over the session.
 */
public class TTOperateActivity extends BaseTActivity<TtoperateViewBinding> {
    /**
     * Set when the service binds and null until then, so every user of it checks for null first.
     */
    private BleBluetoothServices services;
    /**
     * True between onResume and onPause; read by onConnect on the main thread.
     */
    private boolean resumed;
    /**
     * Remembers a connection that arrived while paused, so that onResume can run the handshake.
     */
    private boolean handshakePending;
    /**
     * Replaced at each remote request; the MQTT answer callback reports to whichever tool is
     * current.
     */
    private RequireConnectClientTool connectClientTool;
    /** Client of the broker that carries the remote-help requests; made at the first request. */
    private volatile MqttClient mqttClient;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Shares the bound service app-wide and initialises the BLE manager once the service
            // exists.
            services = ((BleBluetoothServices.LocalBinder) service).getService();
            MyApplication.getInstance().setBleService(services);
            BleManager.getInstance().init(MyApplication.getInstance());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected int resId() {
        return R.layout.ttoperate_view;
    }

    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.topBar.setTitle(R.string.tt_operate_title);
        binding.topBar.setSubTitle(R.string.unConnect);
        // BIND_AUTO_CREATE starts the service if needed; the binding is released in onDestroy.
        bindService(new Intent(this, BleBluetoothServices.class), serviceConnection, BIND_AUTO_CREATE);
        // Registration lets the @Subscribe methods receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        binding.keyUp.setOnClickListener(v -> pressKey(PressedKeyIndex.up));
        binding.keyDown.setOnClickListener(v -> pressKey(PressedKeyIndex.down));
        binding.keyLeft.setOnClickListener(v -> pressKey(PressedKeyIndex.left));
        binding.keyRight.setOnClickListener(v -> pressKey(PressedKeyIndex.right));
        binding.keyEnter.setOnClickListener(v -> pressKey(PressedKeyIndex.enter));
        binding.keyEsc.setOnClickListener(v -> pressKey(PressedKeyIndex.esc));
        binding.keyF1.setOnClickListener(v -> pressKey(PressedKeyIndex.f1));
        binding.keyF2.setOnClickListener(v -> pressKey(PressedKeyIndex.f2));
        binding.keyF3.setOnClickListener(v -> pressKey(PressedKeyIndex.f3));
        binding.btnConnect.setOnClickListener(v -> startActivity(new Intent(this, ScanDeviceActivity.class)
                .putExtra("request", ScanDeviceActivity.REQUEST_LCD)));
        binding.btn5021.setOnClickListener(v -> startActivity(new Intent(this, MainPageActivity.class)));
        binding.btnLcd.setOnClickListener(v -> startActivity(new Intent(this, MainUIActivity.class)));
        // The remote user is picked from the platform's user list.
        findViewById(R.id.btn_find_user).setOnClickListener(v -> {
            SelectUserDialog dialog = new SelectUserDialog(this);
            dialog.setListener(bean -> binding.editUser.setText(bean.getUsername()));
            dialog.create().show();
        });
        binding.btnRemote.setOnClickListener(v -> {
            String user = binding.editUser.getText().toString().trim();
            // A blank user name sends nothing.
            if (TextUtils.isEmpty(user)) {
                return;
            }
            connectClientTool = new RequireConnectClientTool(this, user);
            connectClientTool.startServer();
        });
    }

    private void pressKey(PressedKeyIndex key) {
        // A key press is dropped silently when there is no service, no protocol or no link.
        if (services != null && services.protocol != null && services.isConnected()) {
            services.protocol.onKeyPressed(key.index);
        }
    }

    /**
     * Sends the remote-client request to the MQTT broker named by the MqttUrl setting (default: the
     * platform host on port 1883) and listens on the same topic with the two user names swapped; the
     * answer's type tells the tool whether the remote user accepted (1).
     */
    public void publish(String topic, String json) {
        String[] names = topic.split("/");
        // The topic needs at least four slash-separated parts; "a/b/alice/bob" gives the answer
        // topic "a/b/bob/alice".
        String answerTopic = names[0] + "/" + names[1] + "/" + names[3] + "/" + names[2];
        // A stored MqttUrl wins; otherwise the host of the platform URL is used with port 1883.
        String url = (String) SPTool.get(this, "MqttUrl", "tcp://" + Uri.parse(SPTool.getHostUrl()).getHost() + ":1883");
        // Connecting and publishing block, so they run off the main thread.
        new Thread(() -> {
            try {
                // The client is created once and reused by later requests; being volatile lets
                // onDestroy see it from the main thread.
                if (mqttClient == null) {
                    mqttClient = new MqttClient(url, MqttClient.generateClientId(), new MemoryPersistence());
                }
                if (!mqttClient.isConnected()) {
                    mqttClient.connect();
                }
                // Subscribing before publishing means a quick answer is not missed; both use QoS
                // 1.
                mqttClient.subscribe(answerTopic, 1, (answered, message) -> {
                    String answer = new String(message.getPayload(), StandardCharsets.UTF_8);
                    ConnectClientEvent event = new Gson().fromJson(answer, ConnectClientEvent.class);
                    // Runs on the MQTT callback thread; any type other than 1 counts as declined.
                    connectClientTool.onStopWait(event.type == 1);
                });
                // retained is false, so the broker keeps no copy for later subscribers.
                mqttClient.publish(topic, json.getBytes(StandardCharsets.UTF_8), 1, false);
            } catch (MqttException e) {
                // Failures are only logged, and the tool then gets no answer.
                Log.e("TTOperateActivity", "publish " + topic, e);
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnect(BleEvent.ConnectEvent event) {
        switch (event.statue) {
            case BleBluetoothServices.STATE_CONNECTING:
                binding.topBar.setSubTitle(R.string.connecting);
                break;
            case BleBluetoothServices.STATE_CONNECTED:
                binding.topBar.setSubTitle(getString(R.string.connect_to, event.name));
                // The handshake runs now only while the screen is resumed; otherwise it is
                // deferred to onResume.
                if (resumed) {
                    handshake();
                } else {
                    handshakePending = true;
                }
                break;
            default:
                binding.topBar.setSubTitle(R.string.unConnect);
                break;
        }
    }

    /**
     * Finds the TT code the board answers to (none first, then the manufacturer codes) and starts
     * the LCD session with it.
     */
    private void handshake() {
        // Captured so the worker thread keeps using the service it started with.
        BleBluetoothServices s = services;
        new Thread(() -> {
            // -1 means no code; it stays -1 when the plain probe answers or when no code answers.
            int found = -1;
            // A null result counts as no reply; codes are tried in list order, and the first that
            // replies wins.
            if (s.protocol.sendInitial(-1, 300) == null) {
                for (int i = 0; i < CompanyCode.specialCodeList.size(); i++) {
                    int code = companyCode(CompanyCode.specialCodeList.get(i).getCode());
                    if (s.protocol.sendInitial(code, 300) != null) {
                        found = code;
                        break;
                    }
                }
            }
            int code = found;
            runOnUiThread(() -> {
                // protocol is checked again on the UI thread because it may be null by the time
                // probing ends.
                if (s.protocol != null) {
                    s.protocol.startRunnable(code);
                }
            });
        }).start();
    }

    /**
     * A manufacturer code is a decimal byte when it is all digits, else the char codes of its text.
     */
    static int companyCode(String code) {
        // An all-digit code is read as decimal, so "12" gives 12.
        if (code.matches("[0-9]+")) {
            return Integer.parseInt(code);
        }
        int value = 0;
        for (char c : code.toCharArray()) {
            // Each char's low byte is shifted in, so "AB" gives 0x4142 = 16706; past four chars
            // the earliest bytes shift out of the int.
            value = (value << 8) | (c & 0xFF);
        }
        return value;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcd(Event.OnLcdDisplayEvent event) {
        // Only 'S' commands that carry text redraw the LCD; other events are ignored.
        if (event.cmd != 'S' || event.lcdString == null) {
            return;
        }
        // A missing cursor position defaults to (0, 0).
        binding.lcd.setText(event.lcdString, CustomTextView.TYPE_BIG_FONT, event.cursorType,
                event.cursorPos == null ? new Point() : event.cursorPos);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // A pending handshake runs only if the link is still up, and the flag is cleared either
        // way.
        if (handshakePending && services != null && services.isConnected()) {
            handshake();
        }
        handshakePending = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed view.
        EventBus.getDefault().unregister(this);
        unbindService(serviceConnection);
        // Copied to a local so that the thread closes the client seen here.
        MqttClient client = mqttClient;
        if (client != null) {
            // Network work stays off the main thread.
            new Thread(() -> {
                try {
                    if (client.isConnected()) {
                        client.disconnect();
                    }
                    client.close();
                } catch (MqttException e) {
                    Log.e("TTOperateActivity", "close", e);
                }
            }).start();
        }
    }
}
