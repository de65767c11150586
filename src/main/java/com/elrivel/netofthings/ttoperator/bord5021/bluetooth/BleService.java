/*
 * Drives a single BLE device through the FastBle library and turns its asynchronous callbacks into
 * connection events and blocking request/reply calls. connect reports each phase on the EventBus,
 * and after connecting asks for a 512-byte MTU, then subscribes to the notify characteristic
 * whatever the MTU result; only a successful subscription posts STATE_CONNECTED. writeSync sends a
 * command on the write characteristic and waits on a latch that the notify callback releases once
 * it has assembled a frame from 0x02 to 0x03 into readData. The device, readData and the latch are
 * shared between the caller's thread and the library callbacks.
 */
package com.elrivel.netofthings.ttoperator.bord5021.bluetooth;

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

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BleService extends BaseBtService {

    /**
     * Service holding the write characteristic used for commands and the notify characteristic
     * that carries replies.
     */
    public static final String uuid_service = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_write = "f033fff1-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_notify = "f033fff2-0111-0808-0427-00001016ffff";

    public static final String CONFIG_CHARACTERISTIC_UUID = "f033fff3-0111-0808-0427-00001016ffff";
    private final String TAG = "BleService";
    /**
     * Lazily created on the first getInstance call and reused afterwards.
     */
    private static BleService bleService;
    /**
     * Set only when a connection succeeds; null before that, so getBtName returns an empty string.
     */
    private BleDevice bleDevice;
    /**
     * Last complete reply frame, STX and ETX included; cleared by writeSync before each command
     * and returned as its result.
     */
    private byte[] readData;

    public static BleService getInstance() {
        if (bleService == null) {
            bleService = new BleService();

        }
        return bleService;
    }

    @Override
    public void connect(BluetoothDevice bluetoothDevice) {

        BleManager.getInstance().connect(new BleDevice(bluetoothDevice), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                EventBus.getDefault().post(new BleEvent.ConnectEvent(BaseBtService.STATE_CONNECTING));

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                EventBus.getDefault().post(new BleEvent.ConnectEvent(BaseBtService.STATE_CONNECT_FAILED));
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                // Stored before the MTU request so writeSync, isConnected and disconnect act on
                // this device.
                BleService.this.bleDevice = bleDevice;
                // Notification setup runs in both MTU callbacks, so a refused MTU still leads to a
                // usable link.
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

                // Posted for both user-initiated and remote disconnects; the stored device is
                // kept.
                EventBus.getDefault().post(new BleEvent.ConnectEvent(BaseBtService.STATE_NONE));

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
    public void stop() {

    }


    @Override
    public String getBtName() {
        return bleDevice == null ? "" : bleDevice.getName();
    }

    /**
     * synchronized so only one command waits for its reply at a time; the caller blocks on its own
     * thread for up to timeOut milliseconds. Returns null when no full frame arrives in time or
     * the write fails, since onWriteFailure never arms the latch.
     */
    @Override
    public synchronized byte[] writeSync(byte[] cmdBytes, long timeOut) {
        readData = null;
        // Armed only once the command's last packet is written, so a late reply to an earlier
        // command that arrives before then neither fills readData nor releases it.
        countDownLatch = null;
        final CountDownLatch writeLatch = new CountDownLatch(1);
        BleManager.getInstance().write(bleDevice, uuid_service, uuid_characteristic_write, cmdBytes, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // Long commands go out as several packets; only the last one (current == total)
                // arms the latch, clearing readData again so a frame completed during the write is
                // not taken as the reply.
                if (current == total) {
                    readData = null;
                    countDownLatch = writeLatch;
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {

            }
        });


        try {
            // The return value of await is ignored: a timeout and a reply look the same here, and
            // readData alone decides the result.
            writeLatch.await(timeOut, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        } catch (InterruptedException e) {
            e.printStackTrace();

        }
        return readData;
    }


    /**
     * Subscribes to replies; its outcome decides whether the connection is reported as connected
     * or failed.
     */
    private void initNotify(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_characteristic_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(BaseBtService.STATE_CONNECTED, bleDevice.getName(), bleDevice.getMac()));

                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(BaseBtService.STATE_CONNECT_FAILED));
                    }


                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        try {
                            // A chunk that neither continues a frame in progress nor starts a new
                            // one is dropped; an empty chunk throws on data[0] and is caught
                            // below.
                            if (byteBuffer.position() == 0 && data[0] != 0x02) {  //不在接受数据 又没找到帧头，则信息过滤掉
                                return;
                            }
                            if (data[0] == 0x02) {//帧头
                                // A new STX discards any partial frame, so an unfinished reply is
                                // replaced by the next one.
                                byteBuffer.clear();
                            }
                            // A frame longer than the 1024-byte buffer makes put throw; the
                            // exception is caught and logged.
                            byteBuffer.put(data);
                            // A frame ends when a chunk's last byte is ETX; flip then limits the
                            // buffer to the gathered bytes so readData gets exactly the whole
                            // frame.
                            if (data[data.length - 1] == 0x03) {//帧尾
                                byteBuffer.flip();
                                readData = new byte[byteBuffer.limit()];
                                byteBuffer.get(readData, 0, readData.length);
                                byteBuffer.clear();
                                // Null until the command's last packet is written, so unsolicited
                                // frames fill readData without waking a caller.
                                if (countDownLatch != null) {
                                    countDownLatch.countDown();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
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
