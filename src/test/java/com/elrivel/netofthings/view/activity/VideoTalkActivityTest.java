/*
 * Runs the older video intercom against a local VideoTalkServer. open() passes an ElevatorBean
 * whose video channel id picks the server device. Tests then poll that device's viewer count and
 * its talking and speaking flags, together with the activity's views. Because the server works on
 * its own threads, waitFor alternates main-looper idling with real sleeps. Native graphics mode
 * lets middle() read real pixels from the video view.
 */
package com.elrivel.netofthings.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.TestEnv;
import com.elrivel.netofthings.model.bean.ElevatorBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubdevices.camcloud.VideoTalkServer;

/**
 * Older video intercom, started by intent with the elevator: it logs in to the video server
 * at the VideoTalkHost/VideoTalkPort settings, shows the elevator device's video, talks while the
 * button is held and hangs up when the user leaves; an unknown device offers to retry.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTalkActivityTest {
    /**
     * Set by open() and read by tearDown. A test that destroys the activity itself must null this
     * field so the lifecycle is not driven twice.
     */
    private ActivityController<VideoTalkActivity> controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        TestEnv.consent(app);
        TestEnv.pointSettings(app);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private VideoTalkActivity open(String channelId) {
        ElevatorBean lift = new ElevatorBean();
        lift.setNo("E-1");
        lift.setName("Tower A Lift 1");
        lift.setVideoChannelId(channelId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTalkActivity.class).putExtra("elevator", lift);
        controller = Robolectric.buildActivity(VideoTalkActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Polls for up to ten seconds of wall time. Each round runs main-looper work due within 50 ms
     * of scheduler time, then sleeps 10 ms of real time so background threads advance. The closing
     * assert checks the condition once more and fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Red level of the middle pixel the view draws. */
    private static int middle(View v) {
        // A view that is not laid out yet has zero size, and a bitmap cannot be zero-sized.
        // Returning 0 reads as "nothing drawn yet".
        if (v.getWidth() == 0 || v.getHeight() == 0) return 0;
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // Example: a 640x360 view samples pixel (320, 180). Any red above 0 there counts as video
        // having been drawn.
        return Color.red(bitmap.getPixel(v.getWidth() / 2, v.getHeight() / 2));
    }

    private static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        // The event sits at view point (1, 1), with down time and event time both now. It is
        // recycled after dispatch because obtain() takes it from a pool.
        MotionEvent e = MotionEvent.obtain(t, t, action, 1, 1, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Depth-first search through the view tree for a TextView whose text contains the substring.
     * It is used to find the failure message inside a dialog.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void callShowsTheVideoTalksWhileHeldAndHangsUpWhenLeft() {
        // The device is fetched before opening, so the lambdas below can watch its counters while
        // the activity connects.
        VideoTalkServer.Device device = VideoTalkServer.shared().devices.get("A999123123");
        VideoTalkActivity activity = open("A999123123");
        waitFor(() -> device.viewers == 1 && device.talking);
        waitFor(() -> "创建对讲成功".equals(ShadowToast.getTextOfLatestToast()));
        View video = activity.findViewById(R.id.sfv);
        waitFor(() -> middle(video) > 0);
        TextView time = activity.findViewById(R.id.tv_time);
        // The call timer starts at 00:00, so any other text shows it has begun counting.
        waitFor(() -> !"00:00".equals(time.getText().toString()));

        View talk = activity.findViewById(R.id.img_close);
        // The talk button is the img_close view. Pressing it makes the device report speaking, and
        // releasing it clears that flag.
        touch(talk, MotionEvent.ACTION_DOWN);
        waitFor(() -> device.speaking);
        touch(talk, MotionEvent.ACTION_UP);
        waitFor(() -> !device.speaking);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Destroying the activity is what hangs up. Nulling the controller keeps tearDown from
        // destroying it a second time.
        controller.pause().stop().destroy();
        controller = null;
        // After hang-up the server must show no viewers and no talk session.
        waitFor(() -> device.viewers == 0 && !device.talking);
    }

    @Test
    public void unknownDeviceOffersToRetryTheVideo() {
        // A channel id the server does not know. The activity should answer with a dialog showing
        // the failure text.
        open("B000000000");
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "申请设备视频信息失败");
        });
    }
}
