/*
 * Defines the contract a Bluetooth link offers callers: connect, disconnect, a blocking command
 * write that returns the reply bytes, a name and connection check, and the connection states
 * posted to listeners.
 */
package com.elrivel.netofthings.ttoperator.bord5021.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

public abstract class BaseBtService {
    public static final int STATE_NONE = 0;//未连接
    public static final int STATE_CONNECTING = 2;//连接中
    public static final int STATE_CONNECTED = 3;//连接成功
    public static final int STATE_CONNECT_FAILED = 4;//连接失败

    CountDownLatch countDownLatch;
    /**
     * Fixed 1024-byte buffer in which a subclass gathers notification chunks until a whole reply
     * frame is present.
     */
    public ByteBuffer byteBuffer = ByteBuffer.allocate(1024);

    public abstract void connect(BluetoothDevice bluetoothDevice);

    public abstract void disconnect();

    public abstract void stop();


    public abstract byte[] writeSync(byte[] cmdBytes, long timeOut);


    public abstract boolean isConnected();

    public abstract String getBtName();
}
