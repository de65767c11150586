package com.elrivel.netofthings.tool;

import android.content.Context;

import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.tools.SPUtils;

/**
 * The app's settings in the shared preferences file "internet": login data, server address,
 * monitor socket and board details.
 */
public class SPTool {
    public static final String userName = com.elrivel.debug.ota.tools.SPTool.userName;
    public static final String pwd = com.elrivel.debug.ota.tools.SPTool.pwd;

    public static void put(Context context, String key, Object object) {
        com.elrivel.debug.ota.tools.SPTool.put(context, key, object);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return com.elrivel.debug.ota.tools.SPTool.get(context, key, defaultObject);
    }

    public static void remove(Context context, String key) {
        com.elrivel.debug.ota.tools.SPTool.remove(context, key);
    }

    public static void clear(Context context) {
        com.elrivel.debug.ota.tools.SPTool.clear(context);
    }

    private static Context app() {
        return MyApplication.getInstance();
    }

    /** The platform server's base URL, normalised as the tools module does. */
    public static String getHostUrl() {
        return new SPUtils().getHostUrl();
    }

    public static String getToken() {
        return (String) get(app(), "TOKEN", "");
    }

    /**
     * True while no company server was chosen, i.e. the app talks to the default platform. A company
     * server chosen by key stores its CompanyName together with its HostUrl.
     */
    public static boolean isMainServer() {
        return ((String) get(app(), "CompanyName", "")).isEmpty();
    }

    public static String getUserName() {
        return (String) get(app(), "UserName", "");
    }

    /** The signed-in account, stored under "UserName" where the settings pages read it. */
    public static void putUserAccount(String account) {
        put(app(), "UserName", account);
    }

    public static String getUserAccount() {
        return (String) get(app(), "UserName", "");
    }

    public static int getID() {
        return (Integer) get(app(), "ID", 0);
    }

    /** The company's TT code, stored by login as "CompanyCode". */
    public static int getTTCode() {
        return (Integer) get(app(), "CompanyCode", 0);
    }

    public static String getMpnitorIp() {
        return (String) get(app(), "MonitorHost", "");
    }

    public static int getMonitorPort() {
        return (Integer) get(app(), "MonitorPort", 0);
    }

    public static String getBordVersionName() {
        return (String) get(app(), "BordVersionName", "");
    }
}
