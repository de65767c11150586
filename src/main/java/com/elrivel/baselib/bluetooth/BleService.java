/*
 * Drives one BLE peripheral through the FastBle BleManager: it connects, asks for a larger MTU,
 * subscribes to a notify characteristic, and then sends requests on a write characteristic,
 * blocking until a reply comes back. Connection progress goes out as ConnectStatue events on the
 * default EventBus. A successful connect leads to initNotify whether or not the MTU request works.
 * Once notifications are on, setBaud writes two payloads to a separate config characteristic on a
 * background thread. Blocking writes share readData and countDownLatch with the inherited decode,
 * which gets every notification, and the synchronized methods serialize requests on the one shared
 * instance.
 */
package com.elrivel.baselib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.elrivel.baselib.BlueLogData;
import com.elrivel.baselib.R;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.Logger;
import com.elrivel.baselib.tools.ProtocolUtil;
import com.elrivel.baselib.tools.ToastUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BleService extends BaseBtService {

    private static BleService bleService;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so
     * bleDevice, deviceName and the reply state are shared by every caller.
     */
    public static BleService getInstance() {
        if (bleService == null) {
            bleService = new BleService();
        }
        return bleService;
    }

    //ble 蓝牙 service uuid
    private final static String uuid_service = "f033fff0-0111-0808-0427-00001016ffff";
    //ble 写通道 特征值uuid
    private final static String uuid_characteristic_write = "f033fff1-0111-0808-0427-00001016ffff";
    //ble 蓝牙通知特征值uuid
    private final static String uuid_characteristic_notify = "f033fff2-0111-0808-0427-00001016ffff";
    //ble 设置波特率通道特征值uuid
    private static final String uuid_characteristic_config = "F033FFF3-0111-0808-0427-00001016FFFF";

    /**
     * Set in onConnectSuccess and cleared by disconnect, so it is null before a connection and
     * after disconnecting, and getBtName then returns "".
     */
    private BleDevice bleDevice;
    /**
     * Set only when notifications are enabled, not when the bare connection succeeds, so it keeps
     * the last device's name after a disconnect.
     */
    public String deviceName;

    /**
     * Connects by identifier. The chain runs connect, then MTU, then initNotify, then setBaud, and
     * each step starts from the previous step's callback, so no step waits on the calling thread.
     */
    public void connect(String id) {
        BleManager.getInstance().connect(id, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // Posts 2 when connecting begins, 4 on failure (also of notifications), 3 once
                // notifications are on, and 0 on disconnect.
                EventBus.getDefault().post(new ConnectStatue(STATE_CONNECTING));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                EventBus.getDefault().post(new ConnectStatue(STATE_CONNECT_FAILED));
                Logger.e("error===" + exception.getDescription());
                Logger.e("error===" + exception.getCode());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                BleService.this.bleDevice = bleDevice;
                // Both MTU callbacks continue to initNotify, so the connection goes ahead at the
                // default MTU if the request fails; the mtu field changes only when the request
                // succeeds.
                BleManager.getInstance().setMtu(bleDevice, 256, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        initNotify(bleDevice);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        Logger.e("mtu === " + mtu);
                        BleService.this.mtu = mtu;
                        initNotify(bleDevice);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Posted for both app-requested and remote disconnects, since isActiveDisConnected
                // is not checked.
                EventBus.getDefault().post(new ConnectStatue(STATE_NONE));
            }
        });
    }

    @Override
    public void connect(BluetoothDevice device) {
        BleManager.getInstance().connect(new BleDevice(device), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                EventBus.getDefault().post(new ConnectStatue(STATE_CONNECTING));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                EventBus.getDefault().post(new ConnectStatue(STATE_CONNECT_FAILED));
                Logger.e("error===" + exception.getDescription());
                Logger.e("error===" + exception.getCode());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                BleService.this.bleDevice = bleDevice;
                BleManager.getInstance().setMtu(bleDevice, 256, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) {
                        initNotify(bleDevice);
                    }

                    @Override
                    public void onMtuChanged(int mtu) {
                        Logger.e("mtu === " + mtu);
                        BleService.this.mtu = mtu;
                        initNotify(bleDevice);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                EventBus.getDefault().post(new ConnectStatue(STATE_NONE));
            }
        });
    }

    @Override
    public String getBtName() {
        return bleDevice == null ? "" : bleDevice.getName();
    }

    @Override
    public synchronized byte[] writeSync(byte[] bytes) {
        // Uses a fixed 400 ms timeout and makes one attempt, with no retry and no toast.
        return writeSync(bytes, 400);
    }

    @Override
    public void writeSync(byte[] data, long timeout, BtUtil callback) {
        callback.onStart();
        byte[] writeData = writeRetry(data, timeout);
        if (writeData == null) {
            callback.onError(CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.noAnswer));
        } else {
            callback.onSuccess(writeData);

        }
    }

    @Override
    public synchronized boolean writeByte(final byte[] out) {
        Logger.e("写入蓝牙 === ");
        BlueLogData.addItem(0, constructMillions(ByteUtil.bytesToHexString(out)));
        BleManager.getInstance().write(
                bleDevice, uuid_service, uuid_characteristic_write, out, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Logger.e("发送数据成功 == " + current + ", total == " + total +
                                ", justWrite" + new ProtocolUtil().bytesToHexString(out));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Logger.e("发送数据失败 == " + exception.getDescription() +
                                ", code == " + exception.getCode());
                    }
                });

        return true;
    }


    @Override
    public byte[] writeRetry(byte[] data, long timeout) {
        if (!isConnected()) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> ToastUtil.showToast(CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.noAnswer)));
            return null;
        }

        byte[] reply = null;
        for (int j = 0; j < 3; j++) {
            reply = writeSync(data, timeout);
            if (reply != null) {
                break;
            }
        }

        return reply;
    }


    @Override
    public synchronized byte[] writeSync(final byte[] out, long timeout) {
        if (!isConnected()) {
            return null;
        }
        readData = null;
        // Armed only once the request's last packet is written, so a late reply to an earlier
        // request that arrives before then neither fills readData nor releases it. The wait
        // uses this local: decode nulls the field once it has released the latch.
        CountDownLatch latch = new CountDownLatch(1);
        countDownLatch = null;
        Logger.e("写入数据== " + ByteUtil.bytesToHexString(out));
        BlueLogData.addItem(0, constructMillions(ByteUtil.bytesToHexString(out)));
        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_write,
                out,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Logger.e("数据发送成功===="+ByteUtil.bytesToHexString(justWrite));
                        // FastBle reports each packet of a split write as current of total; if the
                        // data goes out in 3 packets, the latch is armed only on the callback with
                        // current 3 and total 3.
                        if (current == total) {
                            // Cleared again at arming, so bytes stored while earlier packets were
                            // still going out are not taken as this request's reply.
                            readData = null;
                            countDownLatch = latch;
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Logger.e("exception====" + exception.getCode());
                        Logger.e("exception====" + exception.getDescription());
                    }
                });
        try {
            // Ends when decode counts the latch down or when the timeout passes; the boolean
            // result is ignored, and success is judged only by readData being non-null.
            latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }

    @Override
    public byte[] writePackage(byte[] bytes, long pastTime) {
        return writeSync(bytes, pastTime);
    }

    @Override
    public boolean writeConfig(final byte[] out) {

        final Boolean[] bools = {false};
        BlueLogData.addItem(0, CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.baudRates) + ByteUtil.bytesToHexString(out));
        BleManager.getInstance().write(
                bleDevice, uuid_service, uuid_characteristic_config, out,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        bools[0] = true;
                        BlueLogData.addItem(1, CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.baudRate) + current + ", total == " + total +
                                ", justWrite" + new ProtocolUtil().bytesToHexString(out));
                        Logger.e("配置波特率 == " + current + ", total == " + total +
                                ", justWrite" + new ProtocolUtil().bytesToHexString(out));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        bools[0] = false;
                        Logger.e("配置波特率 == " + exception.getDescription() +
                                ", code == " + exception.getCode());
                    }
                });
        try {
            // A fixed pause, so every call takes at least 500 ms, even when the write finishes
            // sooner.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bools[0];
    }


    @Override
    public synchronized byte[] writeSync(byte[] out, long timeout, final String tag) {
        readData = null;
        CountDownLatch latch = new CountDownLatch(1);
        countDownLatch = null;
        BlueLogData.addItem(0, constructMillions(ByteUtil.bytesToHexString(out)));
        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_write,
                out,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Logger.d("写入 === " + current + ",total === " + total +
                                ",justWrit ==== " + ByteUtil.bytesToHexString(justWrite));
                        if (current == total) {
                            readData = null;
                            countDownLatch = latch;
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Logger.d("发送数据到设备失败");
                        // No reply can follow a failed write, so stop waiting now.
                        latch.countDown();
                    }
                });

        try {
            latch.await(timeout, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }


    /**
     * Subscribes to the notify characteristic. On success it records the name, posts the connected
     * state and starts setBaud; every notification's raw bytes go to decode, which is what
     * releases a waiting writeSync.
     */
    private void initNotify(final BleDevice bleDevice) {

        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_characteristic_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Logger.e("打开通知操作成功");
                        deviceName = bleDevice.getName();
                        EventBus.getDefault().post(new ConnectStatue(STATE_CONNECTED));

                        // Runs after the connected event is posted, so listeners may start sending
                        // before the config writes have finished.
                        setBaud();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Logger.e("打开通知操作失败:" + exception.getDescription());
                        EventBus.getDefault().post(new ConnectStatue(STATE_CONNECT_FAILED));
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Logger.e("接收原始数据 === " + new ProtocolUtil().bytesToHexString(data));
                        BleService.this.decode(data);
                    }
                });
    }

    private void setBaud() {
        // Runs on the shared executor because each writeConfig attempt blocks for 500 ms, up to
        // six attempts in all. It pauses 100 ms, makes up to three attempts with the six ASCII '0'
        // bytes, toasts that result on the main thread, pauses again, and then makes up to three
        // attempts with {0x01, 0x00}, whose result is not reported.
        CommonUtil.getInstance().getExecutor().execute(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            boolean isSucc = false;
            for (int j = 0; j < 3; j++) {
                isSucc = writeConfig("000000".getBytes());
                if (isSucc) {
                    break;
                }
            }
            // A separate copy is needed because the lambda can capture only an effectively final
            // variable, and isSucc is assigned again in the second loop.
            boolean finalIsSucc = isSucc;
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                if (!finalIsSucc) {
                    ToastUtil.showToast(CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.setFailed));
                } else {
                    ToastUtil.showToast(CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.setSuccess));
                }
            });
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            for (int j = 0; j < 3; j++) {
                isSucc = (writeConfig(new byte[]{0x01, 0x00}));
                if (isSucc) {
                    break;
                }
            }
        });
    }


    @Override
    public void stop() {

    }

    @Override
    public boolean isConnected() {
        // Checks the current bleDevice through BleManager; writeRetry and the two-argument
        // writeSync use it as their guard.
        return BleManager.getInstance().isConnected(bleDevice);
    }

    @Override
    public void disconnect() {
        // Drops the reference at once, so getBtName returns "" right away; the STATE_NONE event
        // comes later, from the onDisConnected callback.
        BleManager.getInstance().disconnect(bleDevice);
        bleDevice = null;
    }


}
