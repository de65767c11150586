/*
 * Reassembles chunks from a Bluetooth link into STX…ETX frames, picks a reply type from marker
 * bytes, verifies its checksum and removes the 0x04 escaping. decode(byte[]) collects chunks in
 * byteBuffer until one ends with ETX, trims the result to its last STX with subByte, then
 * branches. Frames whose second byte is 0x1b go as text to decode(String); the others set readData
 * and release countDownLatch. Subclasses supply the connection and write methods. A reply only
 * wakes a waiter if countDownLatch is already set when the reply is decoded.
 */
package com.elrivel.baselib.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.elrivel.baselib.BlueLogData;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.baselib.tools.Logger;
import com.elrivel.baselib.tools.ProtocolUtil;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

public abstract class BaseBtService {
    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_CONNECT_FAILED = 4;

    /**
     * Frame delimiters. decode234 maps the escape pairs 04 06 and 04 07 back to these two values.
     */
    private static final char STX = 0x02;
    private static final char ETX = 0x03;

    public int mtu = 20;
    /**
     * Holds the frame in progress between calls to decode(byte[]). It is cleared when an STX chunk
     * starts a frame, when a frame completes, and when a chunk arrives outside a frame.
     */
    public ByteBuffer byteBuffer = ByteBuffer.allocate(1024);

    /**
     * Text built from 0x1b frames, decoded as ISO-8859-1 so each byte becomes exactly one char.
     */
    private final StringBuffer mBuffer = new StringBuffer(1024);

    /**
     * Counted down once and set to null after a reply is stored; while it is null, replies still
     * land in readData but nobody is woken.
     */
    CountDownLatch countDownLatch;
    /**
     * Last binary reply, unescaped except in the 'S' '0' branch; a failed Flash checksum sets it
     * to null.
     */
    byte[] readData;


    public abstract boolean isConnected();

    public abstract void connect(BluetoothDevice device);

    public abstract void disconnect();

    public abstract void stop();

    public abstract String getBtName();

    public abstract boolean writeConfig(byte[] sendData);

    public abstract boolean writeByte(byte[] sendData);

    public abstract byte[] writePackage(byte[] sendData, long fastBleDelay);

    public abstract byte[] writeRetry(byte[] sendData, long delayTime);

    public abstract byte[] writeSync(byte[] sendData, long delayTime, String key);

    public abstract byte[] writeSync(byte[] sendData, long delayTime);

    public abstract byte[] writeSync(byte[] sendData);

    public abstract void writeSync(byte[] sendData, long delayTime, BtUtil btUtil);

    /**
     * Receives a 0x1b frame's text from its last STX to ETX inclusive; the base version ignores
     * it.
     */
    public void decode(String buffer) {
        //to override
    }

    public void decode(byte[] buffer) {
        BlueLogData.addItem(1, constructMillions(ByteUtil.bytesToHexString(buffer)));
        try {
            // A chunk is taken only if a frame is already open or the chunk opens one with STX. An
            // empty array throws here and ends in the outer catch.
            if (byteBuffer.position() != 0 || buffer[0] == STX) {
                if (buffer[0] == STX) {
                    byteBuffer.clear();
                }
                byteBuffer.put(buffer);
                // Only an ETX in a chunk's last byte completes the frame; an ETX inside a chunk
                // keeps the frame open.
                if (buffer[buffer.length - 1] == ETX) {
                    byteBuffer.flip();
                    byte[] newBuffer = new byte[byteBuffer.limit()];
                    byteBuffer.get(newBuffer, 0, newBuffer.length);
                    byteBuffer.clear();

                    Logger.e("readTemp === " + new ProtocolUtil().bytesToHexString(newBuffer));

                    // 数据出错了，把数据纠正后重新解析
                    byte[] dealBuffer = subByte(newBuffer);
                    Logger.e("readTemp === " + new ProtocolUtil().bytesToHexString(dealBuffer));
                    // Branches are tried in order and the first match wins: byte 1 = 0x1b; bytes
                    // 3-4 = 'ZZ'; bytes 1-2 = 00 00; byte 3 = 'g' with at least ten bytes; then
                    // bytes 1-2 = 'S' '0'.
                    if (dealBuffer.length > 4 && dealBuffer[1] == 0x1b) {
                        try {
                            String strs = new String(dealBuffer, StandardCharsets.ISO_8859_1);
                            mBuffer.append(strs);

                            // lastIndexOf with a start index searches backwards, so s is the last
                            // STX at or before the last ETX. If the text holds leftovers followed
                            // by STX A B ETX, deal becomes STX A B ETX.
                            int n = mBuffer.lastIndexOf(String.valueOf(ETX));
                            int s = mBuffer.lastIndexOf(String.valueOf(STX), n);
                            if (n == -1) return;// 没结束标志
                            // When no STX comes before the ETX, everything up to and including
                            // that ETX is dropped.
                            if (s == -1) {
                                // 把 ETX 前面的字符清掉
                                mBuffer.delete(0, n + 1);
                                return;
                            }

                            String deal = mBuffer.substring(s, n + 1);
                            mBuffer.delete(0, mBuffer.length());

                            decode(deal);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (dealBuffer.length > 4 && dealBuffer[3] == 'Z' && dealBuffer[4] == 'Z') { //门机调试
                        boolean check = checkSum(dealBuffer);
                        // On a failed checksum the latch is not touched, so a waiting writer keeps
                        // waiting.
                        if (check) {
                            byte[] newBuffers = decode234(dealBuffer);
                            readData = newBuffers;
                            Logger.e("门机调试数据 === " + new ProtocolUtil().bytesToHexString(newBuffers));
                            if (countDownLatch != null) {
                                countDownLatch.countDown();
                                countDownLatch = null;
                            }
                        }
                    } else if (dealBuffer.length > 4 && dealBuffer[1] == 0x00 && dealBuffer[2] == 0x00) {
                        if (checkPart(dealBuffer)) {
                            byte[] newBuffers = decode234(dealBuffer);
                            readData = newBuffers;
                            Logger.e("部件认证数据 === " + new ProtocolUtil().bytesToHexString(newBuffers));
                            if (countDownLatch != null) {
                                countDownLatch.countDown();
                                countDownLatch = null;
                            }
                        }
                    } else if (dealBuffer.length >= 10 && dealBuffer[3] == 'g') { //FLASH传输
                        Logger.e("Flash数据 === " + new ProtocolUtil().bytesToHexString(dealBuffer));

                        boolean check = checkFlash(dealBuffer);
                        byte[] newBuffers;
                        // Unlike the other checked branches, a failed check here still releases
                        // the latch, with readData null.
                        if (check) {
                            newBuffers = decode234(dealBuffer);
                            readData = newBuffers;
                        } else {
                            readData = null;
                        }

                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                            countDownLatch = null;
                        }

                    } else if (dealBuffer[1] == 'S' && dealBuffer[2] == '0') {

                        // This reply skips both checksum and unescaping and is stored whole, STX
                        // and ETX included.
                        readData = dealBuffer;

                        if (countDownLatch != null) {
                            countDownLatch.countDown();
                            countDownLatch = null;
                        }
                    }
                }
            } else {
                // 数据出错，把buffer清掉不处理
                byteBuffer.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the bytes from the last STX to the end, or the whole input if there is no STX. For
     * example, 02 41 02 42 03 gives 02 42 03.
     */
    private byte[] subByte(byte[] byteBuffer) {

        ByteBuffer subByteBuffer = ByteBuffer.allocate(1024);

        for (byte b : byteBuffer) {
            if (b == STX) {
                subByteBuffer.clear();    //清空buffer
            }
            subByteBuffer.put(b);
        }
        subByteBuffer.flip();
        byte[] newBuffer = new byte[subByteBuffer.limit()];
        subByteBuffer.get(newBuffer, 0, newBuffer.length);
        subByteBuffer.clear();
        return newBuffer;
    }

    /**
     * Adds bytes 1 to length-4 (everything between STX and the two checksum chars before ETX) and
     * keeps the low 8 bits. It then compares that value with the two chars read as hex, in either
     * case. For example, a sum of 0x1A3 keeps 0xA3, which matches "A3" or "a3". Non-hex chars make
     * parseInt throw, so the result is false.
     */
    private static boolean checkSum(byte[] data) {

        boolean flag = false;

        try {
            int length = data.length;
            int sum = 0;

            for (int i = 1; i < length - 3; i++) {
                sum += data[i] & 0xff;
            }
            byte[] ModBuffer = new byte[]{data[length - 3], data[length - 2]};

            int check1 = Integer.parseInt(new String(ModBuffer), 16);

            sum = sum & 0xff;

            if (sum == check1) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    private boolean checkProtocol(byte[] dealBuffer) {
        try {
            String strs = new String(dealBuffer, StandardCharsets.ISO_8859_1);
            String mes = strs.substring(1, strs.length() - 3);
            String xor = strs.substring(strs.length() - 3, strs.length() - 1);
            String calXor = calcSum(mes);
            if (xor.equalsIgnoreCase(calXor)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 部件接口认证
     */
    private boolean checkPart(byte[] data) {
        // Sums bytes 1 to length-4 the same way as checkSum. The sum is written as two zero-padded
        // hex digits and compared with the two chars before ETX, ignoring case, so a sum of 0x05
        // must match "05".
        byte[] array = new byte[data.length - 4];
        byte[] check1Buffer = new byte[2];
        System.arraycopy(data, 1, array, 0, array.length);
        System.arraycopy(data, data.length - 3, check1Buffer, 0, 2);

        int sum = 0;
        for (int i = 0; i < array.length; i++) {
            sum += array[i] & 0xFF;
        }

        sum = sum & 0xff;
        String s = Integer.toHexString(sum);
        if (s.length() < 2) {
            s = "0" + s;
        }

        String check = new String(check1Buffer);
        Log.e("TAGGG", check);
        Log.e("TAGGG", s);
        if (s.equalsIgnoreCase(check)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same sum as checkSum, but the expected chars are built in upper case and compared
     * byte by byte. A sum of 0x0A therefore passes with "0A" but fails with "0a".
     */
    private static boolean checkFlash(byte[] data) {

        boolean flag = false;
        int sum = 0;

        for (int i = 1; i < data.length - 3; i++) {
            sum += data[i] & 0xff;
        }

        byte checkByte1 = data[data.length - 3];
        byte checkByte2 = data[data.length - 2];

        sum = sum & 0xff;
        String check = Integer.toHexString(sum);
        if (check.length() < 2) {
            check = "0" + check;
        }

        byte[] checkBuffer = check.toUpperCase().getBytes();

        if (checkBuffer[0] == checkByte1 && checkBuffer[1] == checkByte2) {
            flag = true;
        }

        return flag;
    }

    /**
     * Undoes the escaping: 04 04 becomes 04, 04 06 becomes 02 and 04 07 becomes 03, one byte per
     * pair. A 04 followed by anything else stays 04, and the next byte is read on the next pass.
     * For example, 02 5A 04 06 03 becomes 02 5A 02 03; the output is never longer than the input.
     */
    private static byte[] decode234(byte[] dataSet) {

        byte[] output = new byte[dataSet.length];
        int count = 0;

        for (int i = 0; i < dataSet.length; i++) {
            if (dataSet[i] == 0x04) {
                switch (dataSet[i + 1]) {
                    case 0x04: {
                        output[count] = 0x04;
                        i++;
                        break;
                    }
                    case 0x06: {
                        output[count] = 0x02;
                        i++;
                        break;
                    }
                    case 0x07: {
                        output[count] = 0x03;
                        i++;
                        break;
                    }
                    //转义字符0x04后面非上面三种数值时，保留0x04，后一个字节照常处理
                    default: {
                        output[count] = 0x04;
                    }
                }
            } else {
                output[count] = dataSet[i];
            }
            count++;
        }

        return Arrays.copyOf(output, count);
    }

    private String calcSum(String meg) {
        int temp = 0;
        int i = 0;
        while (i < meg.length()) {
            temp = temp ^ meg.charAt(i);
            i++;
        }
        return String.format("%02X", temp & 0xFF);
    }


    /**
     * 设置分包
     *
     * @param splitWriteNum 字节数
     */
    public void setSplitNum(int splitWriteNum) {
        // Sets the size on the shared BleManager instance, not on this service, so every user of
        // that instance gets the same split size.
        BleManager.getInstance().setSplitWriteNum(splitWriteNum);
    }

    /**
     * 处理调试记录数据
     */
    protected String constructMillions(String msg) {
        // Prefixes the message with the current local time and "---", in the form yyyy-MM-dd
        // HH:mm:ss---message. If formatting fails, only "---" and the message remain.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            stringBuilder.append(df.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        stringBuilder.append("---").append(msg);
        return stringBuilder.toString();
    }

}
