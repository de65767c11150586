/*
 * Runs VibroterActivity under Robolectric with the card from VibHost, walking the device tab as a
 * user would: connect, wait for the collect button, collect, confirm the upload, then name and
 * save the record. Most tests open the tab with rb_device, press connectDevice and wait until
 * tvPoint is enabled and reads start_collect; the connected() helper bundles these steps. Dialogs
 * come from ShadowDialog.getLatestDialog and their buttons are found by text with VibHost.find, so
 * each click first waits for the right dialog to show. Through VibHost the tests also shape what
 * the card sends, such as a tilt or a stop, and read what it kept, such as its calibration.
 */
package com.elrivel.netofthings.vibrator;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.eocd_new.EocdInitialActivity;
import com.elrivel.netofthings.vibrator.activity.VibroterActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubdevices.eocdcard.EocdCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card screen connects, checks the level, collects, uploads and saves a record. */
@RunWith(RobolectricTestRunner.class)
public class CardScreenTest {

    /**
     * Returns the latest dialog only while it is showing and contains viewId, otherwise null, so
     * polling skips an older or dismissed dialog that is still the latest one.
     */
    private static Dialog dialogWith(int viewId) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
    }

    @Test
    public void collectUploadAndSaveARecord() throws Exception {
        EocdCard card = VibHost.card();
        VibroterActivity a = Robolectric.buildActivity(VibroterActivity.class).setup().get();
        // rb_device switches to the device tab, and the 200 ms run lets the tab settle before
        // connectDevice is looked up.
        a.findViewById(R.id.rb_device).performClick();
        VibHost.run(200);
        a.findViewById(R.id.connectDevice).performClick();
        TextView point = a.findViewById(R.id.tvPoint);
        String start = a.getString(R.string.start_collect);
        assertTrue(VibHost.until(() -> point.isEnabled() && start.contentEquals(point.getText()), 5000));

        // Pressing tvPoint starts a collection. The test then waits up to 8 s for a dialog with
        // the stop_upload text and confirms it with the queding button.
        point.performClick();
        String ask = a.getString(R.string.stop_upload);
        assertTrue(VibHost.until(() -> ShadowDialog.getLatestDialog() != null
                && VibHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ask) != null, 8000));
        VibHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.queding)).performClick();

        // The save dialog is recognised by its tvSave view, and up to 15 s is allowed for it to
        // appear after the upload is confirmed.
        assertTrue(VibHost.until(() -> dialogWith(R.id.tvSave) != null, 15000));
        Dialog save = dialogWith(R.id.tvSave);
        ((EditText) save.findViewById(R.id.file_name)).setText("run1");
        save.findViewById(R.id.tvSave).performClick();
        VibHost.run(300);

        // The record lands in the default folder under vibrate_file, with .json appended to the
        // typed name run1.
        File record = new File(a.getFilesDir(), "vibrate_file/新建文件夹/run1.json");
        assertTrue(record.exists());
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(250, json.get("Frequency").getAsInt());
        assertEquals(120, json.get("Time").getAsInt());
        // 250 Hz for 120 s gives 250 × 120 = 30000 entries in Datas.
        assertEquals(250 * 120, json.getAsJsonArray("Datas").size());
        assertEquals("3A7F0C21", json.get("MCUID").getAsString());
        JsonObject first = json.getAsJsonArray("Datas").get(0).getAsJsonObject();
        // Entries carry no per field, and the first Z must equal the card's sample for ID 1 at 250
        // Hz over 120 s.
        assertFalse(first.has("per"));
        assertEquals(card.sample(1, 250, 120)[2], first.get("Z").getAsInt());
        // After saving, the screen starts EocdInitialActivity, passing the record's path relative
        // to vibrate_file as fileName.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EocdInitialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("新建文件夹/run1.json", next.getStringExtra("fileName"));
    }

    /** With the card away the connection fails and the connect section shows again. */
    @Test
    public void cardAwayShowsTheConnectSection() {
        EocdCard card = VibHost.card();
        // The card is stopped before the screen exists, so connecting fails; the expected result
        // is layoutSet showing again with the eocd_connect_card text.
        card.stop();
        VibroterActivity a = Robolectric.buildActivity(VibroterActivity.class).setup().get();
        a.findViewById(R.id.rb_device).performClick();
        VibHost.run(200);
        a.findViewById(R.id.connectDevice).performClick();
        assertTrue(VibHost.until(() -> a.findViewById(R.id.layoutSet).isShown(), 5000));
        assertTrue(VibHost.find(a.getWindow().getDecorView(), a.getString(R.string.eocd_connect_card)) != null);
    }

    /** Turning the phone on the device tab leaves one fragment of each tab, not new ones over the restored. */
    @Test
    public void turningThePhoneKeepsOneFragmentPerTab() {
        VibHost.card();
        // recreate() destroys the activity and builds a new one from its saved state, as turning
        // the phone would.
        ActivityController<VibroterActivity> c = Robolectric.buildActivity(VibroterActivity.class).setup();
        c.get().findViewById(R.id.rb_device).performClick();
        VibHost.run(200);
        c.recreate();
        VibHost.run(200);
        List<String> tabs = new ArrayList<>();
        // Names are sorted so the check does not depend on the manager's order; exactly one
        // fragment of each tab must remain.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) tabs.add(f.getClass().getSimpleName());
        Collections.sort(tabs);
        assertEquals(List.of("DateChildFragment", "EocdDeviceFragment"), tabs);
    }

    private static VibroterActivity connected() {
        VibroterActivity a = Robolectric.buildActivity(VibroterActivity.class).setup().get();
        a.findViewById(R.id.rb_device).performClick();
        VibHost.run(200);
        a.findViewById(R.id.connectDevice).performClick();
        TextView point = a.findViewById(R.id.tvPoint);
        String start = a.getString(R.string.start_collect);
        assertTrue(VibHost.until(() -> point.isEnabled() && start.contentEquals(point.getText()), 5000));
        return a;
    }

    /** A tilted card keeps the collect button disabled until it is level again. */
    @Test
    public void tiltedCardCannotCollect() {
        EocdCard card = VibHost.card();
        VibroterActivity a = connected();
        TextView point = a.findViewById(R.id.tvPoint);
        // A raw X of 900 is about 900 / 16384 ≈ 0.055 g, above the 0.03 g level bound used by the
        // card client tests. So tvPoint turns disabled and shows keep_standard, and it is enabled
        // again once the card is level.
        card.setTilt(900, 0);
        assertTrue(VibHost.until(() -> !point.isEnabled() && a.getString(R.string.keep_standard).contentEquals(point.getText()), 5000));
        card.setTilt(0, 0);
        assertTrue(VibHost.until(point::isEnabled, 5000));
    }

    /** Self-check and calibration: the axis values of a short run show; the password opens the card's gains, a new gain is written. */
    @Test
    public void selfCheckAndCalibration() {
        EocdCard card = VibHost.card();
        VibroterActivity a = connected();
        // The self-check is done when zAxisDate reads like Z:<number>mg and the latest dialog has
        // closed.
        a.findViewById(R.id.adjustmentDevice).performClick();
        TextView z = a.findViewById(R.id.zAxisDate);
        assertTrue(VibHost.until(() -> z.getText().toString().matches("Z:[0-9.]+mg") && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing(), 15000));

        // A long click on axisLine opens the password dialog; the first EditText found in it is
        // taken as the password field.
        a.findViewById(R.id.axisLine).performLongClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        EditText field = findEdit(pwd.getWindow().getDecorView());
        field.setText("123456");
        View ok = VibHost.find(pwd.getWindow().getDecorView(), a.getString(R.string.queding));
        while (!ok.isClickable()) ok = (View) ok.getParent();
        ok.performClick();
        EditText xGain = a.findViewById(R.id.editXGain);
        // layoutAdjustment shows once the password is accepted, and editXGain is filled with the
        // card's stored X gain, compared below within 1e-4.
        assertTrue(VibHost.until(() -> a.findViewById(R.id.layoutAdjustment).isShown() && xGain.getText().length() > 0, 5000));
        assertEquals(card.calibration().get("X_gain"), Float.parseFloat(xGain.getText().toString()), 1e-4f);
        xGain.setText("1.02");
        // btnWrite sends the edited gain, and the wait ends once the card's stored X_gain is 1.02.
        a.findViewById(R.id.btnWrite).performClick();
        assertTrue(VibHost.until(() -> Math.abs(card.calibration().get("X_gain") - 1.02f) < 1e-4f, 5000));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
