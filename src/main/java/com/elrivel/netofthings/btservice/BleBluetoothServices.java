/*
 * Bound Android service that connects to a BLE device, sends bytes to it, and reassembles notified
 * data into STX…ETX frames for GlobalProtocol. A client binds, calls LocalBinder.getService, then
 * calls connect. The steps are connect, request a 512-byte MTU, enable notifications, and only
 * then store the device and post STATE_CONNECTED, with each stage reported as a
 * BleEvent.ConnectEvent on EventBus. Incoming packets are appended to a text buffer, and decode
 * cuts out every complete frame and passes it to protocol.decode. onCreate creates the protocol;
 * onDestroy stops it and disconnects the device.
 */
package com.elrivel.netofthings.btservice;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.elrivel.netofthings.ttoperator.event.BleEvent;
import com.elrivel.netofthings.ttoperator.uiTT.GlobalProtocol;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

/**
 * Bound service that talks to the device over BLE and hands complete frames to the protocol.
 */
public class BleBluetoothServices extends Service {

    public static final String uuid_service = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_write = "f033fff1-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_notify = "f033fff2-0111-0808-0427-00001016ffff";
    public static final String CONFIG_CHARACTERISTIC_UUID = "f033fff3-0111-0808-0427-00001016ffff";

    /**
     * 已连接
     */
    public static final int STATE_CONNECTED = 3;
    /**
     * 正在连接
     */
    public static final int STATE_CONNECTING = 2;
    /**
     * 关闭状态
     */
    public static final int STATE_NONE = 0;
    /**
     * 连接失败
     */
    public static final int STATE_CONNECT_FAILED = 4;


    /**
     * A frame runs from an STX char to the next ETX char, and both markers stay in the text handed
     * to the protocol.
     */
    private final char STX = 0x02;
    private final char ETX = 0x03;
    public GlobalProtocol protocol;

    private BleDevice bleDevice;
    /**
     * Holds received bytes as chars between notifications, so a frame split over several packets
     * is joined here before decode cuts it out.
     */
    private StringBuffer mBuffer = new StringBuffer(1024);

    @Override
    public void onCreate() {
        super.onCreate();
        protocol = new GlobalProtocol(this);
    }


    /**
     * 返回本地绑定服务
     */
    public class LocalBinder extends Binder {
        public BleBluetoothServices getService() {
            return BleBluetoothServices.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    /**
     * 连接设备
     */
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

                        // Notifications are enabled whether or not the MTU request succeeds; on
                        // failure mtu is left as it was (20 unless an earlier connection changed
                        // it).
                        BleManager.getInstance().setMtu(bleDevice, 512, new BleMtuChangedCallback() {
                            @Override
                            public void onSetMTUFailure(BleException exception) {
                                initNotify(bleDevice);
                            }

                            @Override
                            public void onMtuChanged(int mtu) {

                                BleBluetoothServices.this.mtu = mtu;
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
                });
    }

    /**
     * Returns an empty string until notifications have been enabled, since bleDevice is set only
     * in onNotifySuccess.
     */
    public String getBtName() {
        return bleDevice == null ? "" : bleDevice.getName();
    }

    /**
     * Sends data without waiting for a reply, and the write result is only logged; any answer
     * arrives through the notify callback and goes to the protocol.
     */
    public synchronized void write(final byte[] data) {
        BleManager.getInstance().write(bleDevice, uuid_service, uuid_characteristic_write,
                data, false, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.e("onWrite", "onWriteSuccess");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.e("onWrite", "onWriteFailure");
                    }
                });
    }

    public int mtu = 20;


    private void initNotify(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_characteristic_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.e("TAGGG", "打开通知操作成功");
                        // bleDevice is set here rather than at connection success, so write,
                        // disconnect and getBtName target the device only after notifications are
                        // enabled.
                        BleBluetoothServices.this.bleDevice = bleDevice;
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECTED, bleDevice.getName(), bleDevice.getMac()));
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECT_FAILED));
                    }


                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if (!isConnected()) {
                            return;
                        }
                        // ISO-8859-1 maps each byte to exactly one char of the same value, so
                        // buffer positions match byte positions and the bytes 0x02 and 0x03 appear
                        // as STX and ETX.
                        String dataString = new String(data, StandardCharsets.ISO_8859_1);
                        mBuffer.append(dataString);
                        // Each decode call removes everything up to and including the first ETX,
                        // so the loop ends once no ETX is left, and a trailing partial frame stays
                        // buffered.
                        while (mBuffer.indexOf(String.valueOf(ETX)) != -1) {
                            decode(mBuffer);
                        }
                    }
                });
    }

    /**
     * Cuts out the frame ending at the first ETX, starting from the nearest STX before it. For
     * text x,STX,A,B,ETX,STX,C the end index is 4 and the start index is 1, so STX,A,B,ETX goes to
     * the protocol and STX,C remains. With STX,A,STX,B,ETX the later STX wins and STX,A is
     * dropped.
     */
    public void decode(StringBuffer buffer) {
        int endIndex = buffer.indexOf(String.valueOf(ETX));
        int startIndex = buffer.lastIndexOf(String.valueOf(STX), endIndex);
        if (endIndex == -1) {
            //没有结束符
            return;
        }
        // An ETX with no STX before it cannot close a frame, so everything up to and including it
        // is discarded.
        if (startIndex == -1) {
            buffer.delete(0, endIndex + 1);
            return;
        }

        String readData = buffer.substring(startIndex, endIndex + 1);
        Log.e("TAGGG", "tt数据 ====" + readData);
        // Removes the frame and anything before it; bytes after the ETX stay for the next call.
        buffer.delete(0, endIndex + 1);

        protocol.decode(readData);
    }

    public void stop() {

    }

    public boolean isConnected() {
        return BleManager.getInstance().isConnected(bleDevice);
    }

    public void disconnect() {
        BleManager.getInstance().disconnect(bleDevice);
    }

    @Override
    public void onDestroy() {

        // Disconnects only if notifications had been enabled, since bleDevice stays null before
        // then, and then releases the protocol made in onCreate.
        if (bleDevice != null) {
            BleManager.getInstance().disconnect(bleDevice);
        }
        if(protocol!=null) {
            protocol.onStop();
            protocol =null;
        }

    }
}
