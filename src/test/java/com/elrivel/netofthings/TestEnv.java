package com.elrivel.netofthings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import com.elrivel.netofthings.tool.SPTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubdevices.camcloud.VideoTalkServer;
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
        e.putString("ApkServerUrl", base + "api/");
        e.putString("CalcServerUrl", base);
        e.putString("OtaServerUrl", base);
        e.putString("OtaFileUrl", base + "admin/ota/api/downloadfile");
        e.putString("ActivationUrl", base);
        e.putString("PortalUrl", base);
        // the remote-help broker with the platform's users on it
        e.putString("MqttUrl", stubserver.MqttBroker.url(s.store));
        // part:devices (device stand-ins add their addresses here)
        e.putString("VideoTalkHost", "127.0.0.1");
        e.putInt("VideoTalkPort", VideoTalkServer.shared().port());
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
                .putString("Password", "123456")
                .commit();
        SPTool.putUserAccount("admin");
        return token;
    }

    /** A QR code of the text, black on white, as printed on a sticker. */
    public static Bitmap codePicture(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            int[] pixels = new int[400 * 400];
            for (int i = 0; i < pixels.length; i++) pixels[i] = m.get(i % 400, i / 400) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
        } catch (WriterException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** Holds the text as a QR code before the scanner stand-in's camera (its setting names the picture file). */
    public static void showCode(Context context, String text) {
        File f = new File(context.getCacheDir(), "camera-view.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            codePicture(text).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        context.getSharedPreferences(ScanKitActivity.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ScanKitActivity.PREF_IMAGE, f.getPath()).commit();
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
