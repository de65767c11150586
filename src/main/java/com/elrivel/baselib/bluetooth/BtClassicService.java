/*
 * Runs one classic Bluetooth RFCOMM link from a lazily created singleton. start() listens on a
 * secure and an insecure server socket, and connect() dials a chosen device. Both paths end in
 * connected(), which cancels every other thread and hands the socket to a reader thread that
 * passes each chunk it reads to decode(). The shared state field is set by the three thread
 * constructors (listening, connecting, connected) and reset to none by stop and by the failure and
 * loss handlers. updateUserInterfaceTitle() posts that state over EventBus as a ConnectStatue.
 * Request/reply traffic goes through writeSync, which clears the inherited reply buffer, arms a
 * one-count latch, writes, and blocks up to the timeout; writeRetry repeats that up to three
 * times.
 */
package com.elrivel.baselib.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elrivel.baselib.BlueLogData;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.Logger;
import com.elrivel.baselib.tools.ProtocolUtil;
import com.elrivel.baselib.tools.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BtClassicService extends BaseBtService {

    /**
     * Service record names for the two listening sockets: the secure listener advertises the
     * first, the insecure one the second.
     */
    private static final String NAME_SECURE = "BluetoothChatSecure";
    private static final String NAME_INSECURE = "BluetoothChatInsecure";
    /**
     * Both server sockets and the outgoing socket use this UUID, so the remote end must listen on
     * or dial the same one.
     */
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");//蓝牙
    private final BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
    // 连接状态：0 无，1 侦听中，2 连接中，3 已连接
    private int mState = STATE_NONE;
    /**
     * Last state handed to the UI; it only feeds the old -> new log line in
     * updateUserInterfaceTitle().
     */
    private int mNewState = mState;
    private AcceptThread mSecureAcceptThread;
    private AcceptThread mInsecureAcceptThread;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;
    private String btName;


    /**
     * Shared instance: every caller of getInstance() drives the same link, threads and state.
     */
    private static BtClassicService bluetoothChatService;

    /**
     * Created on the first call and returned unchanged afterward.
     */
    public static BtClassicService getInstance() {
        if (bluetoothChatService == null)
            bluetoothChatService = new BtClassicService();

        return bluetoothChatService;
    }

    private BtClassicService() {
    }

    /**
     * 通过 EventBus 发送当前的连接状态，以更新界面显示
     */
    private synchronized void updateUserInterfaceTitle() {
        mState = getState();
        Log.e("TAGGG", "updateUserInterfaceTitle() " + mNewState + " -> " + mState);
        // Remembers what was reported so the next call logs the transition, e.g. "1 -> 3" when an
        // accepted socket is handed to connected().
        mNewState = mState;
        // Posts on every call, even when the state is unchanged, so subscribers can receive the
        // same code twice in a row.
        EventBus.getDefault().post(new ConnectStatue(mNewState));
    }

    /**
     * return 当前连接状态.
     */
    public synchronized int getState() {
        return mState;
    }

    /**
     * 开始聊天服务。特别开始AcceptThread以开始会聊的会话
     */
    public synchronized void start() {
        // Any outgoing attempt or live link is torn down first, so start() also acts as a reset
        // back to listening.
        Logger.e("start");
        // 取消试图进行连接的任何线程
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        // 取消当前正在运行连接的任何线程
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        // 开始线程以侦听BluetoothServerSocket
        if (mSecureAcceptThread == null) {
            // Constructing an AcceptThread sets the state to listening before its thread starts.
            // When both accept threads already exist, no constructor runs, so the state is left as
            // it was and then reported below.
            mSecureAcceptThread = new AcceptThread(true);
            mSecureAcceptThread.start();
        }
        if (mInsecureAcceptThread == null) {
            mInsecureAcceptThread = new AcceptThread(false);
            mInsecureAcceptThread.start();
        }
        // 更新UI标题
        updateUserInterfaceTitle();
    }

    /**
     * 启动 ConnectThread 启动to联系远程设备。
     *
     * @param device 要连接的 BluetoothDevice
     */
    @Override
    public synchronized void connect(BluetoothDevice device) {
        // 取消试图进行连接的任何线程

        if (mState == STATE_CONNECTING) {
            // The pending attempt is only cancelled when the state reads connecting; the new
            // ConnectThread's constructor sets connecting again before its thread is started.
            if (mConnectThread != null) {
                mConnectThread.cancel();
                mConnectThread = null;
            }
        }
        // 取消当前正在运行连接的任何线程
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        // 从给定设备启动线程以进行连接
        mConnectThread = new ConnectThread(device);
        // Accept threads are left running here, so an incoming connection can still arrive while
        // dialing; whichever side reaches connected() first cancels the other.
        mConnectThread.start();
        // 更新UI标题
        updateUserInterfaceTitle();
    }

    /**
     * 启动 ConnectedThread 开始管理蓝牙连接
     *
     * @param socket     在其上进行连接的 BluetoothSocket
     * @param device     已从中获取连接的 BluetoothDevice
     * @param socketType 套接字类型（安全或不安全）
     */
    public synchronized void connected(BluetoothSocket socket, BluetoothDevice device, final String socketType) {
        // Reached from ConnectThread after a successful dial and from AcceptThread after accept();
        // the second case is why a still-pending ConnectThread is cancelled below.
        Logger.e("connected, Socket Type:" + socketType);

        // 取消完成连接的线程
        if (mConnectThread != null) {
            // ConnectThread clears this field itself before calling in, so its own freshly
            // connected socket is not closed here.
            mConnectThread.cancel();
            mConnectThread = null;
        }

        // 取消当前正在运行连接的任何线程
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // 取消接受线程，因为我们只需要连接到一个设备
        if (mSecureAcceptThread != null) {
            // Closing each server socket makes its blocked accept() throw, which ends that accept
            // loop; only one link is kept at a time.
            mSecureAcceptThread.cancel();
            mSecureAcceptThread = null;
        }
        if (mInsecureAcceptThread != null) {
            mInsecureAcceptThread.cancel();
            mInsecureAcceptThread = null;
        }

        // 启动线程以管理连接和执行传输
        mConnectedThread = new ConnectedThread(socket);
        // The ConnectedThread constructor sets the state to connected, which the title update
        // below reports.
        mConnectedThread.start();

        // Kept for getBtName() until disconnect() clears it.
        btName = device.getName();

        // 更新UI标题
        updateUserInterfaceTitle();
    }

    /**
     * Returns an empty string before the first connection and after disconnect().
     */
    @Override
    public String getBtName() {
        return btName == null ? "" : btName;
    }

    /**
     * 停止所有线程
     */
    @Override
    public synchronized void stop() {
        // Every thread is cancelled and nothing restarts listening; start() must be called again
        // to accept connections.
        Logger.e("stop");
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }

        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        if (mSecureAcceptThread != null) {
            mSecureAcceptThread.cancel();
            mSecureAcceptThread = null;
        }

        if (mInsecureAcceptThread != null) {
            mInsecureAcceptThread.cancel();
            mInsecureAcceptThread = null;
        }
        // The state is set to none while the lock is still held. When the reader thread's read
        // then fails on the closed socket, its connectionLost() sees none and returns without
        // posting a second update.
        mState = STATE_NONE;
        updateUserInterfaceTitle();
    }

    /**
     * 以默认超时写入并等待回复
     *
     * @param out 要写入的字节
     */

    @Override
    public synchronized byte[] writeSync(byte[] out) {
        // Default wait of 500 ms for a single attempt.
        return writeSync(out, 500);
    }

    /**
     * Runs on the caller's thread and blocks for up to three timeouts. onStart, then exactly one
     * of onError or onSuccess, is called on that same thread.
     */
    @Override
    public void writeSync(byte[] bytes, long timeout, BtUtil btUtil) {
        btUtil.onStart();
        byte[] readData = writeRetry(bytes, timeout);
        if (readData == null) {
            btUtil.onError("写入协议：没有得到回复");
        } else {
            btUtil.onSuccess(readData);
        }
    }

    /**
     * Not synchronized itself, so other synchronized calls can run between attempts. With no link
     * it posts a toast on the main looper and returns null without writing.
     */
    @Override
    public byte[] writeRetry(byte[] out, long timeout) {
        if (!isConnected()) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast("蓝牙未连接"));
            return null;
        }
        byte[] reply = null;
        // Up to three attempts, stopping at the first non-null reply; with a 500 ms timeout, a
        // device that never answers costs about 1500 ms.
        for (int i = 0; i < 3; i++) {
            reply = writeSync(out, timeout);
            if (reply != null)
                break;
        }
        return reply;
    }

    /**
     * Synchronized, and the wait below keeps holding the lock, so connect(), stop() and other
     * writes from other threads block until this call returns.
     */
    @Override
    public synchronized byte[] writeSync(byte[] bytes, long timeout) {
        if (!isConnected())
            return null;

        // Clearing the reply buffer and arming a fresh latch before writing means the result is
        // whatever gets stored into readData after this point.
        readData = null;
        countDownLatch = new CountDownLatch(1);
        write(bytes);

        try {
            // The boolean from await is ignored. On timeout, or on interruption (only printed),
            // the method returns the current readData, which stays null if nothing was stored.
            countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }

    @Override
    public byte[] writePackage(byte[] out, long timeout) {
        return writeRetry(out, timeout);
    }

    @Override
    public boolean writeConfig(byte[] bytes) {
        synchronized (this) {
            // The given bytes are decoded with the platform charset and wrapped into an AT
            // command; for example, bytes of "9600" produce "\r\nAT+CONNECT=9600,1,0\r\n".
            String portRate = "\r\nAT+CONNECT=" + new String(bytes) + ",1,0\r\n";
            byte[] write = writeSync(portRate.getBytes(), 300);
            if (write != null) {
                Logger.e("设置波特率结果：" + new String(write));
            }
            // Returns true whether or not a reply arrived; a reply is only logged.
            return true;
        }
    }

    @Override
    public synchronized byte[] writeSync(byte[] bytes, long timeout, String communicationType) {
        if (!isConnected())
            return null;

        readData = null;
        countDownLatch = new CountDownLatch(1);
        write(bytes);
        try {
            countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return readData;
    }

    /**
     * The bytes are logged before the connection check, so a dropped write still appears in the
     * log.
     */
    private void write(byte[] out) {
        synchronized (this) {
            // 创建临时对象
            ConnectedThread r;
            // 锁定 ConnectedThread 的副本

            Logger.e("写入数据 === " + new ProtocolUtil().bytesToHexString(out));

            synchronized (this) {
                // When not connected, the bytes are dropped without notice; a writeSync caller
                // then waits out its full timeout and gets null unless a reply was stored by other
                // means.
                if (mState != STATE_CONNECTED || mConnectedThread == null) return;
                r = mConnectedThread;
            }
            // 执行未同步写入
            r.write(out);
        }
    }

    /**
     * Returns false only when there is no live link. True means the bytes were handed to the
     * reader thread's stream, whose IOException is printed, not reported.
     */
    @Override
    public boolean writeByte(byte[] out) {
        synchronized (this) {
            // 创建临时对象
            ConnectedThread r;
            // 锁定 ConnectedThread 的副本
            synchronized (this) {
                if (mState != STATE_CONNECTED || mConnectedThread == null) return false;
                r = mConnectedThread;
            }
            // 执行未同步写入
            r.write(out);
        }
        return true;
    }

    /**
     * 指示连接尝试失败，并通知调用 UI Activity。
     */
    private void connectionFailed() {
        // Called by ConnectThread with the service lock held, and only while it is still the
        // current attempt. Listeners get the failure code, then none from the update below, then
        // whatever state start() leaves.
        new Handler(Looper.getMainLooper()).post(() -> {
            CommonUtil.getInstance().showToast("连接已断开");
        });

        EventBus.getDefault().post(new ConnectStatue(STATE_CONNECT_FAILED));
        mState = STATE_NONE;
        // 更新UI标题
        updateUserInterfaceTitle();

        // 重新开始侦听
        BtClassicService.this.start();
    }

    /**
     * 指示连接已经丢失，并通知UI Activity。
     */
    private void connectionLost() {
        // Runs on the reader thread after a failed or ended read; unlike connectionFailed(), it
        // does not restart listening.
        synchronized (this) {
            // A link already replaced by start(), connect(), connected() or stop() keeps the current state.
            if (mState != STATE_CONNECTED || (mConnectedThread != null && mConnectedThread != Thread.currentThread())) return;
            mState = STATE_NONE;
            // 更新UI标题
            updateUserInterfaceTitle();
        }
    }

    /**
     * Reads the state field directly: it turns true when a ConnectedThread is constructed and
     * false on failure, loss or stop.
     */
    @Override
    public boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    /**
     * The state is not changed here. The reader thread's read fails on the closed socket and,
     * since this field is already null, connectionLost() sets none and posts it.
     */
    @Override
    public void disconnect() {
        btName = null;
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    /**
     * 此线程在侦听传入连接时运行。
     * 它的行为像一个服务器端客户端。它运行，直到接受连接(或者直到取消)取消。
     */
    private class AcceptThread extends Thread {
        // 本地服务器插槽
        private final BluetoothServerSocket mmServerSocket;
        /**
         * "Secure" or "Insecure", used in log lines and the thread name.
         */
        private final String mSocketType;

        /**
         * If listen fails, the server socket stays null, so run() exits at once and cancel() does
         * nothing.
         */
        public AcceptThread(boolean secure) {
            BluetoothServerSocket tmp = null;
            mSocketType = secure ? "Secure" : "Insecure";

            // 使用 listen 创建服务器 socket
            try {
                if (secure) {
                    tmp = mAdapter.listenUsingRfcommWithServiceRecord(NAME_SECURE, MY_UUID);
                } else {
                    tmp = mAdapter.listenUsingInsecureRfcommWithServiceRecord(NAME_INSECURE, MY_UUID);
                }
            } catch (IOException e) {
                Logger.e("Socket Type: " + mSocketType + "listen() failed" + e.getMessage());
            }
            mmServerSocket = tmp;
            // Set even when listening failed, and set by each of the two constructors that start()
            // runs.
            mState = STATE_LISTEN;
        }

        @Override
        public void run() {
            Logger.e("Socket Type: " + mSocketType + "BEGIN mAcceptThread" + this);
            setName("AcceptThread" + mSocketType);

            BluetoothSocket socket = null;

            // 如果没有连接，则继续侦听socket
            while (mState != STATE_CONNECTED && mmServerSocket != null) {
                // The loop ends when the state turns connected, when cancel() closes the server
                // socket so accept() throws, or at once when there is no server socket.
                try {
                    // 这是一个阻塞调用，只会在建立连接或抛出异常时返回
                    socket = mmServerSocket.accept();
                } catch (IOException e) {
                    Logger.e("Socket Type: " + mSocketType + "accept() failed");
                    break;
                }

                // 如果接受连接
                if (socket != null) {
                    synchronized (BtClassicService.this) {
                        switch (mState) {
                            // While listening or connecting, connected() takes the socket, cancels
                            // this thread's server socket and sets connected, so the loop ends
                            // after this pass.
                            case STATE_LISTEN:
                            case STATE_CONNECTING:
                                // 正常情况。开始连接线程。
                                connected(socket, socket.getRemoteDevice(), mSocketType);
                                break;
                            // Any socket arriving while the service is idle or already linked is
                            // closed immediately.
                            case STATE_NONE:
                            case STATE_CONNECTED:
                                // 没有准备好或已连接。终止新的socket。
                                try {
                                    socket.close();
                                } catch (IOException e) {
                                    Logger.e("Could not close unwanted socket" + e.getMessage());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            Logger.e("END mAcceptThread, socket Type: " + mSocketType);
        }

        public void cancel() {
            Logger.e("Socket Type" + mSocketType + "cancel " + this);
            // Closing the server socket is what unblocks a pending accept().
            if (mmServerSocket == null) return;
            try {
                mmServerSocket.close();
            } catch (IOException e) {
                Logger.e("Socket Type" + mSocketType + "close() of server failed" + e.getMessage());
            }
        }
    }

    /**
     * 此线程在尝试与远程设备建立传出连接时运行。
     */
    private class ConnectThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final BluetoothDevice mmDevice;
        private String mSocketType;

        /**
         * Always builds an insecure socket, so the socket type name is fixed.
         */
        public ConnectThread(BluetoothDevice device) {
            mSocketType = "Insecure";
            mmDevice = device;
            BluetoothSocket tmp = null;

            // 获取用于连接 BluetoothSocket 的 BluetoothSocket
            try {
                tmp = device.createInsecureRfcommSocketToServiceRecord(MY_UUID);
            } catch (IOException e) {
                Logger.e("Socket Type: " + mSocketType + "create() failed" + e.getMessage());
            }
            mmSocket = tmp;
            // Runs inside connect() under the service lock, before the thread starts.
            mState = STATE_CONNECTING;
        }

        public void run() {
            Logger.e("BEGIN mConnectThread SocketType:" + mSocketType);
            setName("ConnectThread" + mSocketType);

            // 始终取消发现，因为它会减慢连接速度
            mAdapter.cancelDiscovery();

            // 进行连接到 BluetoothSocket
            try {
                // 这是一个阻塞调用，只会在成功连接或抛出异常时返回
                mmSocket.connect();
            } catch (IOException e) {
                // 关闭插座socket
                try {
                    mmSocket.close();
                } catch (IOException e2) {
                    Logger.e("unable to close() " + mSocketType + " socket during connection failure" + e2.getMessage());
                }
                // A cancelled attempt also lands here, since closing its socket makes connect()
                // throw. Checking that this is still the current attempt keeps a replaced or
                // stopped one from reporting failure and restarting listening.
                synchronized (BtClassicService.this) {
                    if (mConnectThread == this) {
                        connectionFailed();
                    }
                }
                return;
            }
            // 重置ConnectThread，因为我们已经完成
            synchronized (BtClassicService.this) {
                // Cleared under the lock before connected(), which would otherwise cancel this
                // thread and close the socket it just connected.
                mConnectThread = null;
            }
            // 为 active sessionConnectThread 启动线程
            connected(mmSocket, mmDevice, mSocketType);
        }

        public void cancel() {
            try {
                mmSocket.close();
            } catch (IOException e) {
                Logger.e("close() of connect " + mSocketType + " socket failed" + e.getMessage());
            }
        }
    }

    /**
     * 此线程在与远程设备的连接期间运行。
     * 它处理所有传入和传出的传输。
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;

        public ConnectedThread(BluetoothSocket socket) {
            mmSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // 获取 BluetoothSocket 输入和输出流
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }

            mmInStream = tmpIn;
            mmOutStream = tmpOut;
            // Set inside connected() under the service lock, before the reader starts.
            mState = STATE_CONNECTED;
        }

        public void run() {
            // Each read returns at most 1024 bytes, so a reply longer than that, or one split by
            // the stream, reaches decode() in several pieces.
            byte[] buffer = new byte[1024];
            int bytesRead = -1;

            // 在连接监听InputStream
            while (mState == STATE_CONNECTED) {
                try {
                    // 从 InputStream 读取
                    bytesRead = mmInStream.read(buffer);
                    // -1 means the remote side closed the stream.
                    if (bytesRead < 0) {
                        // 流已结束，视为连接丢失
                        connectionLost();
                        break;
                    }
                    // Only the bytes actually read are copied, e.g. a 7-byte read gives decode() a
                    // 7-byte array rather than the whole buffer.
                    byte[] validbuffer = new byte[bytesRead];
                    System.arraycopy(buffer, 0, validbuffer, 0, bytesRead);
                    decode(validbuffer);

                } catch (IOException e) {
                    // Also reached when cancel() closes the socket under a blocked read.
                    connectionLost();
                    break;
                }
            }
        }

        /**
         * Synchronized on this thread object, so writes over one link never interleave. Each write
         * is logged as hex before sending, and a write error is only printed.
         */
        public synchronized void write(byte[] buffer) {
            BlueLogData.addItem(0, constructMillions(ByteUtil.bytesToHexString(buffer)));

            try {
                mmOutStream.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Closing the socket unblocks read() in run(), which then goes through connectionLost().
         */
        public void cancel() {
            try {
                mmSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
