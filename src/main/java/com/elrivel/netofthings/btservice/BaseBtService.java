/*
 * Abstract contract for a Bluetooth link. Subclasses connect, report the device name, and provide
 * a blocking write that returns the reply bytes or gives up after a timeout. They also stop, check
 * the connection and disconnect. The state constants are the values carried in connect events, and
 * subclasses share the latch and the 1024-byte buffer used to assemble incoming frames.
 */
package com.elrivel.netofthings.btservice;

import android.bluetooth.BluetoothDevice;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * Common base for the Bluetooth communication services.
 */
public abstract class BaseBtService {
    /**
     * 已连接
     */
    public static final int STATE_CONNECTED = 3;
    CountDownLatch countDownLatch;
    public ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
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
     * 连接
     */
    public abstract void connect(BluetoothDevice device);

    /**
     * 获取当前蓝牙名字
     */
    public abstract String getBtName();

    /**
     * 同步发方法
     */
    public abstract byte[] writeSync(byte[] data, long timeout);

    /**
     * 停止服务
     */
    public abstract void stop();

    /**
     * 是否连接
     */
    public abstract boolean isConnected();

    /**
     * 断开连接
     */
    public abstract void disconnect();
}
