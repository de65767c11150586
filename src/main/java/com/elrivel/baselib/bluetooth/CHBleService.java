/*
 * Drives a Bluetooth Low Energy link through the FastBle BleManager as another implementation of
 * the same base service. Connecting by MAC or by device posts connecting, failed or none from the
 * GATT callbacks. Success stores the device and subscribes to the notify characteristic, and only
 * that subscription's success posts connected. Outgoing bytes go to the write characteristic under
 * the same service, and each notification is passed to decode(). The synchronous writes arm the
 * inherited latch, start an asynchronous write, block up to the timeout and return whatever
 * readData holds by then; writeRetry repeats this up to three times.
 */
package com.elrivel.baselib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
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

/**
 * 蓝牙的工具类
 */
public class CHBleService extends BaseBtService {
    /**
     * Replies come back as notifications on the notify characteristic and requests go out on the
     * write characteristic, both looked up under this service.
     */
    private final String uuid_service = "0000fff0-0000-1000-8000-00805f9b34fb";
    private final String uuid_characteristic_notify = "0000fff1-0000-1000-8000-00805f9b34fb";
    private final String uuid_characteristic_write = "0000fff2-0000-1000-8000-00805f9b34fb";
    private final String uuid_characteristic_config = "0000fff3-0000-1000-8000-00805f9b34fb";


    /**
     * Instance returned by getInstance(). The constructor is public as well, and each instance
     * keeps its own connected device.
     */
    private static CHBleService bleService;
    private BleDevice bleDevice;


    public static CHBleService getInstance() {
        if (bleService == null)
            bleService = new CHBleService();
        return bleService;
    }

    public CHBleService() {
    }


    public void connect(String mac) {


        // Same callback set as connect(BluetoothDevice). A successful GATT connection alone posts
        // nothing; readiness is reported by initNotify().
        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                EventBus.getDefault().post(new ConnectStatue(STATE_CONNECTING));

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // The failure code is posted before the exception's description and code are
                // logged.
                EventBus.getDefault().post(new ConnectStatue(STATE_CONNECT_FAILED));

                Logger.e("error===" + exception.getDescription());
                Logger.e("error===" + exception.getCode());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Storing the device is what later writes, isConnected() and getBtName() act on.
                CHBleService.this.bleDevice = bleDevice;
                initNotify(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Posted for both local and remote disconnects; the stored device is kept until
                // disconnect() clears it.
                EventBus.getDefault().post(new ConnectStatue(STATE_NONE));
            }
        });
    }

    @Override
    public void connect(BluetoothDevice device) {
        // Wraps the platform device for BleManager; otherwise identical to connect(String).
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
                CHBleService.this.bleDevice = bleDevice;
                initNotify(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                EventBus.getDefault().post(new ConnectStatue(STATE_NONE));
            }
        });
    }

    /**
     * Empty string when no device is stored.
     */
    @Override
    public String getBtName() {
        return bleDevice == null ? "" : bleDevice.getName();
    }

    @Override
    public synchronized byte[] writeSync(byte[] out) {
        // Default wait of 400 ms for a single attempt.
        return writeSync(out, 400);
    }

    @Override
    public void writeSync(byte[] bytes, long timeout, BtUtil btUtil) {
        btUtil.onStart();
        byte[] readData = writeRetry(bytes, timeout);
        if (readData == null) {
            // The error text comes from a string resource through the application context.
            btUtil.onError(CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.noAnswer));
        } else {
            btUtil.onSuccess(readData);
        }
    }


    /**
     * Returns true as soon as the write is handed to BleManager; the outcome is only logged in the
     * callbacks.
     */
    @Override
    public synchronized boolean writeByte(byte[] out) {
        Logger.e("写入蓝牙 === ");
        BlueLogData.addItem(0, constructMillions(ByteUtil.bytesToHexString(out)));

        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_write,
                out,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        Logger.e("发送数据成功 == " + current + ", total == " + total + ", justWrite" + new ProtocolUtil().bytesToHexString(out));
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Logger.e("发送数据失败 == " + exception.getDescription() + ", code == " + exception.getCode());
                    }
                });
        return true;
    }

    /**
     * With no link, posts a toast on the main looper and returns null. Otherwise it makes up to
     * three writeSync attempts, storing each result in the shared readData; with a 400 ms timeout,
     * three unanswered attempts take about 1200 ms and return null.
     */
    @Override
    public byte[] writeRetry(byte[] out, long timeout) {
        if (!isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast(CommonUtil.getInstance().getApp().getApplicationContext().getString(R.string.unConnect)));
            return null;
        }

        for (int i = 0; i < 3; i++) {
            readData = writeSync(out, timeout);
            if (readData != null)
                break;
        }
        return readData;
    }

    @Override
    public synchronized byte[] writeSync(byte[] out, long timeout) {
        if (!isConnected()) {
            return null;
        }

        // The latch is also kept in a local and awaited through it, so this call waits on the
        // latch it armed even if the shared field is reassigned meanwhile.
        readData = null;
        CountDownLatch latch = new CountDownLatch(1);
        countDownLatch = latch;
        Logger.e("写入数据== " + ByteUtil.bytesToHexString(out));
        BlueLogData.addItem(0, constructMillions(ByteUtil.bytesToHexString(out)));


        // The write callbacks only log failures; a failed write leaves the wait below to run out.
        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_write,
                out,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Logger.e("exception====" + exception.getCode());
                        Logger.e("exception====" + exception.getDescription());
                    }
                });

        try {
            // The lock is held during the wait, so other synchronized calls on this instance block
            // for up to the timeout.
            latch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }


    @Override
    public byte[] writePackage(byte[] out, long timeout) {
        return null;
    }

    @Override
    public boolean writeConfig(byte[] data) {
        return false;
    }

    /**
     * Same write-and-wait as writeSync(out, timeout), followed by a 5 ms pause after the wait.
     */
    @Override
    public synchronized byte[] writeSync(byte[] out, long timeout, String communicationType) {
        readData = null;
        CountDownLatch latch = new CountDownLatch(1);
        countDownLatch = latch;

        BlueLogData.addItem(0, constructMillions(ByteUtil.bytesToHexString(out)));

        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_write,
                out,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                    }
                });

        try {
            latch.await(timeout, TimeUnit.MILLISECONDS);
            // Runs after both a reply and a timeout, so each call lasts at least 5 ms unless
            // interrupted.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }


    /**
     * Subscribes to the notify characteristic. Success posts status 3, which is the point where
     * the link counts as ready; failure posts 4.
     */
    private void initNotify(BleDevice bleDevice) {

        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_characteristic_notify,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Logger.e("打开通知操作成功");
                        EventBus.getDefault().post(new ConnectStatue(STATE_CONNECTED));

                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        Logger.e("CHBleService打开通知失败:" + exception.getDescription());
                        EventBus.getDefault().post(new ConnectStatue(STATE_CONNECT_FAILED));
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data1) {
                        Logger.e("data ==== " + ByteUtil.bytesToHexString(data1));
                        // Each notification packet goes to decode() as delivered, so a reply
                        // spread over several packets arrives in pieces.
                        decode(data1);
                    }
                });


    }

    /**
     * Asks BleManager on every call, so it follows the library's own view of the link.
     */
    @Override
    public boolean isConnected() {
        return BleManager.getInstance().isConnected(bleDevice);
    }

    @Override
    public void disconnect() {
        BleManager.getInstance().disconnect(bleDevice);
        // Cleared after asking BleManager to disconnect, so getBtName() returns empty at once.
        bleDevice = null;
    }

    @Override
    public void stop() {

    }

}
