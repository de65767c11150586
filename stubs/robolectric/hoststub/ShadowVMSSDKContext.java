/*
 * Keeps the server address and the async flag in static fields set by setServerAddress and
 * enableAsyncCall. Each module-spec or audio-capability query opens its own socket and reads one
 * reply line, answering its callback on a new thread when async is on, else before returning.
 * createRTSPPlayer files each player's device ID and play mode under a fresh handle counted up
 * from 5001.
 */
package hoststub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltatia.vmsopensdk.VMSSDKContext;
import com.jaltatia.vmsopensdk.VMSSDKPlayer;
import com.jaltatia.vmsopensdk.bean.VMSDeviceAudioCapability;
import com.jaltatia.vmsopensdk.bean.VMSDeviceModuleSpec;
import com.jaltatia.vmsopensdk.bean.VMSSDKDevice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the VMS open SDK's native library (libvmsopensdk) behind VMSSDKContext: it keeps
 * the VMS server's address, asks the devices through that server (one JSON line per request; see
 * stubdevices.camcloud.VmsServer) and creates the native players. Network failures answer -3.
 */
@Implements(VMSSDKContext.class)
public class ShadowVMSSDKContext {
    static final int EC_NETWORK = -3;
    private static volatile String host;
    private static volatile int port;
    private static volatile boolean async;
    private static final AtomicLong handles = new AtomicLong(5000);
    /** The device and play mode of each native player, by its handle. */
    static final Map<Long, Object[]> players = new ConcurrentHashMap<>();

    /** Opens a connection to the VMS server and sends the request line; the caller reads the replies. */
    static Socket open(JsonObject request) throws Exception {
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), 5000);
        new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true).println(request);
        return socket;
    }

    static BufferedReader reader(Socket socket) throws Exception {
        return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
    }

    @Implementation
    protected void setServerAddress(String ip, int serverPort) {
        host = ip;
        port = serverPort;
    }

    @Implementation
    protected void enableAsyncCall() {
        async = true;
    }

    @Implementation
    protected VMSSDKPlayer createRTSPPlayer(VMSSDKDevice device, int playMode) {
        long handle = handles.incrementAndGet();
        players.put(handle, new Object[]{device.getID(), playMode});
        return ReflectionHelpers.callConstructor(VMSSDKPlayer.class, ReflectionHelpers.ClassParameter.from(long.class, handle));
    }

    @Implementation
    protected void reqGetDeviceModuleSpec(String devId, String parentId,
                                          VMSSDKContext.ResponseCallback<VMSDeviceModuleSpec> callback) {
        request("module_spec", devId, VMSDeviceModuleSpec.class, callback);
    }

    @Implementation
    protected void reqGetDeviceAudioCapability(String devId, String parentId, boolean speaker, boolean microphone,
                                               VMSSDKContext.ResponseCallback<VMSDeviceAudioCapability> callback) {
        request("audio_capability", devId, VMSDeviceAudioCapability.class, callback);
    }

    private static <T> void request(String op, String devId, Class<T> type, VMSSDKContext.ResponseCallback<T> callback) {
        Runnable r = () -> {
            int code = EC_NETWORK;
            T data = null;
            JsonObject req = new JsonObject();
            req.addProperty("op", op);
            req.addProperty("devId", devId);
            try (Socket socket = open(req)) {
                socket.setSoTimeout(10000);
                JsonObject reply = JsonParser.parseString(reader(socket).readLine()).getAsJsonObject();
                code = reply.get("error_code").getAsInt();
                if (code == 0) data = new Gson().fromJson(reply.get("data"), type);
            } catch (Exception ignored) {
            }
            callback.onResponse(new VMSSDKContext.Response<>(code, data));
        };
        if (async) {
            new Thread(r, "vmsopensdk-native").start();
        } else {
            r.run();
        }
    }
}
