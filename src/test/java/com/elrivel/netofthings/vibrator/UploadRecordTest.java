package com.elrivel.netofthings.vibrator;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.vibrator.activity.CCurveActivity;
import com.elrivel.netofthings.vibrator.activity.CompareActivity;
import com.elrivel.netofthings.vibrator.activity.ConfigActivity;
import com.elrivel.netofthings.vibrator.activity.EleDateActivity;
import com.elrivel.netofthings.vibrator.activity.IntegratedActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonParser;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertNotNull;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Upload a record for a picked elevator; the records, faults, comparisons, limits and web page of an elevator. */
@RunWith(RobolectricTestRunner.class)
public class UploadRecordTest {

    /** The elevator list comes from the server; a tap returns the elevator to the caller. */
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
        v.performClick();
        assertTrue(a.isFinishing());
        assertEquals(10, shadowOf(a).getResultCode());
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("id", 0));
        assertEquals("E-2", shadowOf(a).getResultIntent().getStringExtra("code"));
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
        assertEquals("B1 passenger", posted.get("dataTitle").getAsString());
        assertTrue(posted.get("dataContent").getAsString().contains("3A7F0C21"));
        assertEquals("E002", posted.get("conclusionCodes").getAsString());
    }

    /** Signs in on the stand-in server and opens the vibration records of elevator 1 as the monitor list does. */
    private static EleDateActivity records(StubServers s) {
        RuntimeEnvironment.getApplication().getSharedPreferences("internet", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", s.login("admin", "123456")).putInt("UserId", 1).commit();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EleDateActivity.class)
                .putExtra("id", 1).putExtra("nodeCode", "N-01").putExtra("dtuCode", "DTU-0001").putExtra("name", "Tower A Lift 1");
        return Robolectric.buildActivity(EleDateActivity.class, i).setup().get();
    }

    /** A second record of elevator 1: the seeded run with other maxima. */
    private static int secondRecord(StubServers s, double vmax) {
        JsonObject copy = s.store.get("vibrationDatas", 1).deepCopy();
        JsonObject max = JsonParser.parseString(copy.get("pkpkMax").getAsString()).getAsJsonObject();
        max.addProperty("Max Velocity(m/sec)", vmax);
        copy.addProperty("pkpkMax", max.toString());
        copy.addProperty("id", 0);
        int id = s.store.put("vibrationDatas", copy).get("id").getAsInt();
        copy.addProperty("pkid", id);
        return id;
    }

    /** The records and the EOCD faults of the elevator come from the server; a record opens its analysis. */
    @Test
    public void recordsAndFaultsOfAnElevator() {
        EleDateActivity a = records(VibHost.servers());
        View root = a.getWindow().getDecorView();
        assertTrue(VibHost.until(() -> VibHost.find(root, "250Hz/12s") != null, 8000));
        assertTrue(VibHost.until(() -> VibHost.find(root, "E003") != null, 8000));
        View row = VibHost.find(root, "250Hz/12s");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EocdAnalysisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("PKID", 0));
    }

    /** Two checked records are compared by their maxima and by their curves. */
    @Test
    public void checkedRecordsAreCompared() {
        StubServers s = VibHost.servers();
        int second = secondRecord(s, 2.345);
        EleDateActivity a = records(s);
        View root = a.getWindow().getDecorView();
        assertTrue(VibHost.until(() -> VibHost.find(root, "250Hz/12s") != null, 8000));
        a.findViewById(R.id.btn_compare).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        VibHost.run(200);
        VibHost.layoutTall(list);
        // the seeded run and its copy (other tests of this class may add records)
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (VibHost.find(list.getChildAt(i), "250Hz/12s") == null) continue;
            ((CheckBox) list.getChildAt(i).findViewById(R.id.check_box)).setChecked(true);
            n++;
        }
        assertEquals(2, n);
        VibHost.find(root, a.getString(R.string.compare_checked)).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        VibHost.find(choose.getWindow().getDecorView(), a.getString(R.string.summary)).performClick();
        Intent summary = shadowOf(a).getNextStartedActivity();
        CompareActivity compare = Robolectric.buildActivity(CompareActivity.class, summary).setup().get();
        RecyclerView rows = compare.findViewById(R.id.recycler);
        assertTrue(VibHost.until(() -> rows.getAdapter().getItemCount() == 2, 8000));
        VibHost.layoutTall(rows);
        assertNotNull(VibHost.find(rows, "2.345"));
        assertNotNull(VibHost.find(compare.getWindow().getDecorView(), String.valueOf(second)));

        VibHost.find(root, a.getString(R.string.compare_checked)).performClick();
        VibHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.curve)).performClick();
        Intent curve = shadowOf(a).getNextStartedActivity();
        CCurveActivity c = Robolectric.buildActivity(CCurveActivity.class, curve).setup().get();
        LineChart chart2 = c.findViewById(R.id.chart_2);
        assertTrue(VibHost.until(() -> chart2.getData() != null && chart2.getData().getEntryCount() > 0, 15000));
        // 12 s at 250 Hz, the raw X of the record
        assertEquals(3000, chart2.getData().getDataSetByIndex(0).getEntryCount());
    }

    /** Compare mode: a row scrolled away from a checked record and shown for another shows that one unchecked. */
    @Test
    public void checkStaysWithItsRecord() {
        StubServers s = VibHost.servers();
        for (int i = 0; i < 10; i++) {
            JsonObject copy = s.store.get("vibrationDatas", 1).deepCopy();
            copy.addProperty("id", 0);
            copy.addProperty("dataDesc", "Door run " + i);
            copy.addProperty("pkid", s.store.put("vibrationDatas", copy).get("id").getAsInt());
        }
        EleDateActivity a = records(s);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(VibHost.until(() -> list.getAdapter().getItemCount() > 10, 8000));
        a.findViewById(R.id.btn_compare).performClick();
        VibHost.run(200);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        // scrolled row by row to the end, the rows are reused for the later records
        for (int step = 0; step < list.getAdapter().getItemCount(); step++) {
            list.scrollBy(0, list.getChildAt(0).getHeight());
            VibHost.run(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (list.getChildAdapterPosition(row) > 0)
                    assertFalse(((CheckBox) row.findViewById(R.id.check_box)).isChecked());
            }
        }
    }

    /** The limits of the elevator are read from and saved to the server. */
    @Test
    public void limitsAreSavedForTheElevator() {
        StubServers s = VibHost.servers();
        EleDateActivity a = records(s);
        a.findViewById(R.id.tvConfig).performClick();
        Intent next = shadowOf(a).getNextStartedActivityForResult().intent;
        ConfigActivity c = Robolectric.buildActivity(ConfigActivity.class, next).setup().get();
        EditText pkH = c.findViewById(R.id.edit_pk_h);
        assertTrue(VibHost.until(() -> "15.0".equals(pkH.getText().toString()), 8000));
        pkH.setText("25");
        c.findViewById(R.id.btn_save).performClick();
        assertTrue(VibHost.until(() -> s.store.list("configSettings").stream()
                .anyMatch(o -> o.get("elevatorId").getAsInt() == 1 && o.get("settingType").getAsInt() == 101
                        && o.get("settingValue").getAsDouble() == 25.0), 8000));
    }

    /** The EOCD operation page is opened for the elevator's DTU and node and the signed-in user. */
    @Test
    public void eocdOperationPage() {
        EleDateActivity a = records(VibHost.servers());
        a.findViewById(R.id.eocd_collect).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        IntegratedActivity web = Robolectric.buildActivity(IntegratedActivity.class, next).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("dtuCode=DTU-0001") && url.contains("nodeCode=N-01") && url.contains("userId=1"));
    }
}
