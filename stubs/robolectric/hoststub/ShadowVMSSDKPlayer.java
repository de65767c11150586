package hoststub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltatia.media.rendercomponent.RenderComponent;
import com.jaltatia.vmsopensdk.VMSSDKPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the VMS open SDK's native player behind VMSSDKPlayer. Preview opens the device's
 * stream on the VMS server (ShadowVMSSDKContext's address), opens a program in the player's render
 * component and shows each frame the device sends; voice talk opens a talk session with the device
 * and passes speak on/off and the recorded audio pushed into the talk frame queue. Play status goes
 * to the PlayerCallback: 1 connecting, 2 playing, 3 paused, 4 stopped, 5 failed (with the device's
 * or network error code).
 */
@Implements(VMSSDKPlayer.class)
public class ShadowVMSSDKPlayer {
    private static final Map<Long, ShadowVMSSDKPlayer> talkQueues = new ConcurrentHashMap<>();

    @RealObject
    private VMSSDKPlayer real;
    private volatile VMSSDKPlayer.PlayerCallback callback;
    private volatile Socket stream;
    private volatile Socket talk;
    private volatile PrintWriter talkOut;
    private volatile boolean paused;
    private boolean streamStopped;
    private boolean talkStopped;

    private void status(int status, int error) {
        VMSSDKPlayer.PlayerCallback cb = callback;
        if (cb != null) cb.onPlayStatusChange(status, error);
    }

    /** Opens a stream (or talk) session with this player's device on its own thread, until closed. */
    private void session(long ptr, JsonObject req, boolean isTalk) {
        req.addProperty("devId", (String) ShadowVMSSDKContext.players.get(ptr)[0]);
        new Thread(() -> {
            status(1, 0);
            Socket socket = null;
            try {
                socket = ShadowVMSSDKContext.open(req);
                synchronized (this) {
                    // stopped while connecting
                    if (isTalk ? talkStopped : streamStopped) throw new IOException("stopped");
                    if (isTalk) {
                        talk = socket;
                    } else {
                        stream = socket;
                    }
                }
                BufferedReader in = ShadowVMSSDKContext.reader(socket);
                JsonObject reply = JsonParser.parseString(in.readLine()).getAsJsonObject();
                int code = reply.get("error_code").getAsInt();
                if (code != 0) {
                    status(5, code);
                    return;
                }
                RenderComponent rc = isTalk ? null : ReflectionHelpers.getField(real, "mRenderComponent");
                if (isTalk) {
                    talkOut = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                    talkQueues.put(ptr, this);
                } else if (rc != null) {
                    rc.addProgram(reply.get("rcId").getAsInt());
                }
                status(2, 0);
                String line;
                while ((line = in.readLine()) != null) {
                    long pts = JsonParser.parseString(line).getAsJsonObject().get("pts").getAsLong();
                    VMSSDKPlayer.PlayerCallback cb = callback;
                    if (!paused && rc != null) {
                        rc.showFrame(pts);
                        if (cb != null) cb.onPlayTimeUpdate(pts);
                    }
                }
                status(4, 0);
            } catch (Exception e) {
                // closed by stop: stopped; otherwise the network failed
                if (socket == null || socket == (isTalk ? talk : stream)) {
                    status(5, ShadowVMSSDKContext.EC_NETWORK);
                } else {
                    status(4, 0);
                }
            } finally {
                talkQueues.remove(ptr);
                close(socket);
            }
        }, isTalk ? "vms-talk" : "vms-stream").start();
    }

    private static void close(Socket socket) {
        try {
            if (socket != null) socket.close();
        } catch (Exception ignored) {
        }
    }

    private void sendTalk(String line) {
        PrintWriter out = talkOut;
        if (out != null) {
            synchronized (out) {
                out.println(line);
            }
        }
    }

    /** Audio pushed into the talk frame queue of player ptr goes to its device. */
    static int sendAudio(long ptr, int length) {
        ShadowVMSSDKPlayer player = talkQueues.get(ptr);
        if (player == null) return -1;
        player.sendTalk("{\"audio\":" + length + "}");
        return 0;
    }

    @Implementation
    protected void registerPlayerCallbackNative(long ptr, VMSSDKPlayer.PlayerCallback cb) {
        callback = cb;
    }

    @Implementation
    protected int startRealPlayNative(long ptr, int channelIndex) {
        JsonObject req = new JsonObject();
        req.addProperty("op", "stream");
        req.addProperty("channel", channelIndex);
        synchronized (this) {
            streamStopped = false;
        }
        session(ptr, req, false);
        return 0;
    }

    @Implementation
    protected int pauseNative(long ptr) {
        paused = true;
        status(3, 0);
        return 0;
    }

    @Implementation
    protected int resumeNative(long ptr) {
        paused = false;
        status(2, 0);
        return 0;
    }

    @Implementation
    protected int stopNative(long ptr) {
        Socket s;
        synchronized (this) {
            streamStopped = true;
            s = stream;
            stream = null;
        }
        close(s);
        return 0;
    }

    @Implementation
    protected boolean isInStoppedStatusNative(long ptr) {
        return stream == null && talk == null;
    }

    @Implementation
    protected void deinitNative(long ptr) {
        stopNative(ptr);
        stopVoiceTalkNative(ptr, 0);
        ShadowVMSSDKContext.players.remove(ptr);
    }

    /** The talk duplex mode and the device speaker's sampling rate, as VMSSDKPlayer passes them. */
    @Implementation
    protected int startVoiceTalkNative(long ptr, int duplex, int sampleRate) {
        JsonObject req = new JsonObject();
        req.addProperty("op", "talk");
        req.addProperty("duplex", duplex);
        req.addProperty("sampleRate", sampleRate);
        synchronized (this) {
            talkStopped = false;
        }
        session(ptr, req, true);
        return 0;
    }

    @Implementation
    protected int stopVoiceTalkNative(long ptr, int duplex) {
        Socket s;
        synchronized (this) {
            talkStopped = true;
            s = talk;
            talk = null;
        }
        talkOut = null;
        close(s);
        return 0;
    }

    @Implementation
    protected int startSpeakNative(long ptr) {
        sendTalk("{\"speak\":true}");
        return talkOut == null ? -1 : 0;
    }

    @Implementation
    protected int stopSpeakNative(long ptr) {
        sendTalk("{\"speak\":false}");
        return talkOut == null ? -1 : 0;
    }

    @Implementation
    protected long getFrameQueue4TalkNative(long ptr) {
        return ptr;
    }
}
