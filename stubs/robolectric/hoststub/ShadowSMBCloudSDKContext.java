/*
 * A login reads the server host, port, user name and password out of the parameter object by
 * reflection and stores the host and port. On error code 0 it also stores the token, the V2 flag,
 * and the auth key and type that the getters then return. Later cloud, device and project requests
 * reuse that address and token, open a new socket each, and run on daemon threads that report
 * through the callback; any exception, including one from a request made before login, gives
 * EC_NET_ERROR. The settings load instead blocks the caller, asks the device for its module spec
 * and keeps it per device, which makes devIsDeviceInfoLoadSuccessNative true and fills the support
 * flags of devGetDeviceInfoBeanNative, whose name and online state come from beans stored by
 * updateMonitorInfoFromDBNative. All this state is static and so shared by every context until
 * reset clears it.
 */
package hoststub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeCallback;
import com.jaltatia.smbcloudsdk.bean.ErrorCodeWithStringCallback;
import com.jaltatia.smbcloudsdk.bean.PrivateLoginParams;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKModuleSpec;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the camera SDK's native library (libsmbcloudsdk) behind SMBCloudSDKContext: private
 * login, cloud JSON requests, device pass-through, current project, and the device info the native
 * side keeps. It speaks to the private server named at login (host and port of the login request),
 * one JSON line per request; see stubdevices.camcloud.CamCloud for that protocol. Natives not
 * listed here keep Robolectric's default (no-op) handling.
 */
@Implements(SMBCloudSDKContext.class)
public class ShadowSMBCloudSDKContext {
    private static volatile String host;
    private static volatile int port;
    private static volatile String token = "";
    private static volatile boolean supportV2;
    private static volatile String authKey = "";
    private static volatile String authType = "RSA";
    private static final Map<String, SMBCloudSDKRegionDeviceBean> monitorDb = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> moduleSpecs = new ConcurrentHashMap<>();

    /** Clears what the native side remembers (between tests). */
    public static void reset() {
        host = null;
        port = 0;
        token = "";
        supportV2 = false;
        authKey = "";
        authType = "RSA";
        monitorDb.clear();
        moduleSpecs.clear();
    }

    private static JsonObject call(JsonObject request) throws Exception {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 5000);
            socket.setSoTimeout(10000);
            PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            out.println(request.toString());
            return JsonParser.parseString(in.readLine()).getAsJsonObject();
        }
    }

    /** Runs a request off the caller's thread, as the native library does. */
    private static void async(Runnable r) {
        Thread t = new Thread(r, "smbcloudsdk-native");
        t.setDaemon(true);
        t.start();
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Implementation(methodName = "cloudReqPrivateLoginNative$netofthings")
    protected void cloudReqPrivateLoginNative(PrivateLoginParams params, ErrorCodeWithStringCallback callback) {
        async(() -> {
            int code;
            String newToken = "";
            try {
                host = (String) field(params, "serverHost");
                port = (Integer) field(params, "serverPort");
                JsonObject req = new JsonObject();
                req.addProperty("op", "login");
                req.addProperty("username", (String) field(params, "userName"));
                req.addProperty("password", (String) field(params, "password"));
                JsonObject reply = call(req);
                code = reply.get("error_code").getAsInt();
                if (code == 0) {
                    newToken = reply.get("token").getAsString();
                    token = newToken;
                    supportV2 = reply.get("supportV2").getAsBoolean();
                    authKey = reply.get("authKey").getAsString();
                    authType = reply.get("authType").getAsString();
                }
            } catch (Exception e) {
                code = SMBCloudSDKContext.EC_NET_ERROR;
            }
            callback.callback(code, newToken);
        });
    }

    @Implementation(methodName = "isInterfaceVersionSupportV2Native$netofthings")
    protected boolean isInterfaceVersionSupportV2Native() {
        return supportV2;
    }

    @Implementation(methodName = "getPrivateLoginAuthKeyNative$netofthings")
    protected String getPrivateLoginAuthKeyNative() {
        return authKey;
    }

    @Implementation(methodName = "getPrivateLoginAuthTypeNative$netofthings")
    protected String getPrivateLoginAuthTypeNative() {
        return authType;
    }

    @Implementation(methodName = "setTokenNative$netofthings")
    protected void setTokenNative(String value) {
        token = value;
    }

    @Implementation
    protected String getErrorCodeMsgNative(int errorCode) {
        switch (errorCode) {
            case -20601:
                return "用户名或密码错误";
            case -40210:
                return "设备不支持该操作";
            case -19:
                return "设备离线";
            default:
                return "错误码 " + errorCode;
        }
    }

    /** The text for a player finish reason: the code itself when isOrigin, else its message. */
    @Implementation
    protected String getPlayerFinishInfoNative(int finishReason, boolean isOrigin) {
        return isOrigin ? String.valueOf(finishReason) : getErrorCodeMsgNative(finishReason);
    }

    @Implementation
    protected void sendSMBCloudRequestNative(String url, String body, ErrorCodeWithStringCallback callback) {
        async(() -> {
            try {
                JsonObject req = new JsonObject();
                req.addProperty("op", "cloud");
                req.addProperty("token", token);
                req.addProperty("url", url);
                req.addProperty("body", body);
                callback.callback(0, call(req).toString());
            } catch (Exception e) {
                callback.callback(SMBCloudSDKContext.EC_NET_ERROR, "");
            }
        });
    }

    @Implementation
    protected void sendDeviceRequestNative(String devId, String parentId, int channelID, boolean forwardByNVR,
                                           int passThroughType, String body, int timeOut,
                                           ErrorCodeWithStringCallback callback) {
        async(() -> {
            JsonObject reply = device(devId, body);
            callback.callback(reply.get("error").getAsInt(), reply.get("data").getAsString());
        });
    }

    static JsonObject device(String devId, String body) {
        try {
            JsonObject req = new JsonObject();
            req.addProperty("op", "device");
            req.addProperty("token", token);
            req.addProperty("devId", devId);
            req.addProperty("body", body);
            JsonObject reply = call(req);
            if (!reply.has("error")) {
                reply.addProperty("error", reply.get("error_code").getAsInt());
                reply.addProperty("data", "");
            }
            return reply;
        } catch (Exception e) {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", SMBCloudSDKContext.EC_NET_ERROR);
            reply.addProperty("data", "");
            return reply;
        }
    }

    @Implementation(methodName = "cloudReqSetCurrentProjectNative$netofthings")
    protected void cloudReqSetCurrentProjectNative(String projectId, ErrorCodeCallback callback) {
        async(() -> {
            int code;
            try {
                JsonObject req = new JsonObject();
                req.addProperty("op", "project");
                req.addProperty("token", token);
                req.addProperty("projectId", projectId);
                code = call(req).get("error_code").getAsInt();
            } catch (Exception e) {
                code = SMBCloudSDKContext.EC_NET_ERROR;
            }
            callback.callback(code);
        });
    }

    /** Loads the device's module spec from the device itself, as the native settings load does. */
    @Implementation(methodName = "devReqLoadDeviceInfoForSettingBlockNative$netofthings")
    protected int devReqLoadDeviceInfoForSettingBlockNative(String devId, boolean isPublic) {
        JsonObject reply = device(devId, "{\"method\":\"get\",\"function\":{\"name\":[\"module_spec\"]}}");
        int code = reply.get("error").getAsInt();
        if (code == 0) {
            JsonObject data = JsonParser.parseString(reply.get("data").getAsString()).getAsJsonObject();
            code = data.get("error_code").getAsInt();
            if (code == 0) {
                moduleSpecs.put(devId, data.getAsJsonObject("function").getAsJsonObject("module_spec"));
            }
        }
        return code;
    }

    @Implementation
    protected SMBCloudSDKDeviceInfoBean devGetDeviceInfoBeanNative(String devId, boolean allDetail) {
        SMBCloudSDKDeviceInfoBean bean = new SMBCloudSDKDeviceInfoBean(devId, "0", -1);
        SMBCloudSDKRegionDeviceBean cached = monitorDb.get(devId);
        if (cached != null) {
            bean.setDeviceName(cached.getDeviceName());
            bean.setOnline(cached.isOnline());
        }
        JsonObject spec = moduleSpecs.get(devId);
        if (spec != null) {
            SMBCloudSDKModuleSpec moduleSpec = new SMBCloudSDKModuleSpec();
            moduleSpec.setSupportManualAlarm("1".equals(spec.get("manual_alarm").getAsString()));
            moduleSpec.setSupportFishEye("1".equals(spec.get("fish_eye").getAsString()));
            moduleSpec.setSupportMsgPush("1".equals(spec.get("msg_push").getAsString()));
            moduleSpec.setSupportMicrophone("1".equals(spec.get("microphone").getAsString()));
            moduleSpec.setSupportSpeaker("1".equals(spec.get("speaker").getAsString()));
            bean.setModuleSpec(moduleSpec);
        }
        return bean;
    }

    @Implementation
    protected boolean devIsDeviceInfoLoadSuccessNative(String devId) {
        return moduleSpecs.containsKey(devId);
    }

    @Implementation
    protected SMBCloudSDKRegionDeviceBean getMonitorInfoFromDBNative(String devId) {
        return monitorDb.get(devId);
    }

    @Implementation(methodName = "updateMonitorInfoFromDBNative$netofthings")
    protected void updateMonitorInfoFromDBNative(SMBCloudSDKRegionDeviceBean bean) {
        monitorDb.put(bean.getDeviceId(), bean);
    }
}
