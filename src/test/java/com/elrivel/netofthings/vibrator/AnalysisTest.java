package com.elrivel.netofthings.vibrator;

import android.content.Intent;

import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.view.EocdDistanceRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubdevices.eocdcard.EocdCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VIB-4: a record is analysed by the calc server; the result is shown and cached. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    @Test
    public void recordIsAnalysedAndCached() throws Exception {
        VibHost.servers();
        EocdCard card = VibHost.card();
        StringBuilder sb = new StringBuilder("{\"Frequency\":250,\"Time\":10,\"HZ\":11,\"Datas\":[");
        for (int id = 1; id <= 2500; id++) {
            int[] xyz = card.sample(id, 250, 10);
            sb.append(id > 1 ? "," : "").append("{\"ID\":").append(id).append(",\"X\":").append(xyz[0])
                    .append(",\"Y\":").append(xyz[1]).append(",\"Z\":").append(xyz[2]).append('}');
        }
        sb.append("],\"software\":\"EOCD-V2.1\",\"MCUID\":\"3A7F0C21\",\"verify\":\"c6ef\"}");
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vibrate_file/site D");
        dir.mkdirs();
        Files.write(new File(dir, "run5.json").toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), EocdAnalysisActivity.class).putExtra("fileName", "site D/run5.json");
        Robolectric.buildActivity(EocdAnalysisActivity.class, i).setup();
        assertTrue(VibHost.until(() -> EocdDistanceRecord.getBean() != null, 20000));
        ResultBean r = EocdDistanceRecord.getBean();
        assertEquals(250, r.getFS());
        assertEquals(2500, r.getAXIS_Z().size());
        // 0.8 m/s² for 1.5 s: the car reaches about 1.2 m/s
        assertEquals(1.2, r.getVmax(), 0.3);
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vibrate_cache/site D/run5.json");
        assertTrue(VibHost.until(cache::exists, 3000));
    }
}
