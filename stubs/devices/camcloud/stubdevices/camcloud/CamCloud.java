/*
 * Answers the line-per-request JSON protocol described below from in-memory maps. handle() lets
 * login hand out a random UUID token mapped to the user, and rejects any other op whose token was
 * never issued. Cloud calls find a camera by deviceIndex or devId. A project call records the
 * user's current project only if some camera carries that project id. Device calls put the
 * camera's own reply, as a JSON string, under data. start() must run before port(). listen() gives
 * each connection its own daemon thread, and a connection ends without a reply on the first line
 * that is not a JSON object.
 */
package stubdevices.camcloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Stands in for the private camera cloud (VMS server) and the cameras behind it, which the camera
 * SDK's native library talks to. One JSON request per line, one JSON reply per line, on
 * 127.0.0.1:port():
 * {"op":"login","username","password"} -> {"error_code","token","supportV2","authKey","authType"};
 * {"op":"cloud","token","url","body"} -> the cloud's JSON reply {"error_code","result"};
 * {"op":"project","token","projectId"} -> {"error_code"};
 * {"op":"device","token","devId","body"} -> {"error", "data": the camera's JSON reply}.
 * Accounts and cameras are held in memory; replies are computed from them and from what was sent.
 */
public class CamCloud {
    /** Wrong user name or password. */
    public static final int EC_AUTH = -20601;
    /** Token unknown or expired (the SDK logs in again on this code). */
    public static final int EC_TOKEN = -20651;
    public static final int EC_NOT_FOUND = -6;
    public static final int EC_OFFLINE = -19;
    /** The camera does not know the request. */
    public static final int EC_UNKNOWN_METHOD = -40210;

    /** One camera: its cloud record and the state its replies come from. */
    public static class Camera {
        public final String id;
        public String name;
        public String projectId;
        public boolean online = true;
        public boolean manualAlarm = true;
        /** Has a microphone and a speaker (two-way talk). */
        public boolean audio = true;
        public int alarmSeconds = 30;
        public long alarmUntil;
        public String user = "admin";
        public String password = "";
        /** Voice talk (VmsServer): a session is open, the phone's speaker is on, PCM bytes heard. */
        public volatile boolean talking, speaking;
        public volatile long talkBytes;

        public Camera(String id, String name, String projectId) {
            this.id = id;
            this.name = name;
            this.projectId = projectId;
        }
    }

    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> currentProject = new ConcurrentHashMap<>();
    public final Map<String, Camera> cameras = new ConcurrentHashMap<>();
    private ServerSocket server;

    public void addAccount(String user, String password) {
        accounts.put(user, password);
    }

    public Camera addCamera(String id, String name, String projectId) {
        Camera camera = new Camera(id, name, projectId);
        cameras.put(id, camera);
        return camera;
    }

    /** The project the user's session last made current, or null. */
    public String currentProject(String user) {
        return currentProject.get(user);
    }

    public void start() throws Exception {
        server = listen(0, "camcloud", this::serve);
    }

    /** Listens on 127.0.0.1:port (0: any free port); each connection is served on its own thread. */
    static ServerSocket listen(int port, String name, Consumer<Socket> serve) throws Exception {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve.accept(socket), name + "-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (Exception e) {
                    return;
                }
            }
        }, name + "-accept");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws Exception {
        if (server != null) server.close();
    }

    private void serve(Socket socket) {
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true)) {
            String line;
            while ((line = in.readLine()) != null) {
                out.println(handle(JsonParser.parseString(line).getAsJsonObject()).toString());
            }
        } catch (Exception ignored) {
        }
    }

    /** Answers one request. */
    public JsonObject handle(JsonObject req) {
        String op = req.get("op").getAsString();
        if (op.equals("login")) {
            return login(str(req, "username"), str(req, "password"));
        }
        String token = str(req, "token");
        if (!tokens.containsKey(token)) {
            return code(EC_TOKEN);
        }
        switch (op) {
            case "cloud":
                return cloud(str(req, "url"), JsonParser.parseString(str(req, "body")).getAsJsonObject());
            case "project":
                String projectId = str(req, "projectId");
                for (Camera c : cameras.values()) {
                    if (c.projectId.equals(projectId)) {
                        currentProject.put(tokens.get(token), projectId);
                        return code(0);
                    }
                }
                return code(EC_NOT_FOUND);
            case "device":
                return device(str(req, "devId"), JsonParser.parseString(str(req, "body")).getAsJsonObject());
            default:
                return code(EC_UNKNOWN_METHOD);
        }
    }

    private JsonObject login(String user, String password) {
        if (user == null || password == null || !password.equals(accounts.get(user))) {
            return code(EC_AUTH);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject o = code(0);
        o.addProperty("token", token);
        o.addProperty("supportV2", true);
        o.addProperty("authKey", Integer.toHexString((user + token).hashCode()));
        o.addProperty("authType", "RSA");
        return o;
    }

    private JsonObject cloud(String url, JsonObject body) {
        String id = body.has("deviceIndex") ? str(body, "deviceIndex") : str(body, "devId");
        Camera c = id == null ? null : cameras.get(id);
        if (url.endsWith("/getDeviceDetails")) {
            if (c == null) return code(EC_NOT_FOUND);
            JsonObject r = new JsonObject();
            r.addProperty("deviceName", c.name);
            r.addProperty("deviceType", "IPC");
            r.addProperty("projectId", c.projectId);
            r.addProperty("parentId", "");
            r.addProperty("deviceStatus", c.online ? 1 : 0);
            r.addProperty("managerAuthType", 1);
            r.addProperty("devBrand", "TPLINK");
            JsonObject ext = new JsonObject();
            ext.addProperty("channel", 1);
            ext.addProperty("username", c.user);
            ext.addProperty("password", c.password);
            JsonArray perms = new JsonArray();
            perms.add(0);
            perms.add(1);
            ext.add("permissionList", perms);
            r.add("extendInfo", ext);
            JsonObject o = code(0);
            o.add("result", r);
            return o;
        }
        if (url.endsWith("/modifyDeviceName")) {
            if (c == null) return code(EC_NOT_FOUND);
            c.name = str(body, "deviceName");
            return code(0);
        }
        return code(EC_UNKNOWN_METHOD);
    }

    private JsonObject device(String devId, JsonObject body) {
        Camera c = cameras.get(devId);
        JsonObject reply = new JsonObject();
        if (c == null || !c.online) {
            reply.addProperty("error", c == null ? EC_NOT_FOUND : EC_OFFLINE);
            reply.addProperty("data", "");
            return reply;
        }
        reply.addProperty("error", 0);
        reply.addProperty("data", camera(c, body).toString());
        return reply;
    }

    /** What the camera itself answers to a {"method": ..., <module>: ...} request. */
    private JsonObject camera(Camera c, JsonObject body) {
        String method = str(body, "method");
        if ("get".equals(method) && body.has("function")) {
            JsonObject spec = new JsonObject();
            spec.addProperty("fish_eye", "0");
            spec.addProperty("low_power_capability", "0");
            spec.addProperty("msg_push", "1");
            spec.addProperty("media_encrypt", "0");
            spec.addProperty("auth_encrypt", "0");
            spec.addProperty("manual_alarm", c.manualAlarm ? "1" : "0");
            spec.addProperty("microphone", c.audio ? "1" : "0");
            spec.addProperty("speaker", c.audio ? "1" : "0");
            JsonObject function = new JsonObject();
            function.add("module_spec", spec);
            JsonObject o = code(0);
            o.add("function", function);
            return o;
        }
        if ("get".equals(method) && body.has("cet")) {
            JsonObject enabled = new JsonObject();
            enabled.addProperty("enabled", "off");
            JsonObject cet = new JsonObject();
            cet.add("media_encrypt", enabled);
            JsonObject o = code(0);
            o.add("cet", cet);
            return o;
        }
        if ("do".equals(method) && body.has("msg_alarm")) {
            if (!c.manualAlarm) return code(EC_UNKNOWN_METHOD);
            JsonObject entry = body.getAsJsonObject("msg_alarm").getAsJsonObject("manual_msg_alarm");
            if (entry != null && "start".equals(str(entry, "action"))) {
                c.alarmUntil = System.currentTimeMillis() + c.alarmSeconds * 1000L;
                JsonObject o = code(0);
                JsonObject alarm = new JsonObject();
                alarm.addProperty("countdown", c.alarmSeconds);
                o.add("msg_alarm", alarm);
                return o;
            }
            c.alarmUntil = 0;
            return code(0);
        }
        return code(EC_UNKNOWN_METHOD);
    }

    private static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
