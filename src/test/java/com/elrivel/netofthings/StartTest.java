package com.elrivel.netofthings;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivel.debug.DebugMainActivity;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.ui_new.activity.NewLoginActivity;
import com.elrivel.netofthings.ui_new.activity.New_ElevatorActivity;
import com.elrivel.netofthings.ui_new.activity.New_MainActivity;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.activity.SplashActivity;
import com.elrivel.netofthings.view.activity.TTOperateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** START-1..3, START-5: application set-up behind the privacy consent, the consent dialog, the home tiles, the update. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestEnv.pointSettings(app);
    }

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
        TestEnv.consent(app);
        SplashActivity a = splash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(New_MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applicationSetsUpRoutesOnlyAfterConsent() {
        TestEnv.consent(app);
        app.onCreate();
        assertNotNull(MyApplication.getTypeface());
        Postcard postcard = ARouter.getInstance().build("/ota/DebugMainActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(DebugMainActivity.class, postcard.getDestination());
        Postcard tt = ARouter.getInstance().build("/netofthings/TTOperateActivity");
        LogisticsCenter.completion(tt);
        assertEquals(TTOperateActivity.class, tt.getDestination());
    }

    /** START-5: home offers the newer APK the update server published and downloads it. */
    @Test
    public void homeOffersAndDownloadsANewerApk() throws Exception {
        TestEnv.consent(app);
        app.onCreate();
        byte[] apk = "newer apk".getBytes();
        TestEnv.servers().store.publishApk(146, "1.4.6", apk);
        try {
            Robolectric.buildActivity(New_MainActivity.class).setup();
            Dialog offer = null;
            for (int i = 0; i < 100 && offer == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                offer = ShadowDialog.getLatestDialog();
            }
            View ok = find(offer.getWindow().getDecorView(), app.getString(R.string.queding));
            assertNotNull(find(offer.getWindow().getDecorView(), app.getString(R.string.new_version) + "1.4.6"));
            ok.performClick();
            File file = new File(FileUtil.directory, "iot_V1.4.6.apk");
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
        ActivityController<New_MainActivity> c = Robolectric.buildActivity(New_MainActivity.class).setup();
        New_MainActivity home = c.get();
        TextView monitor = home.findViewById(R.id.monitor);
        assertEquals(app.getString(R.string.home_monitor), monitor.getText().toString());
        monitor.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        TestEnv.signIn(app);
        monitor.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(New_ElevatorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("flag", 0));
    }
}
