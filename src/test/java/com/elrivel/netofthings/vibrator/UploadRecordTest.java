package com.elrivel.netofthings.vibrator;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.activity.MineEleActivity;
import com.elrivel.netofthings.vibrator.activity.PostToServerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIB-7 with VIB-8: a record is uploaded for the elevator picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class UploadRecordTest {

    /** VIB-8: the elevator list comes from the server; a tap returns the elevator to the caller. */
    @Test
    public void pickAnElevator() {
        StubServers s = VibHost.servers();
        RuntimeEnvironment.getApplication().getSharedPreferences("internet", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", s.login("admin", "123456")).putInt("UserId", 1).commit();
        MineEleActivity a = Robolectric.buildActivity(MineEleActivity.class).setup().get();
        boolean ok = VibHost.until(() -> VibHost.find(a.getWindow().getDecorView(), "Tower A Lift 2") != null, 8000);
        assertTrue(ok);
        View v = VibHost.find(a.getWindow().getDecorView(), "Tower A Lift 2");
        while (!v.isClickable()) v = (View) v.getParent();
        System.out.println("DBG " + v + " parent " + v.getParent() + " r=" + v.performClick());
        VibHost.run(100);
        assertTrue(a.isFinishing());
        assertEquals(10, shadowOf(a).getResultCode());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("id", 0));
        assertEquals("E-2", shadowOf(a).getResultIntent().getStringExtra("code"));
    }

    static void dump(View v) {
        System.out.println("DUMP " + v.getClass().getSimpleName() + " " + v.isShown() + " " + v.getWidth() + "x" + v.getHeight() + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
    }

    @Test
    public void recordIsPostedForThePickedElevator() throws Exception {
        StubServers s = VibHost.servers();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("internet", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", s.login("admin", "123456")).commit();
        File dir = new File(app.getFilesDir(), "vibrate_file/site E");
        dir.mkdirs();
        String record = "{\"Frequency\":250,\"Time\":1,\"HZ\":11,\"Datas\":[{\"ID\":1,\"X\":12,\"Y\":-8,\"Z\":16390}],\"MCUID\":\"3A7F0C21\"}";
        Files.write(new File(dir, "run6.json").toPath(), record.getBytes(StandardCharsets.UTF_8));
        int before = s.store.list("vibrationDatas").size();

        Intent i = new Intent(app, PostToServerActivity.class).putExtra("filePath", "site E/run6.json")
                .putExtra("pk_params", "{\"Max_Acce\":0.8}").putExtra("errCode", "E002").putExtra("pkMax", "12.5").putExtra("a95Max", "8.1");
        PostToServerActivity a = Robolectric.buildActivity(PostToServerActivity.class, i).setup().get();
        a.findViewById(R.id.select_Ele).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, 10, new Intent().putExtra("id", 1).putExtra("name", "B1 passenger").putExtra("code", "E-0001"));
        a.findViewById(R.id.btn_post).performClick();

        assertTrue(VibHost.until(() -> s.store.list("vibrationDatas").size() == before + 1, 8000));
        JsonObject posted = s.store.list("vibrationDatas").get(before);
        assertEquals(1, posted.get("elevatorID").getAsInt());
        assertTrue(posted.get("dataContent").getAsString().contains("3A7F0C21"));
        assertEquals("E002", posted.get("conclusionCodes").getAsString());
    }
}
