/*
 * BLE implementation of BaseBtService that offers a request/response exchange. writeSync sends
 * bytes and blocks the caller until a full reply frame arrives, the write fails, or the timeout
 * passes. getInstance lazily creates one shared instance. connect follows the same steps as
 * BleBluetoothServices (connect, request a 512-byte MTU, enable notifications, post ConnectEvent
 * states on EventBus) but records the device as soon as the link is up. Notified packets are
 * assembled in the inherited byteBuffer; a completed frame is stored in readData and releases the
 * latch that writeSync armed. These two fields are the state shared between the calling thread and
 * the BLE callbacks.
 */
package com.elrivel.netofthings.btservice;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.elrivel.netofthings.ttoperator.event.BleEvent;

import java.nio.Buffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * BLE implementation of BaseBtService with a synchronous request/response write.
 */
public class BleService extends BaseBtService {

    public static final String uuid_service = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_write = "f033fff1-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_notify = "f033fff2-0111-0808-0427-00001016ffff";
    public static final String CONFIG_CHARACTERISTIC_UUID = "f033fff3-0111-0808-0427-00001016ffff";

    /**
     * Set at connection success, before notifications are enabled, unlike BleBluetoothServices,
     * which waits for onNotifySuccess.
     */
    private BleDevice bleDevice;
    /**
     * Last complete frame received, from 0x02 through 0x03 inclusive; writeSync clears it and
     * returns it.
     */
    private byte[] readData;

    private final String TAG = "BleService";

    /**
     * 静态单例模式
     *
     * @see #getInstance()
     */
    private static BleService bleService;

    public BleService() {
    }

    /**
     * Returns the shared instance, creating it on the first call; the public constructor can still
     * make other instances.
     */
    public static BleService getInstance() {
        if (bleService == null) {
            bleService = new BleService();
        }
        return bleService;
    }


    /**
     * 连接设备
     */
    @Override
    public void connect(BluetoothDevice device) {

        BleManager.getInstance()
                .connect(new BleDevice(device), new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECTING));
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECT_FAILED));
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                        BleService.this.bleDevice = bleDevice;

                        // The MTU outcome does not change the flow here, because notifications are
                        // enabled on success and on failure alike.
                        BleManager.getInstance().setMtu(bleDevice, 512, new BleMtuChangedCallback() {
                            @Override
                            public void onSetMTUFailure(BleException exception) {
                                initNotify(bleDevice);
                            }

                            @Override
                            public void onMtuChanged(int mtu) {
                                initNotify(bleDevice);
                            }
                        });
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_NONE));
                    }

                    @Override
                    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                        super.onServicesDiscovered(gatt, status);
                    }

                    @Override
                    public void onMtuChanged(BluetoothGatt gatt, int status, int mtu) {
                        super.onMtuChanged(gatt, status, mtu);
                    }
                });
    }

    @Override
    public String getBtName() {
        return bleDevice == null ? "" : bleDevice.getName();
    }


    @Override
    public synchronized byte[] writeSync(final byte[] data, long timeout) {
        readData = null;
        // A new latch for each call; onCharacteristicChanged releases it when a frame ends. It is
        // armed only once the request's last packet is written, so a late reply to an earlier
        // request that arrives before then neither fills readData nor releases it.
        countDownLatch = null;
        final CountDownLatch writeLatch = new CountDownLatch(1);
        // Unlike BleBluetoothServices.write, no boolean argument is passed here, so the library's
        // default for it applies.
        BleManager.getInstance().write(bleDevice, uuid_service, uuid_characteristic_write,
                data, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (current == total) {
                            readData = null;
                            countDownLatch = writeLatch;
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // No reply can follow a failed write, so stop waiting now.
                        writeLatch.countDown();
                    }
                });
        try {
            //必须要转换为毫秒
            writeLatch.await(timeout, TimeUnit.MILLISECONDS);
            // Pauses 5 ms after waking, before readData is read and returned.
            Thread.sleep(5);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Null when the write failed or no complete frame arrived within the timeout; an interrupt
        // also falls through to here.
        return readData;
    }


    private void initNotify(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_characteristic_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECTED, bleDevice.getName(), bleDevice.getMac()));
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECT_FAILED));
                    }


                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // Any exception, such as an empty packet or a frame larger than the
                        // 1024-byte buffer, is printed and that packet is dropped.
                        try {
                            //判断如果一开始不是包头，那么是有问题的数据，丢弃
                            if (byteBuffer.position() != 0 || data[0] == 0x02) {
                                //判断是否是包头
                                if (data[0] == 0x02) {
                                    ((Buffer) byteBuffer).clear();
                                }
                                // A packet starting with 0x02 has already discarded any unfinished
                                // frame. A frame counts as complete only when a packet's last byte
                                // is 0x03: packets 02 41 42 and 43 03 give readData 02 41 42 43
                                // 03, five bytes.
                                byteBuffer.put(data);
                                if (data[data.length - 1] == 0x03) {
                                    ((Buffer) byteBuffer).flip();
                                    // After flip the limit equals the number of bytes written, so
                                    // readData is sized to exactly one frame.
                                    readData = new byte[byteBuffer.limit()];
                                    byteBuffer.get(readData, 0, readData.length);
                                    ((Buffer) byteBuffer).clear();
                                    // The latch is null until a request is written; a frame then
                                    // only updates readData, which arming the latch clears.
                                    if (countDownLatch != null) {
                                        countDownLatch.countDown();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isConnected() {
        return BleManager.getInstance().isConnected(bleDevice);
    }

    @Override
    public void disconnect() {
        BleManager.getInstance().disconnect(bleDevice);
    }
}
