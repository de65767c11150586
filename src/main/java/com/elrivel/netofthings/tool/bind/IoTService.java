/*
 * Runs request and reply exchanges over the BindMainBordService link, reports each outcome through
 * BlueCall or BlueSpitCall callbacks, and parses bind payloads into P5Event and P7Event lists.
 * Each exchange goes through bluetoothService.write, which waits for a reply or returns null. As a
 * result, every method here except the Activity overload blocks its calling thread. The three
 * write overloads first send a P7 frame and wait for a Q7 reply, and they send the real payload
 * only when isRunning reads that reply as stopped. Every path ends with onComplete.
 */
package com.elrivel.netofthings.tool.bind;

import android.app.Activity;
import android.util.Log;

import com.elrivel.netofthings.event.P5Event;
import com.elrivel.netofthings.event.P7Event;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class IoTService {

    private static final ConcurrentHashMap<String, byte[]> iotCache = new ConcurrentHashMap<>();

    /**
     * Link that every exchange goes through. The constructor sets it once.
     */
    private BindMainBordService bluetoothService;

    public IoTService(BindMainBordService bluetoothService) {
        this.bluetoothService = bluetoothService;
    }

    /*多次写封装*/
    public void writeInThread(byte[][] write, long timeout, String name, byte[][] write1, long timeout1, String name1, BlueSpitCall select) {
        // Runs two blocking exchanges in sequence on the calling thread. The second is sent only
        // if the first returns frames, so onSuccess can fire twice, or once and then be followed
        // by onError.
        select.onStart();
        byte[][] data3 = bluetoothService.write(write, timeout, name);
        if (data3 == null) {
            Log.e("TAGGG", "未收到设备返回的Q6数据==null");
            select.onError("未收到设备返回的Q6数据");
        } else {
            select.onSuccess(data3);
            try {
                // Fixed two-second pause between the first reply and the second request. An
                // interrupt is only printed, and the second write still runs.
                Thread.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            byte[][] data4 = bluetoothService.write(write1, timeout1, name1);
            if (data4 != null) {
                select.onSuccess(data4);
            } else {
                Log.e("TAGGG", "未收到设备返回的Q8数据==null");
                select.onError("未收到设备返回的Q8数据");
            }
        }
        select.onComplete();
    }

    /*子线程处理的*/
    public void writeInThread(byte[] write, long timeout, String name, byte[] write2, long timeout2, String name2, Activity activity, BlueCall select) {
        // Same two-step sequence for single byte arrays. All callbacks run on the calling thread.
        select.onStart();
        byte[] data1 = bluetoothService.write(write, timeout, name);
        if (data1 == null) {
            select.onError("未收到设备返回的Q6数据");
        } else {
            select.onSuccess(data1);
            try {
                Thread.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            byte[] data2 = bluetoothService.write(write2, timeout2, name2);
            if (data2 != null) {
                select.onSuccess(data2);
            } else {
                select.onError("未收到设备返回的Q8数据");
            }
        }
        select.onComplete();
    }

    /**
     * Single blocking exchange with no running-state check. A null reply gives onError with an
     * empty message.
     */
    public void writeInMain(byte[] write, long timeout, String name, BlueCall select) {
        select.onStart();
        byte[] data1 = bluetoothService.write(write, timeout, name);
        if (data1 == null) {
            select.onError("");
        } else {
            select.onSuccess(data1);
        }
        select.onComplete();
    }

    public void write(byte[][] write, long timeout, String name, BlueSpitCall select) {
        // Pre-check: sends a P7 frame and waits up to 2000 ms for the Q7 reply. onStart has not
        // fired yet, so these early failures reach the caller only as onError and onComplete.
        byte[][] bytes1 = new IoTProtoGenerator().build("P7");
        byte[][] data1 = bluetoothService.write(bytes1, 2000, "Q7");
        if (data1 == null || data1.length == 0) {
            select.onError("超时");
            select.onComplete();
            return;
        }
        // Only the first frame of the reply is checked for the running flag.
        if (isRunning(data1[0])) {
            select.onError("请确保电梯处于停止运行状态");
            select.onComplete();
            return;
        }
        select.onStart();
        // Start time used to tell an early null apart from a real timeout.
        long longTime = System.currentTimeMillis();
        byte[][] data = bluetoothService.write(write, timeout, name);
        if (data == null) {
            long duration = System.currentTimeMillis() - longTime;
            // A null that returns before timeout ms have passed is reported as cancel, not as a
            // timeout. For example, with timeout 5000, a null after 1200 ms gives cancel, and a
            // null after 5003 ms gives onError.
            if (duration < timeout) {

                select.cancel();
            } else {
                select.onError("超时");
            }
        } else {
            // A reply of exactly one frame starting with 0x00 is reported as a write failure. Any
            // other reply, including one of several frames, counts as success.
            if (data.length == 1 && data[0][0] == (byte) 0x00) {
                select.onError("写入失败");
            } else {
                select.onSuccess(data);
            }
        }
        select.onComplete();
    }


    public void write(byte[] write, long timeout, String name, BlueCall select) {
        // Unlike the frame-array overload, onStart fires before the P7 pre-check, so early
        // failures arrive after onStart.
        select.onStart();
        byte[] bytes1 = new IoTProtoGenerator(8, "P7").build(false);
        byte[] data1 = bluetoothService.write(bytes1, 2000, "Q7");
        if (data1 == null || data1.length == 0) {
            select.onError("超时");
            select.onComplete();
            return;
        }
        if (isRunning(data1)) {
            select.onError("请确保电梯处于停止运行状态");
            select.onComplete();
            return;
        }
        long longTime = System.currentTimeMillis();
        byte[] data = bluetoothService.write(write, timeout, name);
        if (data == null) {
            long duration = System.currentTimeMillis() - longTime;
            if (duration < timeout) {

                select.cancel();
            } else {
                select.onError("超时");
            }
        } else {
            if (data.length == 1 && data[0] == (byte) 0x00) {
                select.onError("写入失败");
            } else {
                select.onSuccess(data);
            }
        }
        select.onComplete();
    }

    public void write(byte[] write, Activity activity, long[] timeout, BlueCall select, String... name) {

        // Everything runs on a new worker thread, and each callback is posted to the Activity's UI
        // thread. The caller therefore returns at once, and callbacks arrive in the order they
        // were posted.
        new Thread() {
            @Override
            public void run() {
                super.run();
                activity.runOnUiThread(() -> {
                    select.onStart();
                });
                byte[] bytes1 = new IoTProtoGenerator(8, "P7").build(false);
                byte[] data1 = bluetoothService.write(bytes1, 2000, "Q7");
                if (data1 == null || data1.length == 0) {

                    // These early exits call back through runOnUiThread, after the posted onStart.
                    activity.runOnUiThread(() -> {
                        select.onError("超时");
                        select.onComplete();
                    });
                    return;
                }
                if (isRunning(data1)) {
                    activity.runOnUiThread(() -> {
                        select.onError("请确保电梯处于停止运行状态");
                        select.onComplete();
                    });
                    return;
                }
                try {
                    // Half-second pause after the state check, before the real write.
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long longTime = System.currentTimeMillis();
                // Only the first entries of timeout and name are used for the payload write.
                byte[] data = bluetoothService.write(write, timeout[0], name[0]);
                if (data == null) {
                    // The elapsed time is measured on the worker thread, before posting to the UI
                    // thread, so waiting in the UI queue does not add to it.
                    long duration = System.currentTimeMillis() - longTime;
                    activity.runOnUiThread(() -> {
                        if (duration < timeout[0]) {

                            select.cancel();
                        } else {
                            select.onError("超时");
                        }
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        if (data.length == 1 && data[0] == (byte) 0x00) {
                            select.onError("写入失败");
                        } else {
                            select.onSuccess(data);
                        }
                    });
                    // When timeout has a second entry, a further reply is awaited through
                    // write(timeout, name) without sending a payload. This runs whether or not the
                    // first reply was the 0x00 frame, and name must then also have a second entry.
                    if (timeout.length > 1) {
                        long longTime1 = System.currentTimeMillis();
                        byte[] data2 = bluetoothService.write(timeout[1], name[1]);
                        long duration = System.currentTimeMillis() - longTime1;
                        activity.runOnUiThread(() -> {
                            if (data2 == null) {
                                if (duration < timeout[1]) {

                                    select.cancel();
                                } else {
                                    select.onError("超时");
                                }
                            } else {
                                select.onSuccess(data2);
                            }
                        });
                    }
                }
                // Posted last, so onComplete follows every earlier callback from this thread.
                activity.runOnUiThread(() -> {
                    select.onComplete();
                });
            }
        }.start();

    }

    public List<P5Event> parseBindDevice(byte[] bytes, int start, int end) {
        List<P5Event> list = new ArrayList<>();
        try {
            // Works on the [start, end) slice. Its first byte is a record count, and the rest are
            // 18-byte records, each one type byte plus 17 device bytes.
            bytes = Arrays.copyOfRange(bytes, start, end);
            Integer num = NumberUtil.byteToInt(bytes[0]);
            // The count is raised, never lowered, to the slice length divided by 18. For example,
            // a 37-byte slice with count 1 gives 37/18 = 2 records. When the count exceeds the
            // data, Arrays.copyOfRange either zero-pads a partial record or throws, and the catch
            // returns the records parsed so far.
            if (num < (bytes.length / 18)) {
                num = bytes.length / 18;
            }
            byte[] bytes1 = Arrays.copyOfRange(bytes, 1, bytes.length);
            for (int i = 0; i < num; i++) {
                byte[] dtypes = Arrays.copyOfRange(bytes1, i * 18, (i * 18) + 1);
                byte[] devices = Arrays.copyOfRange(bytes1, (i * 18) + 1, (i + 1) * 18);
                Integer type = NumberUtil.byteToInt(dtypes[0]);
                // The 17 device bytes, as upper-case hex, become the event's mac, and the raw
                // bytes go with it.
                String mac = ByteProtoUtil.toHexString(devices, "").toUpperCase();
                list.add(new P5Event(mac, type, devices));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<P7Event> parseBindResult(byte[] bytes, int start, int end) {
        List<P7Event> list = new ArrayList<>();
        try {
            bytes = Arrays.copyOfRange(bytes, start, end);
            Integer num = NumberUtil.byteToInt(bytes[0]);
            // Here the count is only capped. For example, a 39-byte slice claiming 5 records is
            // cut to 39/19 = 2. Each 19-byte record is a type byte, a category byte kept raw, and
            // 17 device bytes.
            if (num > bytes.length / 19) {
                num = bytes.length / 19;
            }
            byte[] bytes1 = Arrays.copyOfRange(bytes, 1, bytes.length);
            for (int i = 0; i < num; i++) {
                byte[] dtypes = Arrays.copyOfRange(bytes1, i * 19, (i * 19) + 1);
                byte categroy = Arrays.copyOfRange(bytes1, (i * 19) + 1, (i * 19) + 2)[0];
                byte[] devices = Arrays.copyOfRange(bytes1, (i * 19) + 2, (i + 1) * 19);
                Integer type = NumberUtil.byteToInt(dtypes[0]);
                String mac = ByteProtoUtil.toHexString(devices, "").toUpperCase();
                list.add(new P7Event(mac, type, categroy));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns true (running) unless the reply body contains Q7 and the flag bit reads '0'. Any
     * exception also yields true, so a reply that cannot be read blocks the write.
     */
    public static boolean isRunning(byte[] data) {
        try {
            boolean qinit = ProtoUtil.getBodyAscii(data).contains("Q7");
            if (!qinit) {
                return true;
            }
            // Takes the first byte of the body from getBodyBind(data, 4) as two hex characters.
            // For example, "2A" parses to 42, which is turned into 8-character binary text whose
            // third character is the flag.
            String bodyBind = ByteUtil.bytesToHexString(ProtoUtil.getBodyBind(data, 4));
            bodyBind = bodyBind.substring(0, 2);
            int i = Integer.parseInt(bodyBind, 16);
            bodyBind = ProtoUtil.hexToBinary(i, 8);
            char c = bodyBind.charAt(2);
            return c != '0';
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns the last byte of the same Q7 body. A reply without Q7, or one that throws, gives
     * 0x00, which callers cannot tell apart from a real 0x00.
     */
    public static byte floorNums(byte[] go) {
        try {
            boolean qinit = ProtoUtil.getBodyAscii(go).contains("Q7");
            if (qinit) {
                byte[] bodyBind = ProtoUtil.getBodyBind(go, 4);
                return bodyBind[bodyBind.length - 1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0x00;
    }


    /**
     * Callbacks for single-array exchanges. cancel replaces onError when a null reply comes back
     * before the timeout.
     */
    public interface BlueCall {
        void onStart();

        void onSuccess(byte[] data);

        void onError(String msg);

        void onComplete();

        void cancel();
    }

    /**
     * Same callbacks for exchanges whose replies are arrays of frames.
     */
    public interface BlueSpitCall {
        void onStart();

        void onSuccess(byte[][] data);

        void onError(String msg);

        void onComplete();

        void cancel();
    }
}
