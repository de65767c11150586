/*
 * Runs as a bound Android service that connects to one BLE device through BleManager and reports
 * progress as BleEvent.ConnectEvent posts on the default EventBus. It also sends raw bytes to the
 * write characteristic and rebuilds STX/ETX frames from notifications for GlobalProtocol. Calling
 * connect starts the chain: on success it requests a 512-byte MTU, then enables notifications
 * whether or not that request worked. Only a successful notify stores the device and posts
 * STATE_CONNECTED. Incoming bytes collect in a shared buffer that decode drains frame by frame.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bluetooth;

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

public class BleBluetoothServices extends Service {

    /**
     * Service and characteristic UUIDs on the device: write sends to the fff1 characteristic and
     * notifications are enabled on fff2.
     */
    public static final String uuid_service = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_write = "f033fff1-0111-0808-0427-00001016ffff";
    public static final String uuid_characteristic_notify = "f033fff2-0111-0808-0427-00001016ffff";
    public static final String CONFIG_CHARACTERISTIC_UUID = "f033fff3-0111-0808-0427-00001016ffff";

    /**
     * Values carried by ConnectEvent: CONNECTING at connect start, CONNECT_FAILED on connect or
     * notify failure, CONNECTED after notifications open, and NONE on disconnect.
     */
    public static final int STATE_NONE = 0;         // 当前没有状态
    public static final int STATE_CONNECTING = 2;    // 连接中
    public static final int STATE_CONNECTED = 3;     // 已连接
    public static final int STATE_CONNECT_FAILED = 4;     // 连接失败

    private final char STX = 0x02;
    private final char ETX = 0x03;

    private final IBinder mBinder;
    /**
     * Keeps notification text across callbacks, so a frame split over several notifications is
     * completed by later data; decode removes whatever it consumes.
     */
    private StringBuffer mBuffer = new StringBuffer(1024);

    // 蓝牙配置
    public GlobalProtocol protocol;
    public int mtu = 20;
    /**
     * Set only in onNotifySuccess, so write, isConnected, disconnect and getBtName act on the
     * device from the last completed setup, or on null before any.
     */
    private BleDevice bleDevice;

    @Override
    public void onCreate() {
        super.onCreate();
        protocol = new GlobalProtocol(this);
    }

    public class LocalBinder extends Binder {
        public BleBluetoothServices getService() {
            return BleBluetoothServices.this;
        }
    }

    {
        // Runs before any constructor body, which gives the final field its single assignment;
        // every onBind returns this same binder.
        mBinder = new LocalBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void connect(BluetoothDevice device) {
        BleManager.getInstance().connect(new BleDevice(device), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECTING));
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECT_FAILED));
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, final BluetoothGatt gatt, int status) {
                // 设置mtu
                BleManager.getInstance().setMtu(bleDevice, 512, new BleMtuChangedCallback() {
                    @Override
                    public void onSetMTUFailure(BleException exception) { // 设置MTU失败
                        initNotify(bleDevice);
                    }
                    @Override
                    public void onMtuChanged(int mtu) { // 设置MTU成功
                        BleBluetoothServices.this.mtu = mtu;
                        initNotify(bleDevice);
                    }
                });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_NONE));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
            }

        });
    }

    public String getBtName() {
        if(bleDevice == null){
            return "";
        }
        return bleDevice.getName();
    }

    /**
     * 发送数据
     */
    public synchronized void write(byte[] byte1) {
        // Synchronized on the service, so concurrent callers start their writes one at a time;
        // outcomes are only logged and never reach the caller.
        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_characteristic_write,
                byte1,
                false,
                new BleWriteCallback() {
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

    //打开通知操作
    private void initNotify(final BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_characteristic_notify,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.e("TAGGG", "打开通知操作成功");
                        BleBluetoothServices.this.bleDevice = bleDevice;
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECTED, bleDevice.getName(), bleDevice.getMac()));
                    }
                    @Override
                    public void onNotifyFailure(BleException exception) {
                        EventBus.getDefault().post(new BleEvent.ConnectEvent(STATE_CONNECT_FAILED));
                    }
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if(!isConnected())
                            return;
                        // ISO-8859-1 maps each byte 0x00 to 0xFF to the char of the same value, so
                        // buffer indexes match byte offsets and no byte is lost.
                        String value = new String(data, StandardCharsets.ISO_8859_1);
                        mBuffer.append(value);
                        decode(mBuffer);
                    }
                });
    }

    /**
     * Extracts every complete frame, each time taking the last STX before the first ETX. Everything
     * up to that ETX is dropped, and later bytes stay buffered.
     */
    public void decode(StringBuffer dest) {
        // STX + "" makes a one-character string for indexOf; lastIndexOf runs before the -1 check,
        // and with fromIndex -1 it returns -1, which the next line discards.
        int ETX_position = dest.indexOf(ETX + "");
        int STX_position = dest.lastIndexOf(STX + "", ETX_position);
        if (ETX_position == -1) return;
        if (STX_position == -1) {
            // An ETX with no STX before it closes no frame, so everything through it is discarded
            // before searching again.
            dest.delete(0, ETX_position + 1);
            decode(dest);
            return;
        } else {
            // Example: buffer x,STX,a,b,STX,c,d,ETX,e,f puts ETX at 7 and STX at 4; the frame is
            // STX,c,d,ETX, indexes 0 to 7 are deleted, and e,f stay buffered.
            String frame = dest.substring(STX_position, ETX_position + 1);
            dest.delete(0, ETX_position + 1);
            Log.e("接收的数据", "frame=" + frame);
            protocol.decode(frame);
            // Recurses once per consumed ETX, so many frames in one buffer deepen the stack by
            // that many calls.
            decode(dest);
        }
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
        if (bleDevice != null) {
            BleManager.getInstance().disconnect(bleDevice);
        }
        if (protocol != null) {
            protocol.onStop();
            protocol = null;
        }
    }
}
