/*
 * Keeps a bound Android service that sends requests to one Bluetooth LE device and waits for its
 * replies. connect opens the GATT link, and mGattCallback posts ConnectStatue events on the
 * EventBus, finds the write and notify characteristics and enables notifications. The write
 * methods split data into mtu-sized chunks and then block the calling thread on
 * countDownLengthByOrder until a reply arrives or the timeout ends. Notifications are joined into
 * 0x02…0x03 frames and decoded into readTempt or readTempts, which the blocked write then returns.
 * Call initialize and connect first, and never call the blocking writes on the main thread.
 */
package com.elrivel.netofthings.tool.bind;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.elrivel.baselib.bluetooth.ConnectStatue;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.view.log.LogActivity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class BindMainBordService extends Service {

    private final static String TAG = "BluetoothService";

    /**
     * setWriteAndNotifyCharacteristic looks up the service and the write and notify
     * characteristics by these UUIDs, and a device lacking any of them is disconnected after
     * discovery.
     */
    public static final UUID UART_SERVICE_UUID = UUID.fromString("f033fff0-0111-0808-0427-00001016ffff");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("f033fff1-0111-0808-0427-00001016ffff");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("f033fff2-0111-0808-0427-00001016ffff");
    public static final UUID CONFIG_CHARACTERISTIC_UUID = UUID.fromString("f033fff3-0111-0808-0427-00001016ffff");

    /**
     * These are frame delimiters; onCharacteristicChanged checks the same values as the literals
     * 0x02 and 0x03.
     */
    private static final char STX = (char) 0x02;
    private static final char ETX = (char) 0x03;
    /**
     * This is the chunk size for outgoing writes; it is 20 until onMtuChanged stores the
     * negotiated value.
     */
    private int mtu = 20;
    private int retry = 5;
    /**
     * onCharacteristicChanged reads this on the GATT callback thread to choose how a finished
     * frame is stored and when the waiter is released.
     */
    private Integer protocolType = -1; // 0-公库标准协议  1-标准协议  -1 都可以

    /**
     * type must not be null, because the Integer comparisons in onCharacteristicChanged would then
     * throw when unboxing.
     */
    public void setProtocolType(Integer type){
        protocolType = type;
    }

    public Integer getProtocolType(){
        return protocolType;
    }



    public IoTService ioTService;


    @Override
    public void onCreate() {
        super.onCreate();
        ioTService = new IoTService(BindMainBordService.this);
    }

    /**
     * This is the waiter for the current request. Each write call replaces it, and the
     * notification handler, cancelRequest or a failed chunk write call countDown on it to end the
     * wait before the timeout.
     */
    private CountDownLengthByOrder countDownLengthByOrder;
    /**
     * Holds the frame being rebuilt from notifications; after a finished frame with protocol 1 it
     * holds the decoded reply that write returns.
     */
    private byte[] readTempt;
    /**
     * Holds the reply slots: one slot for protocol -1, or one per packet for protocol 0, indexed
     * by the packet number carried in byte 1.
     */
    private byte[][] readTempts;

    /**
     * The outcome arrives later in onMtuChanged, which stores the new mtu and runs service
     * discovery again.
     */
    private boolean requestMtu(){
        if (mBluetoothGatt!=null && Build.VERSION.SDK_INT >= 21) {
            return mBluetoothGatt.requestMtu(mtu);
        }
        return false;
    }

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private String mBluetoothDeviceName;
    private String mBluetoothDeviceAddress;

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            // Posts ConnectStatue code 1 while connecting, 2 once connected (with the device name,
            // or the address when the name is null) and 3 after disconnecting.
            if (newState == BluetoothProfile.STATE_CONNECTING) {
                // 正在连接
                EventBus.getDefault().post(new ConnectStatue(1));

            } else if (newState == BluetoothProfile.STATE_CONNECTED) {

                // 连接成功
                requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                // 搜索服务
                gatt.discoverServices();
                // Connected is reported before discovery ends, so write keeps returning false
                // until onServicesDiscovered has set the characteristics.
                EventBus.getDefault().post(new ConnectStatue(2,mBluetoothDeviceName==null ? mBluetoothDeviceAddress : mBluetoothDeviceName));

            }else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                // 正在断开

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {


                // Clearing these makes write(byte[]) return false until a later discovery finds
                // them again, so chunked writes stop at once after a drop.
                mWriteCharacteristic = null;
                mNotifyCharacteristic = null;
                // 已经断开
                EventBus.getDefault().post(new ConnectStatue(3));

            }

        }


        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A discovery with any other status is ignored and no characteristics are set.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                displayGattServices(gatt.getServices());
                // If the UART service or either characteristic is missing, or notification cannot
                // be enabled, the link is dropped and the user is told.
                boolean result = setWriteAndNotifyCharacteristic();
                if(!result){
                    disconnect();
                    // GATT callbacks run on a binder thread, so the toast is posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(BindMainBordService.this,"无法连接到蓝牙",Toast.LENGTH_SHORT).show());
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int newMtu, int status) {
            super.onMtuChanged(gatt, newMtu, status);
            Log.e("TAGGG","onMtuChanged=");
            // Discovery runs again after the MTU change, and mtu is updated so that later writes
            // use the negotiated size.
            gatt.discoverServices();
            mtu = newMtu;
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Packets are joined into one frame. A packet starting with 0x02 opens a new frame,
            // any other packet is appended, and a packet that comes with no frame open is dropped.
            // For example, packets 02 41 and 42 03 give the frame 02 41 42 03.
            byte[] readString = characteristic.getValue();
            Log.e("TAGGG","readString="+ByteUtil.bytesToHexString(readString));
            if(readString[0]!=0x02 && readTempt==null){
                return;
            }else if (readString[0]==0x02) {
                readTempt = readString;
            }else{
                readTempt = ByteUtil.byteArrJoin(readTempt,readString);
            }

            if(readTempt[readTempt.length-1]!=0x03){
                // 没有结束
                return;
            }


            // With protocol -1 each completed frame is a whole reply. It is stored in
            // readTempts[0], the waiter (if any: a frame may come before the first request) is
            // released, and readTempt is cleared for the next frame.
            if(protocolType == -1){
                if(readTempts==null){
                    readTempts = new byte[1][];
                }
                readTempt = ByteProtoUtil.decode234(readTempt);
                Log.e("TAGGG","byte="+ByteUtil.bytesToHexString(readTempt));
                readTempts[0] = readTempt;
                if(countDownLengthByOrder!=null){
                    countDownLengthByOrder.countDown();
                }
                readTempt = null;
                return;
            }else if(protocolType == 1){
                //标准协议
                readTempt = ByteProtoUtil.decode234(readTempt);
                Log.e("TAGGG","byte="+ByteUtil.bytesToHexString(readTempt));
                // With protocol 1, readTempt keeps the decoded reply and readTempts stays null, so
                // write returns readTempt; the waiter is released only if a request is pending.
                if(countDownLengthByOrder!=null){
                    countDownLengthByOrder.countDown();
                }
                return;
            }else if(protocolType == 0){
                // 公库协议
                byte[] check = new byte[readTempt.length-2];
                // check is the frame without its first and last bytes (the 0x02 and 0x03), and
                // ProtoUtil.isAvalite tests it before decoding.
                System.arraycopy(readTempt,1,check,0,check.length);
                // A frame that fails the check clears both buffers and still releases the waiter,
                // so write returns null at once instead of waiting out the timeout.
                if(!ProtoUtil.isAvalite(check)){
                    readTempt = null;
                    readTempts = null;
                    if(countDownLengthByOrder!=null){
                        countDownLengthByOrder.countDown();
                    }
                    return;
                }
                readTempt = ByteProtoUtil.decode234(readTempt);
                if(countDownLengthByOrder!=null){
                    // A frame is kept only when a request is pending and the body read by
                    // ProtoUtil.getBodyAscii from offset 2 contains the waiter's relevant string;
                    // any other frame is dropped when readTempt is cleared below.
                    String relevant = countDownLengthByOrder.getRelevant();
                    String temp = ProtoUtil.getBodyAscii(readTempt,2);
                    if(temp.contains(relevant) && readTempt.length > 1){
                        // 高四位为总包数，低四位为包序号
                        int index = NumberUtil.byteToInt(readTempt[1]);
                        int x = index / 16;
                        int y = index - x * 16;
                        // A packet with x of 0, or with y outside 0..x-1, is ignored.
                        if(x > 0 && y >= 0 && y < x){
                            if(readTempts==null){
                                readTempts = new byte[x][];
                            }
                            if(y < readTempts.length){
                                readTempts[y] = readTempt;
                                // The waiter is released when packet x-1 arrives, even if earlier
                                // packets were lost, so earlier slots can still be null.
                                if(y>=x-1){
                                    //最后一个才可以退出
                                    countDownLengthByOrder.countDown();
                                }
                            }
                        }
                    }
                }
                // readTempt is cleared so that the next notification must open a new frame with
                // 0x02.
                readTempt = null;
            }


        }

    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private final IBinder mBinder = new LocalBinder();

    /**
     * Clients reach this service through getService, and unbinding calls close.
     */
    public class LocalBinder extends Binder {
        public BindMainBordService getService() {
            return BindMainBordService.this;
        }
    }

    /**
     * connect, disconnect and the writes do nothing useful while mBluetoothAdapter is null, so
     * this must return true first. It returns false when the system Bluetooth service or its
     * adapter is unavailable.
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * The connected callback calls this to ask for high priority; below API 21 it only logs and
     * returns false.
     */
    private boolean requestConnectionPriority(int connectionPriority) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return mBluetoothGatt.requestConnectionPriority(connectionPriority);
        } else {
            Log.w(TAG, "Call failed , API Level < 21");
            return false;
        }
    }

    /**
     * setWriteAndNotifyCharacteristic sets these after discovery, and the write and notify
     * characteristics are cleared on disconnect.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic, mNotifyCharacteristic, mConfigCharacteristic;

    /**
     * Notification is enabled only after both characteristics are found. When a lookup fails it
     * returns false but keeps any characteristic already found.
     */
    public boolean setWriteAndNotifyCharacteristic() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return false;
        }
        BluetoothGattService gattService = mBluetoothGatt.getService(UART_SERVICE_UUID);
        if (gattService == null) {
            return false;
        }
        mWriteCharacteristic = gattService.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
        if (mWriteCharacteristic == null) {
            return false;
        }
        mNotifyCharacteristic = gattService.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
        if (mNotifyCharacteristic == null) {
            return false;
        }
        return mBluetoothGatt.setCharacteristicNotification(mNotifyCharacteristic, true);
    }

    /**
     * When the address matches the last one and the GATT was not closed, it reconnects through
     * that object. Otherwise it closes any old GATT and opens a new one with autoConnect false. A
     * true result only means the attempt started; the outcome arrives in the callback.
     */
    public boolean connect(final String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            if (mBluetoothGatt.connect()) {
                return true;
            } else {
                return false;
            }
        }
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        Log.e("TAGGG", "getAddress=" + device.getAddress());
        Log.e("TAGGG", "address=" + address);
        Log.e("TAGGG", "name=" + device.getName());
        // A GATT object left from another address is released before the new one replaces it.
        close();
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        mBluetoothDeviceName = device.getName();
        return true;
    }

    /**
     * Writes a single chunk; it returns false before discovery has finished or after a disconnect.
     */
    public boolean write(byte[] send) {
        if (mWriteCharacteristic == null) {
            return false;
        }
        return writeCharacteristic(mWriteCharacteristic, send);
    }

    /**
     * This uses write with response. The result only says whether Android started the write, and
     * onCharacteristicWrite ignores the outcome.
     */
    public boolean writeCharacteristic(BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] send) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return false;
        }
        bluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        bluetoothGattCharacteristic.setValue(send);
        return mBluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
    }

    /**
     * Sends nothing: it waits up to timeOut ms for a reply to something already sent. It returns
     * readTempts[0] when slots exist, otherwise readTempt, which is null if no packet arrived.
     */
    public byte[] write(long timeOut, String relevant) {
        // Only one request can be pending, because each call replaces the waiter and clears both
        // buffers, discarding anything left from before.
        countDownLengthByOrder = new CountDownLengthByOrder(1);
        readTempt = null;
        readTempts = null;
        try {
            countDownLengthByOrder.await(timeOut, TimeUnit.MILLISECONDS,relevant);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With protocol -1 the reply is handed over in readTempts[0]; readTempt is cleared there.
        return readTempts == null ? readTempt : readTempts[0];
    }

    /**
     * Sends each element of send as its own packet, split into mtu-sized chunks with 60 ms pauses
     * between chunks and between packets, then waits. With mtu 20, a 45-byte packet goes out as
     * 20, 20 and 5 bytes, and a 40-byte packet as 20 and 20, because a zero remainder is skipped.
     */
    public byte[][] write(byte[][] send, long timeOut, String relevant) {

        countDownLengthByOrder = new CountDownLengthByOrder(1);
        readTempt = null;
        readTempts = null;


        for (int i = 0; i < send.length; i++) {
            int j = send[i].length / mtu;
            int k = send[i].length % mtu;
            for (int l = 0; l <= j; l++) {

                if(l<j) {
                    byte[] temp = new byte[mtu];
                    System.arraycopy(send[i], l * mtu, temp, 0, temp.length);
                    // If a chunk fails, the waiter is released and the request ends with null, so
                    // the remaining chunks are never sent.
                    if (!writeRetry(temp)) {
                        countDownLengthByOrder.countDown();
                        return null;
                    }
                }else{
                    if(k>0) {
                        byte[] temp = new byte[k];
                        System.arraycopy(send[i], l * mtu, temp, 0, temp.length);
                        if (!writeRetry(temp)) {
                            countDownLengthByOrder.countDown();
                            return null;
                        }
                    }
                }

                if(l!=j){
                    try {
                        Thread.sleep(60);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            if(i!=send.length-1) {
                try {
                    Thread.sleep(60);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            countDownLengthByOrder.await(timeOut, TimeUnit.MILLISECONDS,relevant);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the whole slot array: filled by packet number for protocol 0, holding one reply
        // for -1, and null for 1.
        return readTempts;
    }
    
    /**
     * This is the single-packet form. It logs the bytes to LogActivity and writes mtu-sized chunks
     * with a 150 ms pause after each one, the last included. When send.length is a multiple of
     * mtu, k is 0 and the final pass writes an empty array. The result is chosen as in write(long,
     * String).
     */
    public byte[] write(byte[] send, long timeOut, String relevant) {
    	LogActivity.addLog(ByteUtil.bytesToHexString(send),"App发送");

        countDownLengthByOrder = new CountDownLengthByOrder(1);
        readTempt = null;
        readTempts = null;

        int j = send.length/mtu;
        int k = send.length%mtu;

        for(int l=0;l<=j;l++){

            byte[] temp;
            if(l<j) {
                temp = new byte[mtu];
                System.arraycopy(send, l * mtu, temp, 0, temp.length);
                if(!writeRetry(temp)){
                    countDownLengthByOrder.countDown();
                    return null;
                }
            }else{
                temp = new byte[k];
                System.arraycopy(send, l * mtu, temp, 0, temp.length);
                if(!writeRetry(temp)){
                    countDownLengthByOrder.countDown();
                    return null;
                }
            }



            try {
                Thread.sleep(150);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            countDownLengthByOrder.await(timeOut, TimeUnit.MILLISECONDS,relevant);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readTempts == null ? readTempt : readTempts[0];
    }

    /**
     * Makes a single attempt; on failure it pauses 100 ms before returning false, and the callers
     * then give up the request.
     */
    public boolean writeRetry(byte[] data){

        boolean result = write(data);
        Log.e("TAGGG","write="+ByteUtil.bytesToHexString(data));
        Log.e("TAGGG","result="+result);
        if(result){
            return true;
        }
        try {
            Thread.sleep(100);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return false;
    }

    /**
     * close releases the GATT, so a later connect opens a fresh one.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /**
     * mBluetoothGatt is kept, so connect with the same address can reconnect through it; close
     * releases it instead.
     */
    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * Ends a blocked write early from another thread; that write then returns whatever the buffers
     * hold, which is null if no reply arrived.
     */
    public void cancelRequest() {
        if (countDownLengthByOrder != null) {
            countDownLengthByOrder.countDown();
        }
    }

    /**
     * Nulling mBluetoothGatt makes later calls take their not-initialized paths and makes connect
     * open a new GATT.
     */
    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.disconnect();
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    private void displayGattServices(List<BluetoothGattService> gattServices) {
    }

}
