package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ttoperator.bord5021.ErrorActivity;
import com.elrivel.netofthings.ttoperator.bord5021.F5021CallActivity;
import com.elrivel.netofthings.ttoperator.bord5021.F5021IOActivity;
import com.elrivel.netofthings.ttoperator.bord5021.F5021ShaftActivity;
import com.elrivel.netofthings.ttoperator.bord5021.MainPageActivity;
import com.elrivel.netofthings.ttoperator.bord5021.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.bord5021.SpeedCurveActivity;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import stubdevices.board.Board5021Device;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The 5021 board tool's pages, each against the stand-in board behind one BLE peer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021ToolTest {
    private static final String MAC = "00:11:22:33:44:66";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    /** The 5021 tool connects through the scan screen, finds the board and shows its status. */
    @Test
    public void connectAndShowStatus() {
        Board5021Device board = Board5021Device.attach(MAC, "TT-5021", -1, "N5021Q V1.20");
        board.floor = 4;
        SPTool.put(RuntimeEnvironment.getApplication(), "userType", 0);
        controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = (MainPageActivity) controller.get();
        BoardHost.until(200, () -> false);

        activity.findViewById(R.id.tv_search).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(20, scan.getIntExtra("request", 0));
        ScanDeviceActivity scanActivity = Robolectric.buildActivity(ScanDeviceActivity.class, scan).setup().get();
        BoardHost.until(200, () -> false);
        RecyclerView list = scanActivity.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Probe, version and password level, then the monitor page polls A0/A8/A7.
        assertTrue(BoardHost.until(5000, () -> BoardHost.texts(activity).contains("Connected to TT-5021")
                && BoardHost.texts(activity).contains("N5021QV1.20")
                && BoardHost.texts(activity).contains("\n4\n")
                && BoardHost.texts(activity).contains("0.000m/s")));
        assertEquals(-1, com.elrivel.netofthings.ttoperator.bord5021.tools.Constant.getInstance().ttCode);
        assertEquals(com.elrivel.netofthings.ttoperator.bord5021.tools.Constant.BOARD_F3Q,
                com.elrivel.netofthings.ttoperator.bord5021.tools.Constant.getInstance().board);
    }

    /** A parameter group page reads a parameter from the board and writes a new value. */
    @Test
    public void readAndWriteParameter() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.passwordLevel = 1;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParamGroupActivity.class)
                .putExtra("title", "Lift Model").putExtra("indexes", new int[]{6, 11});
        controller = Robolectric.buildActivity(ParamGroupActivity.class, intent).setup();
        ParamGroupActivity activity = (ParamGroupActivity) controller.get();
        BoardHost.until(300, () -> false);
        assertTrue(BoardHost.texts(activity).contains("Lift Speed"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView current = dialog.findViewById(R.id.cur_value);
        assertTrue(BoardHost.until(3000, () -> current.getText().toString().contains("1.000 m/s")));
        ((EditText) dialog.findViewById(R.id.edit_modify)).setText("1.75");
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(BoardHost.until(3000, () -> board.params[6] == 1750));
        assertTrue(BoardHost.until(3000, () -> current.getText().toString().contains("1.750 m/s")));
        assertEquals(10, board.params[11]);
    }

    /** Confirming an empty field for a whole-number parameter writes nothing to the board. */
    @Test
    public void emptyValueIsNotWritten() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.passwordLevel = 1;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParamGroupActivity.class)
                .putExtra("title", "Lift Model").putExtra("indexes", new int[]{6, 11});
        controller = Robolectric.buildActivity(ParamGroupActivity.class, intent).setup();
        ParamGroupActivity activity = (ParamGroupActivity) controller.get();
        BoardHost.until(300, () -> false);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView current = dialog.findViewById(R.id.cur_value);
        assertTrue(BoardHost.until(3000, () -> current.getText().toString().contains("10")));
        ((EditText) dialog.findViewById(R.id.edit_modify)).setText("");
        dialog.findViewById(R.id.btn_sure).performClick();
        BoardHost.until(1000, () -> false);
        assertEquals(10, board.params[11]);
        dialog.dismiss();
    }

    /** The parameters page copies the board's table to a file and back; reset needs level 4. */
    @Test
    public void copyParametersToFileAndBack() throws Exception {
        // the app's file helpers find the files folder through CommonUtil, as after app start
        com.elrivel.baselib.tools.CommonUtil.getInstance().init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = (MainPageActivity) controller.get();
        Board5021Device board = BoardHost.connect5021(MAC);
        board.passwordLevel = 3;
        board.params[7] = 4321;
        activity.findViewById(R.id.rb_param).performClick();
        View root = activity.getWindow().getDecorView();
        assertTrue(BoardHost.until(4000, () -> BoardHost.texts(activity).contains("Level 3")));
        BoardHost.until(300, () -> false);

        // board to file: every F value read, then saved under the offered name
        assertTrue(BoardHost.clickRow(root, "Download Para"));
        tapInDialog(activity.getString(R.string.queding));
        QMUIProgressBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.progress_bar);
        assertTrue(BoardHost.until(20000, () -> bar.getProgress() == 250));
        bar.draw(new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)));
        BoardHost.until(200, () -> false);
        tapInDialog(activity.getString(R.string.save));
        List<File> files = FileUtil.printFiles(FileUtil.paramsPath);
        assertEquals(1, files.size());
        String json = new String(Files.readAllBytes(files.get(0).toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"F7\":4321") && json.contains("\"F249\":2490"));

        // file back to board
        board.params[7] = 1;
        assertTrue(BoardHost.clickRow(root, "Upload Para"));
        tapInDialog(activity.getString(R.string.queding));
        BoardHost.until(200, () -> false);
        tapInDialog(activity.getString(R.string.queding));
        QMUIProgressBar upBar = ShadowDialog.getLatestDialog().findViewById(R.id.progress_bar);
        assertTrue(BoardHost.until(20000, () -> upBar.getProgress() == 250));
        assertEquals(4321, board.params[7]);
        upBar.draw(new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)));
        tapInDialog("Close");

        // the super password (level 3) is the highest the board's passwords give: no reset offered
        assertFalse(BoardHost.clickRow(root, "Reset Allow"));
    }

    /** Logged in with the factory password (level 4), Reset Allow puts F6 back to 1.000 m/s. */
    @Test
    public void resetParametersAtLevel4() {
        controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = (MainPageActivity) controller.get();
        Board5021Device board = BoardHost.connect5021(MAC);
        board.params[6] = 1750;
        // level 0 at the first entry: the tool asks for a password
        assertTrue(BoardHost.until(4000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null));
        findEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(String.valueOf(Board5021Device.FACTORY_PASSWORD));
        tapInDialog(activity.getString(R.string.queding));
        assertTrue(BoardHost.until(4000, () -> BoardHost.texts(activity).contains("Level 4")));

        activity.findViewById(R.id.rb_param).performClick();
        BoardHost.until(300, () -> false);
        assertTrue(BoardHost.clickRow(activity.getWindow().getDecorView(), "Reset Allow"));
        tapInDialog(activity.getString(R.string.queding));
        assertTrue(BoardHost.until(3000, () -> board.params[6] == 1000));
    }

    /** Taps the view showing text in the dialog shown last. */
    private static void tapInDialog(String text) {
        View v = BoardHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        assertTrue(text, v != null && v.performClick());
        BoardHost.until(100, () -> false);
    }

    /** Logging in with a level-2 password on the settings page raises the level shown. */
    @Test
    public void loginRaisesLevel() {
        Board5021Device board = BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = (MainPageActivity) controller.get();
        activity.findViewById(R.id.rb_set).performClick();
        BoardHost.until(1000, () -> false);

        // A reply that a loaded machine holds up past the app's 150 ms wait reads as a failed login,
        // which the user answers by logging in again.
        boolean raised = false;
        for (int attempt = 0; attempt < 3 && !raised; attempt++) {
            activity.findViewById(R.id.rl_relogin).performClick();
            BoardHost.until(200, () -> false);
            QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
            EditText pwd = findEdit(dialog.getWindow().getDecorView());
            pwd.setText("2222");
            tapInDialog(activity.getString(R.string.queding));
            raised = BoardHost.until(4000, () -> board.passwordLevel == 2
                    && BoardHost.texts(activity).contains("Level 2"));
        }
        assertTrue(raised);
    }

    /** At level 4 the validity period picked in its dialog is what the settings page then reads. */
    @Test
    public void setValidityPeriod() {
        Board5021Device board = openSettingsAtLevel4();
        MainPageActivity activity = (MainPageActivity) controller.get();
        activity.findViewById(R.id.rl_valid).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        range.findViewById(R.id.start).performClick();
        pickDate(2027, 1, 8);
        range.findViewById(R.id.end).performClick();
        pickDate(2028, 6, 30);
        range.findViewById(R.id.tv_write).performClick();
        assertTrue(BoardHost.until(4000, () -> BoardHost.texts(activity).contains("2027-01-08~2028-06-30")));
        assertEquals("270108" + "280630", board.validStart + board.validEnd);
    }

    /** At level 4 the expiry reminder row turns the board's reminder off, and the box follows. */
    @Test
    public void expiryReminderSwitch() {
        Board5021Device board = openSettingsAtLevel4();
        MainPageActivity activity = (MainPageActivity) controller.get();
        CheckBox box = activity.findViewById(R.id.value_valid_mode);
        assertTrue(BoardHost.until(3000, box::isChecked));
        activity.findViewById(R.id.rl_valid_mode).performClick();
        assertTrue(BoardHost.until(3000, () -> !board.expiryReminder && !box.isChecked()));
    }

    /** The settings page of a board logged in at level 4, as after the factory password. */
    private Board5021Device openSettingsAtLevel4() {
        controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = (MainPageActivity) controller.get();
        Board5021Device board = BoardHost.connect5021(MAC);
        board.passwordLevel = 4;
        activity.findViewById(R.id.rb_set).performClick();
        assertTrue(BoardHost.until(4000, () -> BoardHost.texts(activity).contains("Level 4")));
        return board;
    }

    /** Turns the wheels of the date picker shown last and confirms. */
    private static void pickDate(int year, int month, int day) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        ((NumberPicker) picker.findViewWithTag("day")).setValue(day);
        picker.findViewWithTag("submit").performClick();
    }

    private static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The fault page reads the records from the board (code, floor, time). */
    @Test
    public void faultRecords() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.faultCodes[1] = 23;
        board.faultFloors[1] = 7;
        controller = Robolectric.buildActivity(ErrorActivity.class).setup();
        ErrorActivity activity = (ErrorActivity) controller.get();
        assertTrue(BoardHost.until(6000, () -> BoardHost.texts(activity).contains("23\n7\n2026-12-01 08:01:00")));
    }

    /** Registering a car call on the call page; the car answers it and the lamp goes out. */
    @Test
    public void registerCarCall() {
        Board5021Device board = BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(F5021CallActivity.class).setup();
        F5021CallActivity activity = (F5021CallActivity) controller.get();
        BoardHost.until(300, () -> false);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(4);
        BoardHost.until(100, () -> false);
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.inner).performClick();

        assertTrue(BoardHost.until(2000, () -> board.carCalls == 1L << 4 || board.floor > 1));
        // The page polls A0/A3; each status poll moves the car a floor until floor 5 clears the call.
        assertTrue(BoardHost.until(8000, () -> board.floor == 5 && board.carCalls == 0));
        assertEquals(1, board.starts);
    }

    /** The IO page lights the input lamps the board reports (X8 = car at floor 1's bit). */
    @Test
    public void inputLamps() {
        BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(F5021IOActivity.class).setup();
        F5021IOActivity activity = (F5021IOActivity) controller.get();
        View root = activity.getWindow().getDecorView();
        assertTrue(BoardHost.until(6000, () -> lamp(root, "X8") == Boolean.TRUE && lamp(root, "X0") == Boolean.FALSE));
    }

    /** State of the switch in the row named name, or null when no such row shows. */
    private static Boolean lamp(View v, String name) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (g.getChildCount() == 2 && g.getChildAt(0) instanceof TextView && g.getChildAt(1) instanceof Switch
                    && name.contentEquals(((TextView) g.getChildAt(0)).getText())) {
                return ((Switch) g.getChildAt(1)).isChecked();
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                Boolean b = lamp(g.getChildAt(i), name);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The shaft page reads each learnt position (slot n at n x 3000 mm on the stand-in). */
    @Test
    public void shaftPositions() {
        BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(F5021ShaftActivity.class).setup();
        F5021ShaftActivity activity = (F5021ShaftActivity) controller.get();
        assertTrue(BoardHost.until(8000, () -> BoardHost.texts(activity).contains("\n2\n6000\n")
                && BoardHost.texts(activity).contains("\n3\n9000\n")));
    }

    /** On an old-mode board (slot = row + 1) each row shows the position of its own slot. */
    @Test
    public void shaftPositionsOldMode() {
        BoardHost.connect5021(MAC);
        com.elrivel.netofthings.ttoperator.bord5021.tools.Constant.getInstance().onVersionChange("5021QV1.20");
        controller = Robolectric.buildActivity(F5021ShaftActivity.class).setup();
        F5021ShaftActivity activity = (F5021ShaftActivity) controller.get();
        assertTrue(BoardHost.until(8000, () -> BoardHost.texts(activity).contains("\n8\n27000\n")
                && BoardHost.texts(activity).contains("\n9\n30000\n")));
    }

    /** A pause while the positions are read (screen off) and a resume still reads every row. */
    @Test
    public void shaftReadingGoesOnAfterPause() {
        BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(F5021ShaftActivity.class).setup();
        F5021ShaftActivity activity = (F5021ShaftActivity) controller.get();
        assertTrue(BoardHost.until(3000, () -> BoardHost.texts(activity).contains("\n2\n6000\n")));
        controller.pause();
        BoardHost.until(300, () -> false);
        controller.resume();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(BoardHost.until(8000, () -> {
            list.scrollToPosition(71);
            return BoardHost.texts(activity).contains("\n71\n213000\n");
        }));
    }

    /** The speed graph follows the speed the board reports while the car runs. */
    @Test
    public void speedFollowsBoard() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.direction = 1;
        board.params[6] = 1600;
        controller = Robolectric.buildActivity(SpeedCurveActivity.class).setup();
        SpeedCurveActivity activity = (SpeedCurveActivity) controller.get();
        assertTrue(BoardHost.until(4000, () -> BoardHost.texts(activity).contains("1600")));
        board.direction = 0;
        assertTrue(BoardHost.until(4000, () -> !BoardHost.texts(activity).contains("1600")));
    }
}
