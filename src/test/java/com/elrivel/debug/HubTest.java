package com.elrivel.debug;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.debug.driver.activity.StepDriverParentActivity;
import com.elrivel.debug.driver.util.MotorProtocol;
import com.elrivel.debug.log.OtaBlueLogActivity;
import com.elrivel.debug.ota.activity.OtaLoginActivity;
import com.elrivel.debug.ota.activity.OtaMainActivity;
import com.elrivel.flash.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HubTest {

    @After
    public void closeScreens() {
        DebugHost.stop();
    }

    /** The hub lists its tools; OTA only while the default platform host is in use. */
    @Test
    public void hubShowsOtaOnlyForTheDefaultHost() {
        DebugHost.start();
        ActivityController<DebugMainActivity> c = DebugHost.open(DebugMainActivity.class, null);
        assertTrue(DebugHost.texts(c.get().getWindow().getDecorView()).contains("OTA firmware flashing"));
        DebugHost.click(c.get().getWindow().getDecorView(), "Door driver debug");
        assertEquals(StepDriverParentActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        RuntimeEnvironment.getApplication().getSharedPreferences("internet", Context.MODE_PRIVATE).edit()
                .putString("HostUrl", "http://127.0.0.1:8080/").commit();
        ActivityController<DebugMainActivity> other = DebugHost.open(DebugMainActivity.class, null);
        assertFalse(DebugHost.texts(other.get().getWindow().getDecorView()).contains("OTA firmware flashing"));
    }

    /** The local login stores the account and an OAID and opens the OTA main screen; the next start skips it. */
    @Test
    public void loginIsKeptLocally() {
        DebugHost.start();
        ActivityController<OtaLoginActivity> c = DebugHost.open(OtaLoginActivity.class, null);
        ((EditText) c.get().findViewById(R.id.editName)).setText("flasher");
        ((EditText) c.get().findViewById(R.id.editPwd)).setText("secret");
        c.get().findViewById(R.id.btnLogin).performClick();
        assertEquals(OtaMainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("flasher", RuntimeEnvironment.getApplication().getSharedPreferences("internet", Context.MODE_PRIVATE).getString("iotUserName", null));
        assertFalse(new FileUtil().getOaid().isEmpty());
        ActivityController<OtaLoginActivity> again = DebugHost.open(OtaLoginActivity.class, null);
        assertTrue(again.get().isFinishing());
    }

    /** The log lists what went over Bluetooth and can be cleared. */
    @Test
    public void blueLogListsTraffic() {
        DebugHost.start();
        DebugHost.connect();
        ActivityController<OtaBlueLogActivity> c = DebugHost.open(OtaBlueLogActivity.class, null);
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter().getItemCount() > 0);
        c.get().findViewById(R.id.tvClear).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Motor frame layout: STX "FFZZ" "0"type "A1" cmd addr value(pairs swapped) "0000" two-char sum ETX. */
    @Test
    public void motorFrameLayout() {
        DebugHost.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("internet", Context.MODE_PRIVATE).edit()
                .putString("motor_type", "3").commit();
        byte[] frame = new MotorProtocol().packFrame_write(0x24, 0x1234);
        String body = "FFZZ03A157" + "24" + "3412" + "0000";
        int sum = 0;
        for (char ch : body.toCharArray()) sum += ch;
        assertEquals("\u0002" + body + String.format("%02X", sum & 0xFF) + "\u0003", new String(frame, StandardCharsets.ISO_8859_1));
        assertEquals("FFZZ03A1520A0000", new String(new MotorProtocol().packFrame_read(10), 1, 20, StandardCharsets.ISO_8859_1).substring(0, 16));
    }
}
