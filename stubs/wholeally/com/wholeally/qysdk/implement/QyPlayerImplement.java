// Stand-in for the Wholeally QY SDK's player: connects a view or talk context handed out by the video server ("host:port/token"); a view's frames go to the canvas renderer, a talk channel carries the microphone on/off (no audio is captured or played here). Results arrive on the main thread.
package com.wholeally.qysdk.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import com.wholeally.qysdk.QyPlayer;
import com.wholeally.qysdk.QySession;
import com.wholeally.qysdk.event.QyPlayerEvent;
import com.wholeally.yuv.GLFrameRenderer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class QyPlayerImplement implements QyPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Writes to the connection in call order, off the caller's thread. */
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "qyplayer-io");
        t.setDaemon(true);
        return t;
    });
    private volatile GLFrameRenderer canvas;
    private volatile QyPlayerEvent event;
    private volatile Socket socket;
    private volatile PrintWriter out;
    private volatile boolean closed;
    private boolean talking, audioOn;

    public QyPlayerImplement(Context context) { }

    @Override
    public void SetCanvas(GLFrameRenderer renderer) { canvas = renderer; }

    @Override
    public void SetPlayerEvent(QyPlayerEvent event) { this.event = event; }

    @Override
    public void Connect(String context, QySession.OnCommonCallBack callBack) {
        Thread t = new Thread(() -> {
            Socket s = new Socket();
            BufferedReader in = null;
            int code;
            try {
                int colon = context.indexOf(':');
                int slash = context.indexOf('/');
                s.connect(new InetSocketAddress(context.substring(0, colon), Integer.parseInt(context.substring(colon + 1, slash))), 5000);
                in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                PrintWriter w = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
                w.println(new JSONObject().put("op", "connect").put("context", context.substring(slash + 1)));
                code = new JSONObject(in.readLine()).getInt("code");
                out = w;
                socket = s;
            } catch (Exception e) {
                code = QySessionImplement.ERR_NO_SERVER;
            }
            int result = code;
            if (callBack != null) main.post(() -> callBack.on(result));
            if (result == 0 && !closed) play(s, in);
            close(s);
        }, "qyplayer");
        t.setDaemon(true);
        t.start();
    }

    /** Hands each frame to the canvas until the connection ends; an end not asked for is a disconnect. */
    private void play(Socket s, BufferedReader in) {
        try {
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject frame = new JSONObject(line);
                GLFrameRenderer renderer = canvas;
                if (renderer == null) continue;
                int w = frame.getInt("w");
                int h = frame.getInt("h");
                byte[] chroma = new byte[w * h / 4];
                Arrays.fill(chroma, (byte) 128);
                renderer.update(w, h);
                renderer.update(Base64.decode(frame.getString("y"), Base64.DEFAULT), chroma, chroma);
            }
        } catch (Exception ignored) {
        }
        if (socket == s) {
            main.post(() -> {
                QyPlayerEvent e = event;
                if (e != null) e.onDisConnect();
            });
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void Talk(boolean talk) {
        talking = talk;
        PrintWriter w = out;
        if (w != null) io.execute(() -> w.println("{\"talk\":" + talk + "}"));
    }

    @Override
    public void CtrlAudio(boolean on) { audioOn = on; }

    @Override
    public void Close() {
        closed = true;
        Socket s = socket;
        socket = null;
        out = null;
        event = null;
        canvas = null;
        talking = false;
        audioOn = false;
        if (s != null) io.execute(() -> close(s));
        io.shutdown();
    }
}
