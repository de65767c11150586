package com.elrivel.netofthings.vibrator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.EocdInitialActivity;
import com.elrivel.netofthings.vibrator.activity.AnalysDateActivity;
import com.elrivel.netofthings.vibrator.activity.OriginDataActivity;
import com.elrivel.netofthings.vibrator.activity.ScanWifiActivity;
import com.elrivel.netofthings.vibrator.activity.SummaryActivity;
import com.elrivel.netofthings.vibrator.activity.VibroterActivity;
import com.elrivel.netofthings.vibrator.bean.SummaryBean;
import com.elrivel.netofthings.vibrator.fragment.DeviceFragment;
import com.elrivel.netofthings.vibrator.view.MyLineaChart;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubdevices.eocdcard.EocdCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Local records, raw curves of a record, the older screens started by intent. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

    /** A record file as the card screen saves it: 10 s at 250 Hz of the card's samples. */
    private static File record(String folder, String name) throws Exception {
        EocdCard card = VibHost.card();
        // Frequency 250 and Time 10 give 250 x 10 = 2500 samples, the loop bound below and the
        // entry count the chart tests check.
        StringBuilder sb = new StringBuilder("{\"Frequency\":250,\"Time\":10,\"HZ\":11,\"Datas\":[");
        // IDs run from 1 here, so ID 1001 sits at list index 1000; the older upload helper below
        // counts from 0 instead.
        for (int id = 1; id <= 2500; id++) {
            int[] xyz = card.sample(id, 250, 10);
            // A comma goes before every entry but the first, which keeps the array valid JSON.
            if (id > 1) sb.append(',');
            // Each entry carries EocdCard.crc over its axes and ID, as a sample saved from the
            // card would.
            sb.append("{\"ID\":").append(id).append(",\"X\":").append(xyz[0]).append(",\"Y\":").append(xyz[1])
                    .append(",\"Z\":").append(xyz[2]).append(",\"Check\":").append(EocdCard.crc(xyz[0], xyz[1], xyz[2], id)).append('}');
        }
        sb.append("],\"software\":\"EOCD-V2.1\",\"MCUID\":\"3A7F0C21\",\"verify\":\"c6ef\"}");
        // The folder name becomes a row of the record list, and the file name a row inside it once
        // the folder is opened.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vibrate_file/" + folder);
        // mkdirs also serves the tests that put two records in one folder; the second call finds
        // the folder already there.
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * Clicks the found view itself, not a clickable parent, so the text view must carry the
     * listener; false only when no view shows the text.
     */
    private static boolean clickText(View root, String text) {
        View v = VibHost.find(root, text);
        if (v == null) return false;
        v.performClick();
        return true;
    }

    /** The record list shows the folder, opens it, and a tap on the file opens its curves. */
    @Test
    public void recordListOpensTheCurves() throws Exception {
        record("site A", "run2.json");
        VibroterActivity a = Robolectric.buildActivity(VibroterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_list);
        assertTrue(VibHost.until(() -> VibHost.find(list, "site A") != null, 3000));
        // Only one folder exists in this test, so the first folder icon in the list is the one
        // just written.
        list.findViewById(R.id.img_folder_face).performClick();
        assertTrue(VibHost.until(() -> VibHost.find(list, "run2.json") != null, 3000));
        assertTrue(clickText(list, "run2.json"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EocdInitialActivity.class.getName(), next.getComponent().getClassName());
        // The record is handed on by its path relative to vibrate_file, folder and file joined by
        // a slash.
        assertEquals("site A/run2.json", next.getStringExtra("fileName"));
    }

    /** Deleting a record asks first, then removes the file. */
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
        // Still there after the delete tap: the tap only asks, and the file goes only once the
        // dialog's confirm button is pressed.
        assertTrue(f.exists());
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.queding)));
        assertTrue(VibHost.until(() -> !f.exists(), 2000));
    }

    /** A record deleted from an open folder stays gone when the folder is closed and opened again. */
    @Test
    public void deletedRecordStaysGoneWhenTheFolderReopens() throws Exception {
        // A second record keeps the folder alive after one file is deleted, so the folder can be
        // closed and reopened.
        record("site H", "run9.json");
        File f = record("site H", "run10.json");
        VibroterActivity a = Robolectric.buildActivity(VibroterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_list);
        assertTrue(VibHost.until(() -> VibHost.find(list, "site H") != null, 3000));
        View folder = list.findViewById(R.id.img_folder_face);
        folder.performClick();
        assertTrue(VibHost.until(() -> VibHost.find(list, "run10.json") != null, 3000));
        ((View) VibHost.find(list, "run10.json").getParent()).findViewById(R.id.img_delete).performClick();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.queding)));
        assertTrue(VibHost.until(() -> !f.exists(), 2000));
        // The first tap folds the open folder and the second unfolds it; the list rebuilt from
        // that must not bring back the deleted file.
        folder.performClick();
        VibHost.run(300);
        folder.performClick();
        // run9.json showing again marks the reopened folder as loaded, so the absence checked next
        // is not just a list still loading.
        assertTrue(VibHost.until(() -> VibHost.find(list, "run9.json") != null, 3000));
        assertNull(VibHost.find(list, "run10.json"));
    }

    /** The raw curves are the record's X, Y, Z in mg (raw x 0.061) against time. */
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
        // Index 1000 holds ID 1001 because IDs start at 1; at 250 Hz it lies at 1000 / 250 = 4.0 s
        // on the time axis.
        int[] xyz = VibHost.card().sample(1001, 250, 10);
        Entry e = set.getEntryForIndex(1000);
        assertEquals(4.0f, e.getX(), 0.01f);
        // The Y value is the raw Z times 0.061, within 0.05 mg of rounding.
        assertEquals(xyz[2] * 0.061f, e.getY(), 0.05f);
        assertFalse(((MyLineaChart) a.findViewById(R.id.chart_x)).getData().getDataSets().isEmpty());
    }

    /** A record without samples opens with empty charts. */
    @Test
    public void emptyRecordOpens() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vibrate_file/site L");
        dir.mkdirs();
        // Written by hand with an empty Datas array; the helper above always writes 2500 samples.
        Files.write(new File(dir, "run13.json").toPath(), "{\"Frequency\":250,\"Time\":10,\"HZ\":11,\"Datas\":[]}".getBytes(StandardCharsets.UTF_8));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EocdInitialActivity.class).putExtra("fileName", "site L/run13.json");
        Activity a = Robolectric.buildActivity(EocdInitialActivity.class, i).setup().get();
        VibHost.run(300);
        // No samples leave the chart without data, and the screen stays open instead of finishing.
        assertNull(((MyLineaChart) a.findViewById(R.id.chart_z)).getData());
        assertFalse(a.isFinishing());
    }

    /** The older chain by intent, from the raw curves of a record to its analysis by the calc server. */
    private static AnalysDateActivity olderAnalysis(String folder, String name) throws Exception {
        // Sets up the servers the analysis chain calls before any screen of the chain starts.
        VibHost.servers();
        record(folder, name);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OriginDataActivity.class).putExtra("fileName", folder + "/" + name);
        Activity origin = Robolectric.buildActivity(OriginDataActivity.class, i).setup().get();
        MyLineaChart z = origin.findViewById(R.id.chart_z);
        // The full 2500-point Z curve shows the record has been read before the analysis button is
        // pressed.
        assertTrue(VibHost.until(() -> z.getData() != null && z.getData().getEntryCount() == 2500, 8000));
        origin.findViewById(R.id.analys).performClick();
        Intent next = shadowOf(origin).getNextStartedActivity();
        AnalysDateActivity analysis = Robolectric.buildActivity(AnalysDateActivity.class, next).setup().get();
        // The detail image being shown marks the analysis as done; its bound is the longest of
        // these waits.
        assertTrue(VibHost.until(() -> analysis.findViewById(R.id.img_detail_x) != null && analysis.findViewById(R.id.img_detail_x).isShown(), 15000));
        return analysis;
    }

    /** The summary of the analysed values. */
    @Test
    public void olderAnalysisChain() throws Exception {
        AnalysDateActivity analysis = olderAnalysis("site J", "run11.json");
        analysis.findViewById(R.id.tvSummary).performClick();
        Intent summary = shadowOf(analysis).getNextStartedActivity();
        assertEquals(SummaryActivity.class.getName(), summary.getComponent().getClassName());
        java.util.List<?> rows = (java.util.List<?>) summary.getSerializableExtra("datas");
        boolean velocity = false;
        // Each row named Velocity overwrites the flag, so the last such row decides the check.
        for (Object o : rows) {
            SummaryBean b = (SummaryBean) o;
            // 0.8 m/s² for 1.5 s: about 1.2 m/s
            if (b.getName().startsWith("Velocity")) velocity = Math.abs(Double.parseDouble(b.getValueX()) - 1.2) < 0.3;
        }
        assertTrue(velocity);
        Activity s = Robolectric.buildActivity(SummaryActivity.class, summary).setup().get();
        // The summary screen itself must show the A95 row, not only carry it in the intent.
        assertNotNull(VibHost.find(s.getWindow().getDecorView(), "A95"));
    }

    /** The spectrum tab sends a window of the curve to the calc server and draws its spectrum. */
    @Test
    public void olderSpectrumTab() throws Exception {
        AnalysDateActivity analysis = olderAnalysis("site K", "run12.json");
        analysis.findViewById(R.id.rb_analys).performClick();
        // The chart is looked up inside the condition because it may not exist until the tab's
        // content has been built.
        assertTrue(VibHost.until(() -> {
            ScrollLinearChart chart = analysis.findViewById(R.id.chart_fourier);
            return chart != null && chart.getData() != null && chart.getData().getEntryCount() > 0;
        }, 10000));
    }

    /** The spectrum tab's raw X curve stays the same after the raw data tab has been shown. */
    @Test
    public void rawTabLeavesTheRawCurve() throws Exception {
        AnalysDateActivity analysis = olderAnalysis("site M", "run14.json");
        float[] max = new float[2];
        // Each round shows the spectrum tab, picks item 6 in the selection dialog and reads the
        // curve's maximum, then shows the raw data tab; the second round thus reads after the raw
        // tab.
        for (int round = 0; round < 2; round++) {
            analysis.findViewById(R.id.rb_analys).performClick();
            VibHost.run(300);
            analysis.findViewById(R.id.btn_select).performClick();
            shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);   // RAW X
            max[round] = ((ScrollLinearChart) analysis.findViewById(R.id.all_chart)).getData().getDataSetByIndex(0).getYMax();
            analysis.findViewById(R.id.rb_origin).performClick();
            VibHost.run(300);
        }
        // Zero tolerance: any change the raw data tab makes to the shared curve data shows up as a
        // different maximum.
        assertEquals(max[0], max[1], 0f);
    }

    /** The older card screen's WiFi search lists the card's network; joined with its password, the screen reaches the card. */
    @Test
    public void olderCardScreenJoinsTheCard() {
        EocdCard card = VibHost.card();
        // The coarse location permission is granted to the application beforehand, as a user would
        // have.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceFragment f = new DeviceFragment();
        // A bare FragmentActivity hosts the fragment; commitNow attaches it at once, so
        // requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.requireView().findViewById(R.id.exchange).performClick();
        // The WiFi search is started for a result, and that result is the only link between it and
        // the card screen.
        ShadowActivity.IntentForResult search = shadowOf(host).getNextStartedActivityForResult();
        ScanWifiActivity wifi = Robolectric.buildActivity(ScanWifiActivity.class, search.intent).setup().get();
        RecyclerView list = wifi.findViewById(R.id.wifi_list);
        assertTrue(VibHost.until(() -> VibHost.find(list, card.ssid) != null, 5000));
        // the neighbour's network is no card
        assertNull(VibHost.find(list, "Office-WiFi"));
        View row = VibHost.find(list, card.ssid);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The passphrase goes into the first EditText of the dialog, found depth-first.
        editText(dialog).setText(card.passphrase);
        assertTrue(clickText(dialog, wifi.getString(R.string.queding)));
        // Hands the search screen's result code and intent back to the host, as the system would
        // after the search closes.
        shadowOf(host).receiveResult(search.intent, shadowOf(wifi).getResultCode(), shadowOf(wifi).getResultIntent());
        // A line holding the stop order received by the card shows the card screen has reached it.
        assertTrue(VibHost.until(() -> card.received().stream().anyMatch(l -> l.contains("\"run\":\"stop\"")), 8000));
        f.requireView().findViewById(R.id.query_state).performClick();
        // The state query is checked by its toast, whose text must equal the R.string.empty
        // resource.
        assertTrue(VibHost.until(() -> wifi.getString(R.string.empty).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /**
     * Depth-first search; returns the first EditText under root in child order, or null when there
     * is none.
     */
    private static EditText editText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Turning the phone on the older analysis keeps the curves and the spectrum it showed. */
    @Test
    public void olderAnalysisSurvivesTurningThePhone() throws Exception {
        VibHost.servers();
        record("site N", "run15.json");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OriginDataActivity.class).putExtra("fileName", "site N/run15.json");
        Activity origin = Robolectric.buildActivity(OriginDataActivity.class, i).setup().get();
        MyLineaChart z = origin.findViewById(R.id.chart_z);
        assertTrue(VibHost.until(() -> z.getData() != null && z.getData().getEntryCount() == 2500, 8000));
        origin.findViewById(R.id.analys).performClick();
        org.robolectric.android.controller.ActivityController<AnalysDateActivity> c =
                Robolectric.buildActivity(AnalysDateActivity.class, shadowOf(origin).getNextStartedActivity()).setup();
        assertTrue(VibHost.until(() -> c.get().findViewById(R.id.img_detail_x) != null && c.get().findViewById(R.id.img_detail_x).isShown(), 15000));
        // The filter tab is shown and then the spectrum tab, so both have run before the turn.
        c.get().findViewById(R.id.rb_filter).performClick();
        VibHost.run(300);
        c.get().findViewById(R.id.rb_analys).performClick();
        VibHost.run(300);
        // recreate destroys this instance and builds a new one through the same controller;
        // c.get() returns the new instance afterwards.
        c.recreate();
        AnalysDateActivity again = c.get();
        assertTrue(VibHost.until(() -> {
            ScrollLinearChart chart = again.findViewById(R.id.chart_fourier);
            return chart != null && chart.getData() != null && chart.getData().getEntryCount() > 0;
        }, 10000));
        MyLineaChart velocity = again.findViewById(R.id.chart_x);
        assertTrue(velocity.getData() != null && velocity.getData().getEntryCount() > 0);
        // A dialog may have been shown and dismissed; only one still showing must not carry the
        // file-exception text.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!d.isShowing() || VibHost.find(d.getWindow().getDecorView(), again.getString(R.string.exception_file)) == null);
        }
        assertFalse(again.isFinishing());
    }

    /** Leaving the empty record list before its first load ends closes it quietly. */
    @Test
    public void leavingTheEmptyListAtOnce() {
        // Prepared as in the other tests that start the module's screens without the card screen.
        VibHost.consented();
        org.robolectric.android.controller.ActivityController<VibroterActivity> c = Robolectric.buildActivity(VibroterActivity.class).setup();
        VibHost.run(300);
        // a record saved elsewhere asks the list to reload; the user leaves before it has
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.elrivel.netofthings.vibrator.bean.EocdUpdateEvent(true));
        // Runs one queued main-looper task, so the reload the event asks for starts but has not
        // finished when the screen is torn down.
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        c.pause().stop().destroy();
        // Lets the remaining work run after destruction; the test passes when nothing throws and
        // the activity ends destroyed.
        VibHost.run(400);
        assertTrue(c.get().isDestroyed());
    }

    /** The card's upload as the older card screen gets it: samples 0..199 (the card counts from 0) without the missing ones. */
    private static com.elrivel.netofthings.vibrator.bean.WifiBean<Object> upload(int missFrom, int missTo) {
        java.util.List<com.elrivel.netofthings.vibrator.bean.VibrateBean> list = new java.util.ArrayList<>();
        for (int id = 0; id < 200; id++) {
            // The bounds are inclusive: upload(180, 198) drops 19 samples, upload(50, 69) drops
            // 20.
            if (id >= missFrom && id <= missTo) continue;
            com.elrivel.netofthings.vibrator.bean.VibrateBean b = new com.elrivel.netofthings.vibrator.bean.VibrateBean();
            b.setID(id);
            // Z is 16384 plus the ID, so every sample's Z differs and stays tied to its ID; only
            // ID and Z are set.
            b.setZ(16384 + id);
            list.add(b);
        }
        com.elrivel.netofthings.vibrator.bean.WifiBean<Object> w = new com.elrivel.netofthings.vibrator.bean.WifiBean<>();
        w.setDataType(com.elrivel.netofthings.vibrator.tools.EOCDWifiTool.DataType.uploadData);
        w.setData(list);
        return w;
    }

    /** A lossy upload taken again is patched from the first one, so the saved record holds every sample. */
    @Test
    public void lossyUploadIsPatchedFromTheFirstOne() throws Exception {
        VibHost.consented();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceFragment f = new DeviceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ((android.widget.TextView) f.requireView().findViewById(R.id.frequency)).setText("250");
        ((android.widget.TextView) f.requireView().findViewById(R.id.time_duration)).setText("60");
        com.elrivel.netofthings.vibrator.bean.WifiBean<Object> start = new com.elrivel.netofthings.vibrator.bean.WifiBean<>();
        start.setDataType(com.elrivel.netofthings.vibrator.tools.EOCDWifiTool.DataType.startUpload);
        start.setData(0);
        // The start-of-upload message opens the transfer that the upload messages below belong to.
        f.backDate(start);
        // the first upload lost its end; the user takes it again
        f.backDate(upload(180, 198));
        VibHost.run(100);
        // Confirming the dialog the lossy upload raised takes the upload again.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.queding)));
        // the second one lost a stretch that the first one has
        f.backDate(upload(50, 69));
        VibHost.run(100);
        // Exactly one record must be saved, in the shared folder under vibrate_file.
        File[] saved = new File(host.getFilesDir(), "vibrate_file/共享").listFiles();
        assertEquals(1, saved.length);
        com.google.gson.JsonArray datas = com.google.gson.JsonParser.parseString(new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("Datas");
        assertEquals(200, datas.size());
        // The patched record holds all 200 samples in ID order, 0 through 199, with no gap or
        // repeat.
        for (int id = 0; id < 200; id++) assertEquals(id, datas.get(id).getAsJsonObject().get("ID").getAsInt());
    }
}
