package com.elrivel.netofthings.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.elrivel.netofthings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * CAM-4 RTC call as a push message opens it: joins the named room and ends on the end-call button;
 * without a room name the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduRtcActivityTest {

    private BaiduRtcActivity open(String roomName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaiduRtcActivity.class)
                .putExtra("title", "电梯对讲").putExtra("appid", "").putExtra("roomName", roomName);
        BaiduRtcActivity activity = Robolectric.buildActivity(BaiduRtcActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void callJoinsTheRoomAndEndsOnTheButton() {
        BaiduRtcActivity activity = open("room-12");
        assertFalse(activity.isFinishing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        activity.findViewById(R.id.imgEndCall).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noRoomNameClosesTheScreen() {
        BaiduRtcActivity activity = open(null);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.roomName), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
