/*
 * Robolectric tests that drive the app from its first screen: SplashActivity's consent dialog, the
 * Application set-up run once consent exists, and the home screen New_MainActivity with its update
 * offer, login-gated tile, scan results and files handed over by ACTION_VIEW. Before each test,
 * setUp writes the server and device addresses into the app's "internet" settings. Most tests then
 * create the consent file, call app.onCreate() again, build an activity and read what it started
 * from its Robolectric shadow. Work that finishes later is awaited by sleeping and draining the
 * main looper in bounded loops.
 */
package com.elrivel.netofthings;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.debug.DebugMainActivity;
import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.eocd_new.EocdInitialActivity;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.ttoperator.ParamExcelActivity;
import com.elrivel.netofthings.ui_new.activity.NewLoginActivity;
import com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity;
import com.elrivel.netofthings.ui_new.activity.New_MainActivity;
import com.elrivel.netofthings.view.activity.AccessNetWorkActivity;
import com.elrivel.netofthings.view.activity.CallActivity;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.activity.SplashActivity;
import com.elrivel.netofthings.view.activity.TTOperateActivity;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Application set-up behind the privacy consent, the consent dialog, the home tiles, the scan, the update, opened files. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application of the current test, taken fresh in setUp before each test and
     * used for its files directory, strings and settings.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Settings are written before any activity is built, so every screen in the test reads the
        // addresses TestEnv holds. The servers behind them start only once per JVM, inside
        // TestEnv.servers().
        TestEnv.pointSettings(app);
    }

    /**
     * Builds SplashActivity through create, start and resume and then runs every queued
     * main-looper task. A dialog shown or an activity started from a posted task has therefore
     * happened before the caller asserts.
     */
    private SplashActivity splash() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void firstStartAgreeSavesConsentAndOpensHome() {
        SplashActivity a = splash();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(new File(app.getFilesDir(), "privacy.txt").exists());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(New_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void declineQuitsWithoutConsent() {
        SplashActivity a = splash();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(new File(app.getFilesDir(), "privacy.txt").exists());
    }

    @Test
    public void secondStartSkipsTheDialog() {
        // TestEnv.consent creates the same empty privacy.txt that the agree button leaves, so the
        // splash finds an earlier consent and ShadowDialog records no dialog at all.
        TestEnv.consent(app);
        SplashActivity a = splash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(New_MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applicationSetsUpRoutesOnlyAfterConsent() {
        TestEnv.consent(app);
        // The application object already exists when the test starts, so onCreate is called by
        // hand to run its set-up again with the consent file in place.
        app.onCreate();
        assertNotNull(MyApplication.getTypeface());
        Postcard postcard = ARouter.getInstance().build("/ota/DebugMainActivity");
        // LogisticsCenter.completion looks the path up in ARouter's route table and fills in the
        // destination class; a path that was never registered fails here instead.
        LogisticsCenter.completion(postcard);
        assertEquals(DebugMainActivity.class, postcard.getDestination());
        Postcard tt = ARouter.getInstance().build("/netofthings/TTOperateActivity");
        LogisticsCenter.completion(tt);
        assertEquals(TTOperateActivity.class, tt.getDestination());
    }

    /** Home offers the newer APK the update server published and downloads it. */
    @Test
    public void homeOffersAndDownloadsANewerApk() throws Exception {
        TestEnv.consent(app);
        app.onCreate();
        byte[] apk = "newer apk".getBytes();
        // Version code 146 and name 1.4.6 must match the "new version" dialog text and the
        // iot_V1.4.6.apk file name checked below. The finally block publishes version 1 with no
        // file so that later tests see no offer.
        TestEnv.servers().store.publishApk(146, "1.4.6", apk);
        try {
            Robolectric.buildActivity(New_MainActivity.class).setup();
            Dialog offer = null;
            // The offer comes asynchronously. The loop sleeps 50 ms and drains the looper up to
            // 100 times, about 5 s, and stops as soon as any dialog exists.
            for (int i = 0; i < 100 && offer == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                offer = ShadowDialog.getLatestDialog();
            }
            // The confirm button is found by its text, R.string.queding, because the dialog's
            // buttons are only reachable through its view tree.
            View ok = find(offer.getWindow().getDecorView(), app.getString(R.string.queding));
            assertNotNull(find(offer.getWindow().getDecorView(), app.getString(R.string.new_version) + "1.4.6"));
            ok.performClick();
            // The download must land in FileUtil.directory under a name built from the published
            // version name.
            File file = new File(FileUtil.directory, "iot_V1.4.6.apk");
            // Polls until the file has the full length and the latest dialog, the progress one
            // after the click, has closed. Only then does the test read the bytes, so it never
            // compares a partly written file.
            for (int i = 0; i < 100 && !(file.exists() && file.length() == apk.length && !ShadowDialog.getLatestDialog().isShowing()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            TestEnv.servers().store.publishApk(1, "1.0", null);
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, returning null
     * when nothing under v matches. contentEquals compares against any CharSequence, so styled
     * text also matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void homeTilesAskForLoginThenOpenTheirScreens() {
        TestEnv.consent(app);
        app.onCreate();
        // No TOKEN is stored yet, so the monitor tile sends the user to NewLoginActivity.
        // getNextStartedActivity consumes that intent, so the next call sees only what the second
        // click starts.
        ActivityController<New_MainActivity> c = Robolectric.buildActivity(New_MainActivity.class).setup();
        New_MainActivity home = c.get();
        TextView monitor = home.findViewById(R.id.monitor);
        assertEquals(app.getString(R.string.home_monitor), monitor.getText().toString());
        monitor.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // signIn logs in on the server and stores the token, the authority list and the user id in
        // the "internet" settings. The same TextView is then clicked again without rebuilding the
        // screen.
        TestEnv.signIn(app);
        monitor.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(New_ElevatorActivity.class.getName(), next.getComponent().getClassName());
        // The monitor tile opens New_ElevatorActivity with flag 5. The fallback of 0 would fail
        // the check if the extra were missing.
        assertEquals(5, next.getIntExtra("flag", 0));
    }

    /** The home scan opens what the code names: curve analysis, an elevator call, DTU registration. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeScanOpensWhatTheCodeNames() {
        TestEnv.consent(app);
        app.onCreate();
        // Both camera and picture permissions are granted, so the scan button goes straight to the
        // scanner without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        New_MainActivity home = Robolectric.buildActivity(New_MainActivity.class).setup().get();
        // code, screen, extra, its value
        String[][] codes = {{"curve:7", EocdAnalysisActivity.class.getName(), "PKID", "7"},
                {"https://www.host.example/call?{\"ElevatorID\":1,\"CurrFloor\":3}", CallActivity.class.getName(), "curFloor", "3"},
                {"EMT12345", AccessNetWorkActivity.class.getName(), "dtuCode", "12345"}};
        // Each row is one scan round: the code text, the screen it must open, and an extra with
        // its expected value. For example, "EMT12345" must open AccessNetWorkActivity with dtuCode
        // "12345".
        for (String[] code : codes) {
            // showCode writes a QR picture of the text and records its path in ScanKitActivity's
            // settings, which is where the scanner built below finds this round's code.
            TestEnv.showCode(app, code[0]);
            home.findViewById(R.id.img_scane).performClick();
            // The click starts ScanKitActivity for a result. The test builds that scanner itself
            // from the same intent, then hands its result code and intent back through
            // receiveResult, as the system would.
            ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
            Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, scan.intent).setup().get();
            shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(code[1], next.getComponent().getClassName());
            // Extras are compared as strings, so an int extra and a string extra are checked the
            // same way; "curve:7", for example, must give PKID "7".
            assertEquals(code[3], String.valueOf(next.getExtras().get(code[2])));
        }
    }

    /** With the camera allowed and the pictures refused, the permission note goes away. */
    @Test
    public void homeScanPicturesRefusedClosesTheNote() throws Exception {
        TestEnv.consent(app);
        app.onCreate();
        // Only CAMERA is granted, so the click leaves a permission request open, and the test
        // answers it with a single denial.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        New_MainActivity home = Robolectric.buildActivity(New_MainActivity.class).setup().get();
        home.findViewById(R.id.img_scane).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The result is delivered straight to the activity with one PERMISSION_DENIED entry, as if
        // the user refused.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // popupWindow is a private field of the ShowPermissionToast singleton, so it is read by
        // reflection to check that the note is no longer showing.
        java.lang.reflect.Field f = ShowPermissionToast.class.getDeclaredField("popupWindow");
        f.setAccessible(true);
        assertFalse(((android.widget.PopupWindow) f.get(ShowPermissionToast.getInstance())).isShowing());
    }

    /** A file opened with the app shows as a parameter list or as a vibration record's curves. */
    @Test
    public void openedFileGoesToItsScreen() throws Exception {
        TestEnv.consent(app);
        app.onCreate();
        // A JSON object of F keys opens the parameter list. An object with Frequency, Time, HZ and
        // a Datas array opens EocdInitialActivity.
        Intent params = opened("params.json", "{\"F0\":1,\"F1\":30,\"F2\":150}");
        assertEquals(ParamExcelActivity.class.getName(), params.getComponent().getClassName());
        Intent record = opened("run1.json", "{\"Frequency\":250,\"Time\":1,\"HZ\":11,\"Datas\":[{\"ID\":1,\"X\":12,\"Y\":-8,\"Z\":16390}]}");
        assertEquals(EocdInitialActivity.class.getName(), record.getComponent().getClassName());
        // The fileName extra carries the file name under a fixed folder prefix and is compared
        // exactly as given.
        assertEquals("共享/run1.json", record.getStringExtra("fileName"));
    }

    /** The screen the home screen opens for a downloaded file handed over by ACTION_VIEW. */
    private Intent opened(String name, String content) throws Exception {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        // The public Downloads directory may not exist in Robolectric's file system, so it is
        // created before writing.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), "*/*");
        // A new home screen is built for each file; getNextStartedActivity returns null if it
        // started nothing.
        return shadowOf(Robolectric.buildActivity(New_MainActivity.class, view).setup().get()).getNextStartedActivity();
    }
}
