/*
 * Runs one command over the activity's Bluetooth service and reports the outcome through CallBack,
 * putting every callback onto the UI thread. write blocks the calling thread, so callers run it on
 * a worker thread, as TimePickDialog does: it either waits two seconds after reporting no
 * connection, or waits for writeSync's reply. A reply counts as success only when checkProtocol
 * finds the command code echoed in it.
 */
package com.elrivel.netofthings.ttoperator.bord5021.bluetooth;

import android.util.Log;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BaseBtService;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.bord5021.Bord5021BaseAty;

import java.nio.charset.StandardCharsets;

public class BtUtil {


    /**
     * Uses a 150 ms reply timeout.
     */
    public static void  write(final Bord5021BaseAty activity, final String order, final CallBack callBack){
        write(activity,order,150,callBack);
    }

    public static void write(final Bord5021BaseAty activity, final String order, final long timeOut, final CallBack callBack){
        try {
            activity.runOnUiThread(() -> {
             callBack.onStart();
            });
            BaseBtService btService = activity.getBtService();
            if (!btService.isConnected()) {
                activity.runOnUiThread(() -> {
                    ToastUtils.showToast(activity,activity.getString(R.string.unConnect));
                    callBack.onComplete();

                });
                // Keeps the calling thread busy two seconds after reporting no connection.
                Thread.sleep(2000);
            } else {
                // The frame is built by Protocol.packageFrame and sent as bytes of the platform
                // default charset; the reply is null on timeout.
                byte[] sourceBytes = btService.writeSync(Protocol.packageFrame(order).getBytes(), timeOut);
                activity.runOnUiThread(() -> {

                    if (sourceBytes != null) {
                        try {
                            // ISO-8859-1 maps each byte to one char, so string indices equal byte
                            // offsets in the frame.
                            String frame = new String(sourceBytes,StandardCharsets.ISO_8859_1);
                            Log.e("TAGGG","成功:" + frame);
                            if(checkProtocol(frame,order)){
                                callBack.onSuccess(frame);
                            }else{
                                callBack.onError();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onError();

                        }

                    } else {
                        callBack.onError();

                    }
                    // Runs after onSuccess or onError on every reply path, including a null reply.
                    callBack.onComplete();

                });
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            activity.runOnUiThread(callBack::onError);
        }
    }


    /**
     * 校验规则
     * 发送的命令值存储地址  与返回的命令值存储地址
     */
    public static boolean checkProtocol(String frame,String order){
        Log.e("TAGGG","frame=" + frame);
        Log.e("TAGGG","order=" + order);
        // With the layout packageFrame builds (STX, "FF", then the command), chars 3-4 hold the
        // two-character command code; e.g. command "A501" must come back with "A5" at index 3. A
        // frame shorter than 5 chars throws, which write reports as onError.
        String orderInFrame = frame.substring(3, 5);//帧数据中命令值存储地址
        frame.substring(5, 6);
        String orderInOrder = order.substring(0,2);
        return orderInFrame.equals(orderInOrder);
    }


    public interface CallBack{
        void onStart();

        void onSuccess(String frame);

        void onError();

        void onComplete();
    }
}
