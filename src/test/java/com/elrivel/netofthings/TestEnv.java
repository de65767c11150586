package com.elrivel.netofthings;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrivel.netofthings.tool.SPTool;

import java.io.File;
import java.io.IOException;

import stubserver.StubServers;

/**
 * The host's part for tests and the start runner: starts the stand-in servers once per JVM on
 * 127.0.0.1 and points the app's settings at them before the app starts.
 */
public final class TestEnv {
    private static StubServers servers;

    private TestEnv() {
    }

    public static synchronized StubServers servers() {
        if (servers == null) servers = StubServers.start();
        return servers;
    }

    /** Writes the settings that name every server and device address the app reads. */
    public static void pointSettings(Context context) {
        StubServers s = servers();
        String base = s.restBaseUrl();
        SharedPreferences.Editor e = context.getSharedPreferences("internet", Context.MODE_PRIVATE).edit();
        e.putString("HostUrl", base);
        e.putString("MonitorHost", s.monitorHost());
        e.putInt("MonitorPort", s.monitorPort());
        e.putString("KeyServerUrl", base);
        e.putString("UpdateServerUrl", base);
        e.putString("ApkServerUrl", base);
        e.putString("CalcServerUrl", base);
        e.putString("OtaServerUrl", base);
        e.putString("OtaFileUrl", base + "admin/ota/api/downloadfile");
        e.putString("ActivationUrl", base);
        e.putString("PortalUrl", base);
        // part:devices (device stand-ins add their addresses here)
        // /part:devices
        e.commit();
    }

    /** Signs in on the stand-in server with the seeded account and stores the login as the app does. */
    public static String signIn(Context context) {
        String token = servers().login("admin", "123456");
        context.getSharedPreferences("internet", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", token)
                .putString("authority", "110,111,113,140,141,142,302,312,320,408")
                .putInt("UserId", 1)
                .commit();
        SPTool.putUserAccount("admin");
        return token;
    }

    /** The privacy consent as SplashActivity stores it. */
    public static void consent(Context context) {
        try {
            new File(context.getFilesDir(), "privacy.txt").createNewFile();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
