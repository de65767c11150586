package com.elrivel.netofthings.vibrator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.EocdInitialActivity;
import com.elrivel.netofthings.vibrator.activity.VibroterActivity;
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

/** VIB-1 local records and VIB-3 raw curves of a record. */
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
}
