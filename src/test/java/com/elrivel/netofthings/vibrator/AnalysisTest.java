/*
 * Drives the vibration analysis screens under Robolectric, using the servers and card from
 * VibHost. The shared helper logs in and writes a 10 s, 250 Hz record built from the card's
 * samples into the app's files. It then starts EocdAnalysisActivity on that record and waits until
 * the static EocdDistanceRecord bean and the report list exist, and each test works from that
 * screen. The report tests click the third visible more-anchor and build
 * EocdReportAnalysisActivity from the captured intent; the FFT test opens EocdFFTActivity the same
 * way. Each test uses its own folder and file name, so the cache files they check stay apart.
 */
package com.elrivel.netofthings.vibrator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.eocd_new.EocdFFTActivity;
import com.elrivel.netofthings.eocd_new.EocdReportAnalysisActivity;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord;
import com.elrivel.netofthings.vibrator.view.MyBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubdevices.eocdcard.EocdCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Analysis of a record by the calc server, the report detail, the FFT of a window. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    /** Writes a 10 s record of the card's samples and opens its analysis as EocdInitialActivity does. */
    private static EocdAnalysisActivity analyse(String folder, String name) throws Exception {
        // The login token is saved under TOKEN in the "internet" preferences before the activity
        // is built; commit writes it at once rather than in the background.
        stubserver.StubServers s = VibHost.servers();
        RuntimeEnvironment.getApplication().getSharedPreferences("internet", android.content.Context.MODE_PRIVATE).edit()
                .putString("TOKEN", s.login("admin", "123456")).commit();
        EocdCard card = VibHost.card();
        // Frequency 250 and Time 10 give 250 × 10 = 2500 samples, which is why the loop runs IDs 1
        // to 2500 and recordIsAnalysedAndCached expects 2500 Z values.
        StringBuilder sb = new StringBuilder("{\"Frequency\":250,\"Time\":10,\"HZ\":11,\"Datas\":[");
        for (int id = 1; id <= 2500; id++) {
            int[] xyz = card.sample(id, 250, 10);
            // A comma precedes every entry but the first, so the Datas array stays valid JSON;
            // each entry takes X, Y and Z from the card's sample for that ID at 250 Hz over 10 s.
            sb.append(id > 1 ? "," : "").append("{\"ID\":").append(id).append(",\"X\":").append(xyz[0])
                    .append(",\"Y\":").append(xyz[1]).append(",\"Z\":").append(xyz[2]).append('}');
        }
        sb.append("],\"software\":\"EOCD-V2.1\",\"MCUID\":\"3A7F0C21\",\"verify\":\"c6ef\"}");
        // The file goes under vibrate_file/<folder>/<name> in the app's files directory, the same
        // relative path the fileName extra passes; mkdirs creates the folder when it is missing.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vibrate_file/" + folder);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), EocdAnalysisActivity.class).putExtra("fileName", folder + "/" + name);
        // setup() takes the activity through create, start and resume before the wait below.
        EocdAnalysisActivity a = Robolectric.buildActivity(EocdAnalysisActivity.class, i).setup().get();
        // the record an earlier test's screen set stays (that screen is never destroyed): wait for
        // this screen's answer, its report page
        assertTrue(VibHost.until(() -> EocdDistanceRecord.getBean() != null && a.findViewById(R.id.recyclerView) != null, 20000));
        // Runs VibHost for 200 ms more before the caller inspects the screen.
        VibHost.run(200);
        return a;
    }

    /**
     * Depth-first walk that collects every view with the given id. A hidden view ends the walk of
     * its subtree, since none of its children can be shown, so hidden or gone rows never count.
     */
    private static void collectShown(View root, int id, List<View> out) {
        if (!root.isShown()) return;
        if (root.getId() == id) out.add(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) collectShown(g.getChildAt(i), id, out);
        }
    }

    @Test
    public void recordIsAnalysedAndCached() throws Exception {
        analyse("site D", "run5.json");
        // The result is read from the static bean that analyse waited for.
        ResultBean r = EocdDistanceRecord.getBean();
        assertEquals(250, r.getFS());
        assertEquals(2500, r.getAXIS_Z().size());
        // 0.8 m/s² for 1.5 s: the car reaches about 1.2 m/s
        assertEquals(1.2, r.getVmax(), 0.3);
        // The cache file is polled for up to 3 s rather than checked once, so a write that lands
        // after the result appears still passes.
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vibrate_cache/site D/run5.json");
        assertTrue(VibHost.until(cache::exists, 3000));
    }

    /** The limit page of the report compares the run's values with the limits; a new limit is kept. */
    @Test
    public void reportDetailTakesNewLimits() throws Exception {
        EocdAnalysisActivity a = analyse("site F", "run7.json");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The list is laid out through VibHost.layoutTall before the search, because collectShown
        // only counts views that report isShown.
        VibHost.layoutTall(list);
        List<View> more = new ArrayList<>();
        collectShown(list, R.id.img_more_anchor, more);
        // Three anchors must be visible; the third opens the limit page, and its intent carries
        // type 3.
        assertEquals(3, more.size());
        more.get(2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("type", 0));
        // Robolectric only records the started intent, so the report activity is built from it by
        // hand.
        Activity report = Robolectric.buildActivity(EocdReportAnalysisActivity.class, next).setup().get();
        VibHost.run(500);
        View root = report.getWindow().getDecorView();
        // vmax about 1.2 m/s against the calc server's speed limit
        double vmax = EocdDistanceRecord.getBean().getVmax();
        assertNotNull(VibHost.find(root, a.getString(R.string.eocd_report_max_value_speed)));

        VibHost.find(root, a.getString(R.string.limit_button)).performClick();
        ((EditText) report.findViewById(R.id.edit_speed)).setText("1.0");
        // The button is looked up inside the fram_limit panel so that this panel's btn_limit
        // confirms the typed limit of 1.0.
        report.findViewById(R.id.fram_limit).findViewById(R.id.btn_limit).performClick();
        VibHost.run(300);
        VibHost.layoutTall(report.findViewById(R.id.recyclerView));
        // With the limit at 1.0 the percentage is vmax × 100, rounded half-up to three places. If
        // parseDecimal gives 1.2, then 1.2 × 100 becomes 120.000 and then 120.0, so the label
        // sought is "120.0%↑".
        String percent = new java.math.BigDecimal(com.elrivel.netofthings.vibrator.tools.ProtoUtil.parseDecimal(vmax) * 100).setScale(3, java.math.RoundingMode.HALF_UP).doubleValue() + "%↑";
        assertNotNull(percent, VibHost.find(root, percent));
        // the analysis screen hears of the new limit and caches it with the result
        File cache = new File(a.getFilesDir(), "vibrate_cache/site F/run7.json");
        // The cache is parsed again on each poll; a read or parse failure while the file is absent
        // or half-written counts as not yet, not as a test error.
        assertTrue(VibHost.until(() -> {
            try {
                return new Gson().fromJson(new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8), ResultBean.class).getLimit_Speed() == 1.0;
            } catch (Exception e) {
                return false;
            }
        }, 3000));
    }

    /** A zero limit is refused with its toast; the limit panel stays open. */
    @Test
    public void zeroLimitIsRefused() throws Exception {
        EocdAnalysisActivity a = analyse("site H", "run9.json");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        VibHost.layoutTall(list);
        List<View> more = new ArrayList<>();
        collectShown(list, R.id.img_more_anchor, more);
        // Same path as the limit test, without checking the anchor count again.
        more.get(2).performClick();
        Activity report = Robolectric.buildActivity(EocdReportAnalysisActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        VibHost.run(500);
        VibHost.find(report.getWindow().getDecorView(), a.getString(R.string.limit_button)).performClick();
        ((EditText) report.findViewById(R.id.edit_speed)).setText("0");
        report.findViewById(R.id.fram_limit).findViewById(R.id.btn_limit).performClick();
        VibHost.run(300);
        // A zero speed limit must raise the speed_limit toast, and fram_limit must stay visible so
        // the value can be corrected.
        assertEquals(a.getString(R.string.speed_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, report.findViewById(R.id.fram_limit).getVisibility());
    }

    /** The FFT of a 4 s window of the low-pass X curve peaks at the card's 6 Hz sway. */
    @Test
    public void fftOfAWindowFindsTheSway() throws Exception {
        EocdAnalysisActivity a = analyse("site G", "run8.json");
        // btn_report and then rb_lp select the low-pass curves before fftX asks for the X FFT.
        a.findViewById(R.id.btn_report).performClick();
        a.findViewById(R.id.rb_lp).performClick();
        VibHost.run(300);
        a.findViewById(R.id.fftX).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity fft = Robolectric.buildActivity(EocdFFTActivity.class, next).setup().get();
        VibHost.run(300);
        fft.findViewById(R.id.textRound).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        // the chooser's rows take the click, not their labels
        View item = VibHost.find(choose.getWindow().getDecorView(), "4");
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        MyBarChart chart = fft.findViewById(R.id.chartFourier);
        assertTrue(VibHost.until(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0, 10000));
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        BarEntry peak = set.getEntryForIndex(0);
        // Linear scan for the highest bar; the strict comparison keeps the first of equal peaks.
        // The peak's X is its frequency in Hz, expected at 6 ± 0.5.
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() > peak.getY()) peak = set.getEntryForIndex(i);
        }
        assertEquals(6.0, peak.getX(), 0.5);
        // Exactly one marker point is expected on the chart once the window is picked.
        assertEquals(1, chart.getMarkerPoints().size());
    }
}
