package com.elrivel.debug;

import android.app.Application;
import android.content.Context;

import com.elrivel.debug.ota.activity.OtaLoginActivity;
import com.elrivel.debug.ota.activity.OtaMainActivity;
import com.elrivel.debug.ota.activity.OtaSoftChooseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtaMainTest {

    @After
    public void closeScreens() {
        DebugHost.stop();
    }

    /** DEBUG-5: the settings page of the OTA screen shows the account and logs out. */
    @Test
    public void settingsShowAccountAndLogOut() {
        DebugHost.start();
        android.content.SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("internet", Context.MODE_PRIVATE);
        sp.edit().putString("iotUserName", "flasher").putString("iotPwd", "secret").commit();
        ActivityController<OtaMainActivity> c = DebugHost.open(OtaMainActivity.class, null);
        DebugHost.run(300);
        assertTrue(DebugHost.click(c.get().findViewById(R.id.navigation), "设置"));
        DebugHost.run(300);
        assertTrue(DebugHost.texts(c.get().getWindow().getDecorView()).contains("Account: flasher"));
        assertTrue(DebugHost.click(c.get().getWindow().getDecorView(), "退出登录"));
        assertEquals(OtaLoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(sp.getString("iotUserName", null));
        assertTrue(c.get().isFinishing());
    }

    /** DEBUG-11: the software choice screen opens by intent with its title. */
    @Test
    public void softwareChoiceOpens() {
        DebugHost.start();
        ActivityController<OtaSoftChooseActivity> c = DebugHost.open(OtaSoftChooseActivity.class, null);
        assertTrue(DebugHost.texts(c.get().getWindow().getDecorView()).contains("Choose software"));
    }
}
