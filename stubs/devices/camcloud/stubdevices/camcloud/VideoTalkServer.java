package stubdevices.camcloud;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the video server of the older video intercom (the one the Wholeally QY SDK logs in
 * to) and the elevator intercom devices behind it. One JSON request per line, one JSON reply per
 * line, on 127.0.0.1:port(). A session connection starts with {"op":"login","account","password"}
 * -> {"code"} and then takes {"op":"call","path","body"} -> {"code","reply"}:
 * "/sdk/v4/preview/view" {"chan_serial"} -> {"ret","view_context"}, "/sdk/v4/preview/talk"
 * {"chan_serial"} -> {"ret","talk_context"}. A context ("host:port/token") opens a media connection
 * with {"op":"connect","context":token} -> {"code"}; a view then gets the device's frames
 * {"pts","w","h","y": base64 luma} every 100 ms, a talk sends {"talk":bool} (the phone's microphone
 * on or off) until it closes. Codes: -2 wrong account, -3 call before login, -6 unknown context;
 * ret -4 unknown channel, -5 device offline.
 */
public class VideoTalkServer {
    /** Frame size of the devices' video. */
    private static final int W = 64, H = 36;
    private static VideoTalkServer shared;

    /** An intercom device: its channels and the call state its connections leave. */
    public static class Device {
        public final String serial;
        public final int channels;
        public volatile boolean online = true;
        /** Open video connections; the talk channel is open; the phone's microphone is on. */
        public volatile int viewers;
        public volatile boolean talking, speaking;

        Device(String serial, int channels) {
            this.serial = serial;
            this.channels = channels;
        }
    }

    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    public final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** Contexts handed out: token -> the device and "view" or "talk". */
    private final Map<String, Object[]> contexts = new ConcurrentHashMap<>();
    private ServerSocket server;

    /**
     * The server the tests and the start runner share, started once: the app's video account and
     * elevator 1's intercom device A999123123 (one channel).
     */
    public static synchronized VideoTalkServer shared() {
        if (shared == null) {
            VideoTalkServer s = new VideoTalkServer();
            s.addAccount("admin", "YOUR_PASSWORD");
            s.addDevice("A999123123", 1);
            try {
                s.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            shared = s;
        }
        return shared;
    }

    public void addAccount(String account, String password) {
        accounts.put(account, password);
    }

    public Device addDevice(String serial, int channels) {
        Device d = new Device(serial, channels);
        devices.put(serial, d);
        return d;
    }

    public void start() throws Exception {
        server = CamCloud.listen(0, "videotalk", this::serve);
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true)) {
            JsonObject first = JsonParser.parseString(in.readLine()).getAsJsonObject();
            if ("connect".equals(str(first, "op"))) {
                media(contexts.get(str(first, "context")), in, out);
                return;
            }
            boolean loggedIn = false;
            JsonObject req = first;
            while (req != null) {
                JsonObject reply = new JsonObject();
                if ("login".equals(str(req, "op"))) {
                    String password = accounts.get(String.valueOf(str(req, "account")));
                    loggedIn = password != null && password.equals(str(req, "password"));
                    reply.addProperty("code", loggedIn ? 0 : -2);
                } else if (!loggedIn) {
                    reply.addProperty("code", -3);
                } else {
                    reply.addProperty("code", 0);
                    reply.addProperty("reply", call(str(req, "path"), JsonParser.parseString(str(req, "body")).getAsJsonObject()).toString());
                }
                out.println(reply);
                String line = in.readLine();
                req = line == null ? null : JsonParser.parseString(line).getAsJsonObject();
            }
        } catch (Exception ignored) {
        }
    }

    /** Answers a session request for a channel "serial:n" of a device. */
    private JsonObject call(String path, JsonObject body) {
        JsonObject reply = new JsonObject();
        String chan = String.valueOf(str(body, "chan_serial"));
        int colon = chan.lastIndexOf(':');
        Device d = colon < 0 ? null : devices.get(chan.substring(0, colon));
        int n = -1;
        try {
            n = Integer.parseInt(chan.substring(colon + 1));
        } catch (NumberFormatException ignored) {
        }
        String kind = "/sdk/v4/preview/view".equals(path) ? "view" : "/sdk/v4/preview/talk".equals(path) ? "talk" : null;
        if (kind == null || d == null || n < 1 || n > d.channels) {
            reply.addProperty("ret", -4);
        } else if (!d.online) {
            reply.addProperty("ret", -5);
        } else {
            String token = UUID.randomUUID().toString();
            contexts.put(token, new Object[]{d, kind});
            reply.addProperty("ret", 0);
            reply.addProperty(kind + "_context", "127.0.0.1:" + port() + "/" + token);
        }
        return reply;
    }

    /** A video or talk connection of a context, until the phone closes it. */
    private void media(Object[] context, BufferedReader in, PrintWriter out) throws Exception {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", context == null ? -6 : 0);
        out.println(reply);
        if (context == null) return;
        Device d = (Device) context[0];
        if ("talk".equals(context[1])) {
            d.talking = true;
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject m = JsonParser.parseString(line).getAsJsonObject();
                    if (m.has("talk")) d.speaking = m.get("talk").getAsBoolean();
                }
            } finally {
                d.talking = false;
                d.speaking = false;
            }
            return;
        }
        synchronized (d) {
            d.viewers++;
        }
        try {
            long start = System.currentTimeMillis();
            while (!out.checkError() && d.online) {
                long pts = System.currentTimeMillis() - start;
                JsonObject frame = new JsonObject();
                frame.addProperty("pts", pts);
                frame.addProperty("w", W);
                frame.addProperty("h", H);
                frame.addProperty("y", Base64.getEncoder().encodeToString(luma(pts)));
                out.println(frame);
                Thread.sleep(100);
            }
        } finally {
            synchronized (d) {
                d.viewers--;
            }
        }
    }

    /** The device's picture at pts: a grey ramp with a bright bar moving across it. */
    private static byte[] luma(long pts) {
        byte[] y = new byte[W * H];
        int bar = (int) (pts / 100 % W);
        for (int r = 0; r < H; r++) {
            for (int c = 0; c < W; c++) {
                y[r * W + c] = (byte) (c == bar ? 235 : 40 + c * 160 / W);
            }
        }
        return y;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
