// Stand-in for the Wholeally QY SDK's session: logs in to the video server at ip:port (one connection, a JSON line per request and reply; see the video-talk stand-in server) and passes requests to it; results arrive on the main thread.
package com.wholeally.qysdk.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.wholeally.qysdk.QySession;
import com.wholeally.qysdk.event.QySessionEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class QySessionImplement implements QySession {
    /** Code given when no server answers. */
    public static final int ERR_NO_SERVER = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qysession");
        t.setDaemon(true);
        return t;
    });
    private QySessionEvent event;
    private Socket socket;
    private BufferedReader in;
    private PrintWriter out;

    public QySessionImplement(Context context) { }

    @Override
    public void SetSessionEvent(QySessionEvent event) { this.event = event; }

    @Override
    public void SessionLogin(String ip, int port, String account, String password, int type, int flag, OnCommonCallBack callBack) {
        io.execute(() -> {
            int code;
            try {
                close();
                socket = new Socket();
                socket.connect(new InetSocketAddress(ip, port), 5000);
                in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                code = request(new JSONObject().put("op", "login").put("account", account).put("password", password)).getInt("code");
            } catch (Exception e) {
                code = ERR_NO_SERVER;
            }
            int result = code;
            if (callBack != null) main.post(() -> callBack.on(result));
        });
    }

    @Override
    public void Call(String path, String json, OnCallCallBack callBack) {
        io.execute(() -> {
            int code;
            String reply = null;
            try {
                JSONObject r = request(new JSONObject().put("op", "call").put("path", path).put("body", json));
                code = r.getInt("code");
                reply = r.optString("reply", null);
            } catch (Exception e) {
                code = ERR_NO_SERVER;
            }
            int result = code;
            String text = reply;
            if (callBack != null) main.post(() -> callBack.on(result, text));
        });
    }

    private JSONObject request(JSONObject req) throws Exception {
        out.println(req);
        return new JSONObject(in.readLine());
    }

    private void close() {
        try {
            if (socket != null) socket.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void Close() {
        event = null;
        io.execute(this::close);
        io.shutdown();
    }
}
