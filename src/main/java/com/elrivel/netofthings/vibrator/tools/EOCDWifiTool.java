/*
 * Keeps one TCP socket to a device whose host and port come from the "internet" shared
 * preferences, sends it JSON command lines and turns its reply lines into WifiBean callbacks.
 * connectSocket starts a background thread that connects, sends {"run":"stop"}, then reads lines
 * in a loop. Each line is routed by the volatile orderType that serOrder sets: either it is
 * gathered into an upload result on the reader thread, or it is posted as a numbered Message to
 * the Handler. The Handler turns each message code into a WifiBean with a DataType for the
 * WifiCallBack. A read failure posts code 1, which reports the failure and calls closeSocket,
 * ending the loop.
 */
package com.elrivel.netofthings.vibrator.tools;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.bean.Receiverbean;
import com.elrivel.netofthings.vibrator.bean.StartBean;
import com.elrivel.netofthings.vibrator.bean.StopBean;
import com.elrivel.netofthings.vibrator.bean.VibrateBean;
import com.elrivel.netofthings.vibrator.bean.WifiBean;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/*
 * EOCDWifiTool建立与EOCD的socket连接
 * */
public class EOCDWifiTool {
    /**
     * 服务端的Ip地址
     */
    private final String ip = MyApplication.getInstance().getSharedPreferences("internet", 0).getString("EocdCardHost", "10.10.10.1");

    /**
     * 服务端接口
     */
    private final int port = MyApplication.getInstance().getSharedPreferences("internet", 0).getInt("EocdCardPort", 8080);
    /**
     * Replaced on each connect; connectSocket only replaces it when it is null, closed or not
     * connected.
     */
    Socket socket;
    /**
     * Rebuilt under writeLock by connectSocket and serOrder each time they write; closeSocket
     * closes whichever instance is current.
     */
    PrintWriter out;
    Scanner scanner;
    /**
     * 上传数据时拼接收到的内容
     */
    StringBuilder uploadSb;
    /**
     * 判断线程是否在运行
     */
    private boolean runFalg = false;
    /**
     * Socket连接状态回调
     */
    private WifiCallBack wifiCallBack;
    /**
     * Line reader over the current socket's input, used only by the reader thread started in
     * connectSocket.
     */
    BufferedReader readerBuffer;
    /**
     * 用于记录客户端的指令类型
     */
    private volatile OrderType orderType;
    /**
     * Serializes writes so the startup command and commands from serOrder do not interleave on the
     * output stream.
     */
    private final Object writeLock = new Object();
    private int readSize = 1024 * 20;

    private Context context;
    /**
     * The callback receives every result, and context supplies the localized strings placed in the
     * beans.
     */
    public EOCDWifiTool(WifiCallBack wifiCallBack, Context context) {
        this.wifiCallBack = wifiCallBack;
        this.context = context;
    }

    /**
     * 用于接收消息、返回消息给触发器
     */
    private Handler handler = new Handler() {
        // The Handler is built without a Looper, so it binds to the Looper of the thread that
        // constructs this tool, and these callbacks run on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Codes 18, 1 and 2 report connection state: 18 is success, 1 is failure (which
                // also stops the read loop and closes the socket), and 2 marks the start of a
                // connect attempt.
                switch (msg.what) {
                    case 18:
                        WifiBean<String> bean = new WifiBean<>();
                        bean.setConnect(true);
                        bean.setData(context.getString(R.string.success));
                        bean.setDataType(DataType.connectSuccess);
                        wifiCallBack.backDate(bean);
                        break;
                    case 1:
                        WifiBean<String> bean1 = new WifiBean<>();
                        bean1.setConnect(false);
                        bean1.setData(context.getString(R.string.connectionfailed));
                        bean1.setDataType(DataType.connectFailed);
                        wifiCallBack.backDate(bean1);
                        runFalg = false;
                        closeSocket();
                        break;
                    case 2:
                        WifiBean<String> bean2 = new WifiBean<>();
                        bean2.setConnect(false);
                        bean2.setDataType(DataType.startConnect);
                        wifiCallBack.backDate(bean2);
                        runFalg = false;
                        break;
                }

                // Data codes are handled here. The two switches use disjoint codes, so each
                // message matches at most one of them.
                switch (msg.what) {
                    case 19:
                        String content = (String) msg.obj;
                        // The try wraps the whole loop, so a parse failure in one fragment skips
                        // the rest of that line's fragments.
                        try {
                            String[] contentArr = ProtoUtil.adjustmentString(content);
                            for (String s : contentArr) {
                                if (s.contains("data")) {
                                    // Each fragment containing "data" is parsed on its own.
                                    Receiverbean receiverbean = new Gson().fromJson(s, Receiverbean.class);
                                    WifiBean<Receiverbean> bean3 = new WifiBean<>();
                                    bean3.setConnect(true);
                                    bean3.setDataType(DataType.location);
                                    bean3.setData(receiverbean);
                                    wifiCallBack.backDate(bean3);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 20:
                        try {
                            String statusString = (String) msg.obj;
                            WifiBean<String> bean3 = new WifiBean<>();
                            bean3.setConnect(true);
                            bean3.setDataType(DataType.queryStatues);
                            // The reply is reported as R.string.empty when it contains "tmpty" and
                            // as R.string.busy otherwise; the reader thread only posts code 20 for
                            // lines containing "status".
                            if (statusString.contains("tmpty")){
                                bean3.setData(context.getString(R.string.empty));
                            }else {
                                bean3.setData(context.getString(R.string.busy));
                            }

                            wifiCallBack.backDate(bean3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 21:
                        try {
                            String statusString = (String) msg.obj;
                            String[] contentArr = ProtoUtil.adjustmentString(statusString);
                            for (String s : contentArr) {
                                if (s.contains("config")) {
                                    // Each fragment containing "config" triggers one callback
                                    // carrying the bean parsed from the whole received line.
                                    StartBean startBean = new Gson().fromJson(statusString, StartBean.class);
                                    WifiBean<StartBean> bean3 = new WifiBean<>();
                                    bean3.setConnect(true);
                                    bean3.setDataType(DataType.start);
                                    bean3.setData(startBean);
                                    wifiCallBack.backDate(bean3);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 22:
                        try {
                            String statusString = (String) msg.obj;
                            // Only replies containing "run" are passed on; the reader thread has
                            // already required "stop" before posting code 22.
                            if (statusString.contains("run")) {
                                StopBean stopBean = new Gson().fromJson(statusString, StopBean.class);
                                WifiBean<StopBean> bean3 = new WifiBean<>();
                                bean3.setConnect(true);
                                bean3.setDataType(DataType.end);
                                bean3.setData(stopBean);
                                wifiCallBack.backDate(bean3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 24:
                        WifiBean<Integer> bean3 = new WifiBean<>();
                        bean3.setConnect(true);
                        bean3.setDataType(DataType.startUpload);
                        // msg.obj is the boxed per value set on the reader thread. If no per was
                        // parsed, obj is null, and the unboxing throws into the outer catch, so no
                        // callback is made.
                        bean3.setData((int)msg.obj);
                        wifiCallBack.backDate(bean3);
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    /**
     * Set once a line containing "frequency" arrives during an upload; from then on every received
     * line is appended to uploadSb.
     */
    private boolean isStartUpload = false;
    /**
     * Last progress value read during an upload; reset to 0 when the upload result is delivered.
     */
    private int per = 0;

    /**
     * 连接Socket
     *
     */
    private long connectTime = 0;
    public void connectSocket(String s) {
        long currentTime = System.currentTimeMillis();
        // A call 1500 ms after an accepted one returns here without doing anything, while a call
        // 2000 ms after it proceeds and resets connectTime.
        if (currentTime - connectTime < 2000){
            return;
        }
        connectTime = System.currentTimeMillis();
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The lock is held for the whole read loop, so a second connect thread waits until
                // the first loop ends before it checks the socket, and only one reader runs at a
                // time.
                synchronized (EOCDWifiTool.this) {
                    //如果Socket已经连接判断为正在连接
                    if (socket != null) {
                        if (socket.isConnected() && !socket.isClosed()) {
                            return;
                        }
                    }
                    try {
                        // Reports startConnect, then waits one second before opening the socket.
                        handler.sendEmptyMessage(2);
                        try {
                            sleep(1000);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Clears any pending command so the first replies are routed as code 19.
                        orderType = null;
                        Log.e("TAGGG","开始连接");
                        socket = new Socket();
                        SocketAddress socketAddress = new InetSocketAddress(ip, port);
                        // The connect times out after 2000 ms with SocketTimeoutException, which
                        // the catch below reports as code 1.
                        socket.connect(socketAddress,2000);
                        handler.sendEmptyMessage(18);
                        runFalg = true;
                        synchronized (writeLock) {
                            out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())),
                                    true);
                            // Sends {"run":"stop"} as the first command after each successful
                            // connect.
                            String startString = "{\"run\":\"stop\"}";
                            out.println(startString);
                            out.flush();
                        }
                        readerBuffer = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        String content;
                        // The loop ends when runFalg is cleared by closeSocket or code 1, or when
                        // a read throws.
                        while (runFalg) {
                            if (socket.isClosed()) {
                                throw new SocketException(context.getString(R.string.disconnect));
                            }

                            // Blocks until a full line arrives. A null at end of stream means the
                            // device closed the connection.
                            content = readerBuffer.readLine();
                            if (content == null) {
                                throw new SocketException(context.getString(R.string.disconnect));
                            }


                            if (content != null) {
                                // While an upload is pending, lines are handled on the reader
                                // thread instead of being posted as raw content.
                                if (orderType == OrderType.upload){
                                    // msg.obj stays null unless a progress value is parsed below.
                                    Message msg = new Message();
                                    if (content.contains("frequency")){
                                        if (uploadSb == null){
                                            uploadSb = new StringBuilder();
                                        }
                                        isStartUpload = true;
                                    }
                                    //这一段代码是用来判断进度显示的
                                    String[] conetentArray = ProtoUtil.adjustmentString(content);
                                    try {
                                        String finalContent;
                                        // Picks the fragment to read progress from: the first when
                                        // there are one or two fragments, otherwise the second to
                                        // last; five fragments, for example, give index 3.
                                        if (conetentArray.length==1||conetentArray.length==2) {
                                            finalContent = conetentArray[0];
                                        }else {
                                            finalContent = conetentArray[conetentArray.length - 2];
                                        }
                                        Receiverbean bean = new Gson().fromJson(finalContent,Receiverbean.class);
                                        List<VibrateBean> dataList = bean.getData();
                                        // Only the first VibrateBean's per is taken as progress.
                                        if (dataList.size() > 0){
                                            VibrateBean vibrateBean = dataList.get(0);
                                            msg.obj = vibrateBean.getPer();
                                            per = vibrateBean.getPer();
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    // Lines that arrive before the "frequency" line are not kept.
                                    if (isStartUpload) {
                                        uploadSb.append(content);
                                    }
                                    // Once the "frequency" line has started it, the upload ends
                                    // on any line containing "stop", or once per is above 95 and
                                    // the line lacks "per". For example, per 96 and a line without
                                    // "per" ends it.
                                    if (isStartUpload && (content.contains("stop") || per > 95 && !content.contains("per"))){
                                        // Splits the accumulated text again, parses each fragment
                                        // and joins all their data lists; fragments that fail to
                                        // parse are skipped.
                                        String[] array = ProtoUtil.adjustmentString(uploadSb.toString());
                                        List<VibrateBean> dataList = new ArrayList<>();
                                        for (String s1 : array) {
                                            try {
                                                Receiverbean receiverbean = new Gson().fromJson(s1, Receiverbean.class);
                                                dataList.addAll(receiverbean.getData());
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                        WifiBean<List<VibrateBean>> wifiBean = new WifiBean<>();
                                        wifiBean.setConnect(true);
                                        wifiBean.setDataType(DataType.uploadData);
                                        wifiBean.setData(dataList);
                                        // This callback runs on the reader thread, not through the
                                        // Handler.
                                        wifiCallBack.backDate(wifiBean);
                                        // Resetting the upload state sends the next line through
                                        // the non-upload branch.
                                        isStartUpload = false;
                                        orderType = null;
                                        uploadSb = new StringBuilder();
                                        per = 0;
                                    }else {
                                        // Otherwise the line's progress is posted as code 24,
                                        // including for lines before "frequency".
                                        msg.what = 24;
                                        handler.sendMessage(msg);
                                    }
                                }else {
                                    Message msg = new Message();
                                    msg.obj = content;
                                    // With no pending command, every line becomes code 19.
                                    if (orderType == null) {
                                        msg.what = 19;
                                    } else if (orderType == OrderType.queryState) {
                                        // A line that does not match the pending command keeps
                                        // what at 0, which neither switch handles, so the line is
                                        // dropped and the command stays pending.
                                        if (content.contains("status")) {
                                            msg.what = 20;
                                            orderType = null;
                                        }
                                    }else if (orderType == OrderType.startCollect){
                                        if (content.contains("config")){
                                            msg.what = 21;
                                            orderType = null;
                                        }
                                    }else if (orderType == OrderType.stopCollect){
                                        Log.e("TAGGG","content=" + content);
                                        if (content.contains("stop")){
                                            msg.what = 22;
                                            orderType = null;
                                        }
                                    }else if (orderType == OrderType.config){
                                        // A config command is cleared by the first line after it,
                                        // and that line is dropped with code 0.
                                        orderType = null;
                                    }
                                    handler.sendMessage(msg);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("TAGGGAAA","class=" + e.getClass() + ",message=" + e.getMessage() + ",cause" + e.getCause());
                        // SocketTimeoutException is not a SocketException, so both are checked.
                        // Every IOException is reported as message 1.
                        if (e instanceof SocketException || e instanceof SocketTimeoutException){
                            Log.e("TAGGGAAA","连接已断开");
                        }
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }.start();
    }

    /**
     * orderType is set before the write thread starts, so the reader routes whatever line comes
     * next by the new type. An exception in the thread, such as a null socket before any connect,
     * is caught and only printed.
     */
    public void serOrder(String msg, OrderType orderType) {
        this.orderType = orderType;

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    synchronized (writeLock) {
                        out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())),
                                true);
                        out.println(msg);
                        out.flush();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 关闭连接
     */
    public void closeSocket() {
        // Closing the socket makes the reader thread's blocked readLine throw a SocketException,
        // so a close started here is also reported through code 1 as a connection failure.
        try {
            if (socket != null) {
                socket.close();
            }
            runFalg = false;
            if (out != null) {
                out.close();
            }
            orderType = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回是否已连接
     */
    public boolean socketConnect() {
        // isConnected reports whether the socket was ever connected, so a socket that connected
        // and was then closed still gives true here.
        return socket != null && socket.isConnected();
    }

    /**
     * 回调接口
     */
    public interface WifiCallBack {
        /**
         * Called with every result; the bean's DataType tells the receiver which payload type it
         * holds.
         */
        void backDate(WifiBean date);

    }

    /**
     * Returns the SSID that WifiManager reports for the current connection, or an empty string if
     * the lookup throws.
     */
    public String getWifiName(Context mContext) {
        try {
            WifiManager wm = (WifiManager)  mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wm.getConnectionInfo();
            return wifiInfo.getSSID();
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 指令类型
     */
    public enum OrderType{
        /**
         * Kinds of pending command; the reader thread clears the type once a matching reply
         * arrives.
         */
        queryState,//查询状态
        startCollect,//开始采集
        stopCollect,//停止采集
        upload,
        config//发送配置
    }

    /**
     * Tells the callback what each WifiBean carries: a String for connection and status results, a
     * Receiverbean for location, a StartBean for start, a StopBean for end, a VibrateBean list for
     * uploadData and an Integer for startUpload.
     */
    public enum DataType{
        startConnect,
        connectFailed,
        connectSuccess,
        location,//位置信息
        queryStatues,//查询状态数据
        start,//开始采集
        end,
        uploadData,
        startUpload
    }
}
