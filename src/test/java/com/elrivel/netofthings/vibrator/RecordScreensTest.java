package com.elrivel.netofthings.vibrator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.EocdInitialActivity;
import com.elrivel.netofthings.eocd_new.EocdEmptyActivity;
import com.elrivel.netofthings.vibrator.activity.AnalysDateActivity;
import com.elrivel.netofthings.vibrator.activity.OriginDataActivity;
import com.elrivel.netofthings.vibrator.activity.ScanWifiActivity;
import com.elrivel.netofthings.vibrator.activity.SummaryActivity;
import com.elrivel.netofthings.vibrator.activity.VibroterActivity;
import com.elrivel.netofthings.vibrator.bean.SummaryBean;
import com.elrivel.netofthings.vibrator.fragment.DeviceFragment;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubdevices.eocdcard.EocdCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIB-1 local records, VIB-3 raw curves of a record, VIB-14/15/18 the older screens started by intent. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

    /** A record file as the card screen saves it: 10 s at 250 Hz of the card's samples. */
    private static File record(String folder, String name) throws Exception {
        EocdCard card = VibHost.card();
        StringBuilder sb = new StringBuilder("{\"Frequency\":250,\"Time\":10,\"HZ\":11,\"Datas\":[");
        for (int id = 1; id <= 2500; id++) {
            int[] xyz = card.sample(id, 250, 10);
            if (id > 1) sb.append(',');
            sb.append("{\"ID\":").append(id).append(",\"X\":").append(xyz[0]).append(",\"Y\":").append(xyz[1])
                    .append(",\"Z\":").append(xyz[2]).append(",\"Check\":").append(EocdCard.crc(xyz[0], xyz[1], xyz[2], id)).append('}');
        }
        sb.append("],\"software\":\"EOCD-V2.1\",\"MCUID\":\"3A7F0C21\",\"verify\":\"c6ef\"}");
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vibrate_file/" + folder);
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static boolean clickText(View root, String text) {
        View v = VibHost.find(root, text);
        if (v == null) return false;
        v.performClick();
        return true;
    }

    /** VIB-1: the record list shows the folder, opens it, and a tap on the file opens its curves. */
    @Test
    public void recordListOpensTheCurves() throws Exception {
        record("site A", "run2.json");
        VibroterActivity a = Robolectric.buildActivity(VibroterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_list);
        assertTrue(VibHost.until(() -> VibHost.find(list, "site A") != null, 3000));
        list.findViewById(R.id.img_folder_face).performClick();
        assertTrue(VibHost.until(() -> VibHost.find(list, "run2.json") != null, 3000));
        assertTrue(clickText(list, "run2.json"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EocdInitialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("site A/run2.json", next.getStringExtra("fileName"));
    }

    /** VIB-1: deleting a record asks first, then removes the file. */
    @Test
    public void deleteRemovesTheRecord() throws Exception {
        File f = record("site B", "run3.json");
        VibroterActivity a = Robolectric.buildActivity(VibroterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_list);
        assertTrue(VibHost.until(() -> VibHost.find(list, "site B") != null, 3000));
        list.findViewById(R.id.img_folder_face).performClick();
        assertTrue(VibHost.until(() -> VibHost.find(list, "run3.json") != null, 3000));
        View row = (View) VibHost.find(list, "run3.json").getParent();
        row.findViewById(R.id.img_delete).performClick();
        assertTrue(f.exists());
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.queding)));
        assertTrue(VibHost.until(() -> !f.exists(), 2000));
    }

    /** VIB-3: the raw curves are the record's X, Y, Z in mg (raw x 0.061) against time. */
    @Test
    public void rawCurvesInMg() throws Exception {
        record("site C", "run4.json");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EocdInitialActivity.class).putExtra("fileName", "site C/run4.json");
        Activity a = Robolectric.buildActivity(EocdInitialActivity.class, i).setup().get();
        VibHost.run(300);
        MyLineaChart z = a.findViewById(R.id.chart_z);
        assertNotNull(z.getData());
        ILineDataSet set = z.getData().getDataSetByIndex(0);
        assertEquals(2500, set.getEntryCount());
        int[] xyz = VibHost.card().sample(1001, 250, 10);
        Entry e = set.getEntryForIndex(1000);
        assertEquals(4.0f, e.getX(), 0.01f);
        assertEquals(xyz[2] * 0.061f, e.getY(), 0.05f);
        assertFalse(((MyLineaChart) a.findViewById(R.id.chart_x)).getData().getDataSets().isEmpty());
    }

    /** VIB-15: the older chain by intent: raw curves of a record, its analysis by the calc server, the summary of the values. */
    @Test
    public void olderAnalysisChain() throws Exception {
        VibHost.servers();
        record("site J", "run11.json");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OriginDataActivity.class).putExtra("fileName", "site J/run11.json");
        Activity origin = Robolectric.buildActivity(OriginDataActivity.class, i).setup().get();
        MyLineaChart z = origin.findViewById(R.id.chart_z);
        assertTrue(VibHost.until(() -> z.getData() != null && z.getData().getEntryCount() == 2500, 8000));
        origin.findViewById(R.id.analys).performClick();
        Intent next = shadowOf(origin).getNextStartedActivity();
        Activity analysis = Robolectric.buildActivity(AnalysDateActivity.class, next).setup().get();
        assertTrue(VibHost.until(() -> analysis.findViewById(R.id.img_detail_x) != null && analysis.findViewById(R.id.img_detail_x).isShown(), 15000));
        analysis.findViewById(R.id.tvSummary).performClick();
        Intent summary = shadowOf(analysis).getNextStartedActivity();
        assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
        java.util.List<?> rows = (java.util.List<?>) summary.getSerializableExtra("datas");
        boolean velocity = false;
        for (Object o : rows) {
            SummaryBean b = (SummaryBean) o;
            // 0.8 m/s² for 1.5 s: about 1.2 m/s
            if (b.getName().startsWith("Velocity")) velocity = Math.abs(Double.parseDouble(b.getValueX()) - 1.2) < 0.3;
        }
        assertTrue(velocity);
        Activity s = Robolectric.buildActivity(SummaryActivity.class, summary).setup().get();
        assertNotNull(VibHost.find(s.getWindow().getDecorView(), "A95"));
    }

    /** VIB-14 and VIB-18: the older card screen joins the card's WiFi and talks to the card; the WiFi list and the empty screen start by intent. */
    @Test
    public void olderCardScreenAndEmptyScreen() {
        EocdCard card = VibHost.card();
        Robolectric.buildActivity(EocdEmptyActivity.class).setup();
        Activity wifi = Robolectric.buildActivity(ScanWifiActivity.class).setup().get();
        assertNotNull(wifi.findViewById(R.id.wifi_list));

        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        DeviceFragment f = new DeviceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // the host's part: the phone joins the card's access point
        android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("STEP-EOCD-01");
        shadowOf(wm).setConnectionInfo(info);
        android.net.NetworkInfo ni = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        host.sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, ni));
        assertTrue(VibHost.until(() -> card.received().stream().anyMatch(l -> l.contains("\"run\":\"stop\"")), 8000));
        VibHost.run(300);
        f.requireView().findViewById(R.id.query_state).performClick();
        assertTrue(VibHost.until(() -> card.received().stream().anyMatch(l -> l.contains("\"status\":\"upload\"")), 5000));
    }
}
