/*
 * Keeps a raw socket connection to a monitoring server whose address comes from SPTool. It turns
 * each received line into a JSONObject posted on the default EventBus and reports disconnection or
 * silence to a SocketView. The constructor starts a SocketThread that connects and reads, plus a
 * watchdog Runnable on a main-looper Handler; the thread and the watchdog reach the UI only by
 * sending message codes to that Handler. The destroyed flag, set by onDestory, makes the thread
 * close a late socket and the Handler ignore incoming codes.
 */
package com.elrivel.netofthings.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.presenter.SocketView;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.baselib.tools.ByteUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.SocketException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketModel {
    SocketView socketView;
    /**
     * These fields are shared between the reader thread and the main thread, hence volatile: the
     * thread sets socket and reads destroyed, while onDestory does the reverse.
     */
    volatile Socket socket;
    volatile boolean destroyed;
    BufferedReader in;
    PrintWriter out;
    /**
     * This is the payload sent back to the server each time a message whose t field is A03
     * arrives.
     */
    JSONObject jsonObject;

    private final Context context;
    public SocketModel(Context context, SocketView socketView, JSONObject jsonObject) {
        this.socketView = socketView;
        this.context = context;
        this.jsonObject = jsonObject;
        this.socketView.showDialog(context.getResources().getString(R.string.connecting));
        SocketThread socketThread = new SocketThread();
        socketThread.start();
        // Field initializers, including handler and runnable below, run before this constructor
        // body, so both exist here; the first watchdog check runs one second later.
        acceptDataTime  = System.currentTimeMillis();
        handler.postDelayed(runnable,1000);
    }

    public static void main(String[] args) {
        String message = "{\"t\":\"A09\",\"d\":{\"id_nr\":\"XXXX    \",\"Time_Stamps\":\"2023.12.08 13:51:25\",\"Service_Mode\":1,\"Car_Status\":0,\"Car_Direction\":0,\"Door_Zone\":true,\"Car_Position\":\"4\",\"Car_Position_Code\":4,\"Door_Status\":true,\"Door_Open_Status\":false,\"Door_Switch_Status\":0,\"Door_Lock_Status\":1,\"Door_Lock_Circuit_Status\":1,\"Passenger_Status\":false,\"Safety_Circuit_Status\":1,\"Load_Status\":0,\"Total_Run_Distance\":18684,\"Total_Running_Time\":36778,\"Present_Counter_Value\":2076,\"Wirerope_Bending_Times\":415,\"Door_Open_Close_Times\":2603,\"Fault_Status\":false,\"Run_Speed\":\"-1\",\"Run_High\":-1,\"Group_Control\":false,\"Door_Open_Times\":-1,\"Fire_Return\":0,\"Earthquake_Model\":0,\"Emergency_Power\":0,\"Serviceable\":1,\"Main_Power_Off\":0,\"Fan_Status\":0,\"Holiday_Status\":0,\"Light_Status\":0,\"Remote_Lock\":0,\"Net_Ctrl\":0,\"Reference_Floor_Open_Times\":-1,\"Safe_Touch_Action_Times\":-1,\"Light_Action_Times\":-1,\"Car_Light_Times\":-1,\"Car_Light_Running_Time\":-1,\"Upward_Releveling_Times\":-1,\"Down_Releveling_Times\":-1}}";
        byte[] bytes = message.getBytes();
        System.out.println(bytes.length);
        System.out.println(ByteUtil.bytesToHexString(bytes));
    }

    public void onDestory(){
        try {
            // The flag is set first, so a thread still inside the Socket constructor closes its
            // socket when it returns, and the Handler drops codes sent after this point.
            destroyed = true;
            if (socket != null) {
                // Closing the socket makes a blocked readLine on the reader thread throw, which
                // ends its loop.
                socket.close();
            }
            if (out != null) {
                out.close();
            }
            if (in != null) {
                in.close();
            }
            // Stops the watchdog. Messages still queued on the handler are dropped.
            handler.removeCallbacks(runnable);
            SocketThread.interrupted();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class SocketThread extends Thread{

        @Override
        public void run() {
            super.run();
            try {
                String ip = SPTool.getMpnitorIp();
                int port = SPTool.getMonitorPort();
                socket = new Socket(ip,port);
                // onDestory may have run while the connect was blocking; in that case the new
                // socket is closed at once and the thread ends.
                if (destroyed) {
                    socket.close();
                    return;
                }
                in = new BufferedReader(new InputStreamReader(socket.getInputStream()));

                while (true) {
                    try {
                        if (socket.isClosed() || !socket.isConnected() || socket.isInputShutdown()) {
                            break;
                        }
                        String content =  in.readLine(); // in.readLine()如果长时间读不到数据（包括心跳），readLine()也会出现阻塞
                        // A null line means the stream has ended; the Handler shows the disconnect
                        // string and the loop stops.
                        if (null == content) {
                            handler.sendEmptyMessage(4377);
                            break;
                        }

                        if (null != content) {
                            // Any line resets the watchdog clock, so a server that keeps sending
                            // heartbeats never triggers the timeout.
                            acceptDataTime = System.currentTimeMillis();
                            Log.e("TAGGG","content ==== " + content);
                            String[] contents = content.split("\n");
                            for (int i = 0; i < contents.length; i++) {

                                JSONObject jsonObject1 = new JSONObject(contents[i]);
                                EventBus.getDefault().post(jsonObject1);

                                // When t is A03, a new autoflushing writer is wrapped around the
                                // socket output and the stored jsonObject is sent as one line.
                                if ("A03".equals(jsonObject1.optString("t"))) {
                                    if (socket.isConnected()) {
                                        out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                                        out.println(jsonObject.toString());
                                        Log.e("TAGGG","jsonObject ==== " +jsonObject.toString());
                                    }
                                    out.flush();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A JSON parse error is only printed, and the loop keeps reading. A
                        // SocketException sends 4377 and any other exception sends 4384; both show
                        // the disconnect string and stop the loop.
                        if (e instanceof JSONException) {
                        }else if (e instanceof SocketException){
                            handler.sendEmptyMessage(4377);
                            break;
                        } else {
                            handler.sendEmptyMessage(4384);
                            break;
                        }
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();
                handler.sendEmptyMessage(4384);
            }
        }
    }

    /**
     * The time in milliseconds of the last received line, written by the reader thread and read by
     * the watchdog on the main thread.
     */
    private long acceptDataTime = 0;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long currentDateTime = System.currentTimeMillis();
            // The timeout fires when more than 60 seconds pass without data: with the last line at
            // 0 ms, checks run at about 1 s, 31 s and 61 s, and the 61 s check sends it. The
            // runnable reschedules itself each time, so the timeout repeats every 30 seconds while
            // the connection stays silent.
            if ((currentDateTime - acceptDataTime) > 60000) {
                handler.sendEmptyMessage(4375);
            }
            handler.postDelayed(this, 30000);
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes the reader thread sends after onDestory, such as the one from the closed
            // socket, stop here.
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case 4375:   //等待响应超时
                    socketView.connectSocketFailed(context.getString(R.string.outline));
                    socketView.dismissDialog();
                    break;
                case 4377:
                case 4384:
                    socketView.connectSocketFailed(context.getString(R.string.disconnect));
                    socketView.dismissDialog();
                    break;
            }
        }
    };

}
