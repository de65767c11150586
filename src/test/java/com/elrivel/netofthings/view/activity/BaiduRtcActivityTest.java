package com.elrivel.netofthings.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.TestEnv;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.ElevatorBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * CAM-4 RTC call as a push message opens it: the tapped notification names the room, the call
 * joins it and ends on the end-call button; without a room name the screen closes. CAM-6 older
 * video intercom started by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduRtcActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        TestEnv.consent(app);
        com.elrivel.tools.ComTool.getInstance().init(app);
        TestEnv.pointSettings(app);
        TestEnv.signIn(app);
        ApiManager.refreshRetrofit();
    }

    private BaiduRtcActivity open(Intent intent) {
        BaiduRtcActivity activity = Robolectric.buildActivity(BaiduRtcActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void pushedVideoCallJoinsTheNamedRoomAndEndsOnTheButton() {
        // what JPush hands the activity when the user taps the notification
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"type\":\"video\",\"referContent\":\"room-REG0001\",\"referElevatorId\":1}}");
        PushActivity push = Robolectric.buildActivity(PushActivity.class, tapped).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(push).getNextStartedActivity();
        assertNotNull(call);
        assertEquals(BaiduRtcActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("room-REG0001", call.getStringExtra("roomName"));

        BaiduRtcActivity activity = open(call);
        assertFalse(activity.isFinishing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        activity.findViewById(R.id.imgEndCall).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noRoomNameClosesTheScreen() {
        BaiduRtcActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BaiduRtcActivity.class)
                .putExtra("title", "电梯对讲").putExtra("appid", ""));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.roomName), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderVideoIntercomShowsTheElevatorAndOffersARetryWhenTheLoginFails() {
        ElevatorBean lift = new ElevatorBean();
        lift.setNo("E-1");
        lift.setName("Tower A Lift 1");
        lift.setVideoChannelId("A999123123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTalkActivity.class).putExtra("elevator", lift);
        VideoTalkActivity activity = Robolectric.buildActivity(VideoTalkActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.eleva_num) + "：E-1",
                ((TextView) activity.findViewById(R.id.tv_elevator_no)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(find(dialog.getWindow().getDecorView(), "登录失败"));
    }
}
