/*
 * Runs the RTC call screen under Robolectric. A pushed notification payload is turned by
 * PushActivity into an intent for BaiduRtcActivity that carries the room name. A second
 * BaiduRtcRoom, logged into that room, acts as the far end of the call. Each test builds the
 * activity and then idles the main looper, so posted work has run before anything is asserted.
 */
package com.elrivel.netofthings.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.baidu.rtc.BaiduRtcRoom;
import com.baidu.rtc.IRtcEventHandler;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.TestEnv;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.tools.ComTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * RTC call as a push message opens it: the tapped notification names the room where the
 * elevator's screen waits, the call joins it and shows the screen until it leaves, and ends on the
 * end-call button or when the user leaves; turning the camera off hides its preview; without a
 * room name the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduRtcActivityTest {

    /**
     * Runs before each test, in this order: consent, SDK init, settings, sign-in, and last a
     * Retrofit rebuild. Every activity below therefore starts after all of these are in place.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        TestEnv.consent(app);
        ComTool.getInstance().init(app);
        TestEnv.pointSettings(app);
        TestEnv.signIn(app);
        ApiManager.refreshRetrofit();
    }

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards drains the
     * callbacks posted during startup before the caller asserts.
     */
    private BaiduRtcActivity open(Intent intent) {
        BaiduRtcActivity activity = Robolectric.buildActivity(BaiduRtcActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pushedVideoCallJoinsTheNamedRoomAndEndsOnTheButton() {
        // what JPush hands the activity when the user taps the notification
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"type\":\"video\",\"referContent\":\"room-REG0001\",\"referElevatorId\":1}}");
        // PushActivity reads the n_extras JSON from the JMessageExtra string and starts the call
        // screen from it.
        PushActivity push = Robolectric.buildActivity(PushActivity.class, tapped).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the started intent instead of launching it, so the test can check its
        // target class and roomName extra.
        Intent call = shadowOf(push).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(BaiduRtcActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("room-REG0001", call.getStringExtra("roomName"));

        // the elevator's screen placed the call and waits in the room
        BaiduRtcRoom screen = BaiduRtcRoom.initWithAppID(RuntimeEnvironment.getApplication(), "rtc-demo-app", "");
        // The far end logs in first, as uid 1234500001 with a display name, so the call has a
        // remote user to show as soon as it joins.
        screen.loginRtcRoomWithRoomName("room-REG0001", 1234500001L, "Tower A Lift 1");
        BaiduRtcActivity activity = open(call);
        assertFalse(activity.isFinishing());
        // Masks out the keep-screen-on bit, because the window may have other flags set as well.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        View remote = activity.findViewById(R.id.remote_video);
        // While the remote user is in the room, the remote video view carries that user's name as
        // its content description.
        assertEquals("Tower A Lift 1", remote.getContentDescription());
        screen.destroy();
        // Idling delivers the leave caused by destroy(), and the activity then clears the
        // description.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(remote.getContentDescription());
        activity.findViewById(R.id.imgEndCall).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWithBackLeavesTheRoom() {
        BaiduRtcRoom screen = BaiduRtcRoom.initWithAppID(RuntimeEnvironment.getApplication(), "rtc-demo-app", "");
        // A one-element array lets the anonymous handler write the leaving uid back to the test. A
        // value of 0 means no leave has been seen yet.
        long[] left = {0};
        screen.setBaiduRtcEventHandler(new IRtcEventHandler() {
            @Override
            public void onRemoteUserLeaveRoom(long uid, String userName) {
                left[0] = uid;
            }
        });
        screen.loginRtcRoomWithRoomName("room-REG0002", 1234500002L, "Tower A Lift 2");
        ActivityController<BaiduRtcActivity> call = Robolectric.buildActivity(BaiduRtcActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BaiduRtcActivity.class).putExtra("roomName", "room-REG0002")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Back press alone is not what the assert depends on. The controller still drives pause,
        // stop and destroy, and the idle delivers the leave event to the far end's handler.
        call.get().onBackPressed();
        call.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The far end sees the call's user leave with uid 1.
        assertEquals(1L, left[0]);
        screen.destroy();
    }

    @Test
    public void turningTheCameraOffHidesThePreview() {
        BaiduRtcActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BaiduRtcActivity.class).putExtra("roomName", "room-REG0003"));
        ((CheckBox) activity.findViewById(R.id.ckToggleCamera)).setChecked(true);
        assertEquals(View.GONE, activity.findViewById(R.id.video_local).getVisibility());
    }

    @Test
    public void noRoomNameClosesTheScreen() {
        // The intent carries a title and appid but no roomName. The activity finishes during setup
        // and toasts the roomName string resource.
        BaiduRtcActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BaiduRtcActivity.class)
                .putExtra("title", "电梯对讲").putExtra("appid", ""));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.roomName), ShadowToast.getTextOfLatestToast());
    }
}
