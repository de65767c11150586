package com.elrivel.netofthings.classic;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.MyIntercepter;
import com.elrivel.netofthings.tool.LatLonTransform;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.activity.SignatureActivity;
import com.elrivel.netofthings.view.activity.UndoAlarmActivity;
import com.elrivel.netofthings.view.log.LogActivity;
import com.elrivel.netofthings.signname.HandWriteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Classic screens that need no host, and the rules under the classic jobs. */
@RunWith(RobolectricTestRunner.class)
public class ClassicScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** CLASSIC-11: a drawn signature is saved as a PNG at the asked path and result 20 returns. */
    @Test
    public void signatureIsSavedAsPng() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sign.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class).putExtra("fileName", out.getPath());
        ActivityController<SignatureActivity> c = Robolectric.buildActivity(SignatureActivity.class, intent).setup();
        Activity a = c.get();
        a.findViewById(R.id.btnSave).performClick();
        assertEquals(a.getString(R.string.not_sign), ShadowToast.getTextOfLatestToast());
        HandWriteView pad = a.findViewById(R.id.signView);
        pad.layout(0, 0, 300, 200);
        long t = SystemClock.uptimeMillis();
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        a.findViewById(R.id.btnSave).performClick();
        for (int i = 0; i < 50 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(20, shadowOf(a).getResultCode());
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(out)) {
            assertEquals(4, in.read(head));
        }
        assertEquals((byte) 0x89, head[0]);
        assertEquals('P', head[1]);
    }

    /** CLASSIC-24: lines logged while logging is on show in the log screen; others are dropped. */
    @Test
    public void logScreenListsLoggedLines() {
        MyApplication.logs = new ArrayList<>();
        LogActivity.isAdd = false;
        LogActivity.addLog("dropped", "off");
        LogActivity.isAdd = true;
        LogActivity.addLog("frame 02 51", "send");
        Activity a = Robolectric.buildActivity(LogActivity.class).setup().get();
        idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("send：frame 02 51", MyApplication.logs.get(0));
    }

    /** CLASSIC-5 cancel: without a reason nothing is sent and the screen stays. */
    @Test
    public void undoAlarmNeedsAReason() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UndoAlarmActivity.class).putExtra("id", 7);
        Activity a = Robolectric.buildActivity(UndoAlarmActivity.class, intent).setup().get();
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals(a.getString(R.string.undo_reason_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** A request that cannot be sent fails with an IOException instead of a null response. */
    @Test
    public void interceptorPassesTheFailureOn() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new MyIntercepter())
                .connectTimeout(2, TimeUnit.SECONDS).build();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:9/none").build()).execute();
            fail("no failure");
        } catch (IOException e) {
            assertNull(null);
        }
    }

    /** The map navigation converts Baidu BD-09 to Gaode GCJ-02 coordinates. */
    @Test
    public void baiduToGaode() {
        double[] gcj = new LatLonTransform().baidu2AMap(39.915, 116.404);
        assertEquals(39.9087, gcj[0], 0.0005);
        assertEquals(116.3976, gcj[1], 0.0005);
        assertTrue(gcj[0] < 39.915 && gcj[1] < 116.404);
    }
}
