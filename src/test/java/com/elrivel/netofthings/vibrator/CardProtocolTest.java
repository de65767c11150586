package com.elrivel.netofthings.vibrator;

import com.elrivel.netofthings.eocd_new.bean.EocdCalibrationBean;
import com.elrivel.netofthings.eocd_new.bean.EocdVersion;
import com.elrivel.netofthings.vibrator.bean.VibrateBean;
import com.elrivel.netofthings.vibrator.tools.ConnectEocdListener;
import com.elrivel.netofthings.vibrator.tools.ConnectEocdUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Triple;
import stubdevices.eocdcard.EocdCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The card client (ConnectEocdUtil) against the card stand-in: the rules the card screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class CardProtocolTest {
    private final Recorder rec = new Recorder();
    private ConnectEocdUtil util;

    @After
    public void close() {
        if (util != null) util.onDestroy();
    }

    private EocdCard connect() {
        EocdCard card = VibHost.card();
        util = new ConnectEocdUtil();
        util.connectEocdDevice(rec);
        assertTrue(VibHost.until(() -> rec.connected, 3000));
        return card;
    }

    /** Live samples drive the level check: a flat card reads |X|, |Y| at most 0.03 g; the version is read. */
    @Test
    public void liveSamplesAndVersion() {
        EocdCard card = connect();
        card.setTilt(900, -40);
        assertTrue(VibHost.until(() -> rec.live.size() > 3, 3000));
        VibrateBean last = rec.live.get(rec.live.size() - 1);
        assertTrue(Math.abs(last.getX() / 16384f) > 0.03f);
        assertTrue(Math.abs(last.getY() / 16384f) <= 0.03f);
        util.writeEocd("{\"version\":\"info\"}");
        assertTrue(VibHost.until(() -> rec.version != null, 3000));
        assertEquals("3A7F0C21", rec.version.getVersion().get(0).getMCUID());
        assertTrue(card.received().get(0).contains("\"run\":\"stop\""));
    }

    /** A connection the app closes ends the card's thread quietly: nothing reaches the crash reporter. */
    @Test
    public void closedConnectionEndsQuietly() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            Set<Thread> earlier = Thread.getAllStackTraces().keySet();
            EocdCard card = connect();
            assertTrue(VibHost.until(() -> !card.received().isEmpty(), 3000));
            util.onDestroy();
            assertTrue(VibHost.until(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("eocd-card-") && !earlier.contains(t)), 3000));
            assertEquals(List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** A card switched off while connected is reported as a lost connection. */
    @Test
    public void switchedOffCardIsReported() {
        EocdCard card = connect();
        assertTrue(VibHost.until(() -> !card.received().isEmpty(), 3000));
        card.stop();
        assertTrue(VibHost.until(() -> !rec.connected, 5000));
    }

    /** A run ends by itself; its upload carries every sample once, CRC-checked, then the stop flag. */
    @Test
    public void collectThenUploadEverySample() {
        EocdCard card = connect();
        util.sendOrder("{\"run\":[{\"time\":60,\"frequency\":250}]}", ConnectEocdUtil.EocdOrderType.StartCollect);
        assertTrue(VibHost.until(() -> rec.collectEnded, 5000));
        util.sendOrder("{\"data\":\"upload\"}", ConnectEocdUtil.EocdOrderType.upload);
        assertTrue(VibHost.until(() -> rec.flags.contains(1), 10000));
        assertEquals(Integer.valueOf(0), rec.flags.get(0));
        assertEquals(60 * 250, rec.uploaded.size());
        assertEquals(60 * 250, util.getMaxId());
        assertEquals(1, rec.uploaded.get(0).ID);
        int[] xyz = card.sample(7000, 250, 60);
        assertEquals(xyz[2], rec.uploaded.get(6999).getZ(), 0.0);
        assertTrue(card.received().contains("{\"ack\":\"config\"}"));
        // the ack goes out on its own thread after the stop line is handed on
        assertTrue(VibHost.until(() -> card.received().contains("{\"ack\":\"stop\"}"), 5000));
    }

    /** IDs lost on the way are asked again by range and arrive as additional data. */
    @Test
    public void lostIdsAreRequestedAgain() {
        EocdCard card = connect();
        card.setDropEvery(100);
        util.sendOrder("{\"run\":[{\"time\":60,\"frequency\":250}]}", ConnectEocdUtil.EocdOrderType.StartCollect);
        assertTrue(VibHost.until(() -> rec.collectEnded, 5000));
        util.sendOrder("{\"data\":\"upload\"}", ConnectEocdUtil.EocdOrderType.upload);
        assertTrue(VibHost.until(() -> rec.flags.contains(1), 10000));
        assertEquals(15000 - 150, rec.uploaded.size());
        util.writeAdditional("{\"data\":[{\"start\":100,\"end\":100},{\"start\":200,\"end\":300}]}",
                ConnectEocdUtil.EocdOrderType.additionanl);
        assertTrue(VibHost.until(() -> rec.flags.contains(4), 5000));
        assertEquals(1 + 101, rec.additional.size());
        assertEquals(List.of(100, 200), rec.additional.subList(0, 2));
        assertEquals(Integer.valueOf(300), rec.additional.get(101));
    }

    /** Self-check: 2 s of samples; each axis is the mean half-cycle peak in mg, gravity taken off Z. */
    @Test
    public void selfCheckComputesEachAxis() {
        EocdCard card = connect();
        card.setSpeed(1);
        List<Triple<Double, Double, Double>> result = new ArrayList<>();
        util.startAdjustment(t -> { result.add(t); return kotlin.Unit.INSTANCE; });
        assertTrue(VibHost.until(() -> !result.isEmpty(), 10000));
        Triple<Double, Double, Double> t = result.get(0);
        // the card stands still: X and Y read their tilt (120 and -80 raw = 7.3 and 4.9 mg) with a
        // little vibration; on Z gravity (16384) is taken off, leaving the vibration only
        assertEquals(7.3, t.getFirst(), 1.5);
        assertEquals(4.9, t.getSecond(), 1.5);
        assertTrue(t.getThird() < 1.5);
    }

    /** Calibration is read from the card and written back; the card keeps what was written. */
    @Test
    public void calibrationReadAndWrite() {
        EocdCard card = connect();
        util.sendOrder("{\"calibration\":\"info\"}", ConnectEocdUtil.EocdOrderType.CalibrationRead);
        assertTrue(VibHost.until(() -> rec.calibration != null, 3000));
        assertEquals(1.0f, rec.calibration.getCalibration().get(0).get("Z_gain"), 0f);
        util.sendOrder("{\"calibration_set\":[{\"X_gain\":1.02,\"Y_gain\":0.98,\"Z_gain\":1.0,\"X_offset\":3,\"Y_offset\":-2,\"Z_offset\":0}]}",
                ConnectEocdUtil.EocdOrderType.CalibrationWrite);
        assertTrue(VibHost.until(() -> rec.written != null, 3000));
        assertTrue(rec.written);
        assertEquals(1.02f, card.calibration().get("X_gain"), 1e-6f);
    }

    private static final class Recorder implements ConnectEocdListener {
        volatile boolean connected;
        volatile boolean collectEnded;
        volatile EocdVersion version;
        volatile EocdCalibrationBean calibration;
        volatile Boolean written;
        final List<VibrateBean> live = new CopyOnWriteArrayList<>();
        final List<VibrateBean> uploaded = new CopyOnWriteArrayList<>();
        final List<Integer> additional = new CopyOnWriteArrayList<>();
        final List<Integer> flags = new CopyOnWriteArrayList<>();

        @Override public void uploadData(List<? extends VibrateBean> items, int flag, int progress) {
            flags.add(flag);
            for (VibrateBean b : items) {
                if (flag == 3) additional.add(b.ID);
                else uploaded.add(b);
            }
        }
        @Override public void onSuccess() { connected = true; }
        @Override public void onConnect() { }
        @Override public void onFailure() { connected = false; }
        @Override public void onStatueInfo(String statueStr) { }
        @Override public void onCollectCallBack(boolean isStart) { if (!isStart) collectEnded = true; }
        @Override public void getEocdVersionInfo(EocdVersion info) { version = info; }
        @Override public void onReadCalibration(EocdCalibrationBean c) { calibration = c; }
        @Override public void onCalibration(VibrateBean vibrateBean) { live.add(vibrateBean); }
        @Override public void onWriteCalibration(boolean success) { written = success; }
    }
}
