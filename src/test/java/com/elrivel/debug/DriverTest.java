package com.elrivel.debug;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.debug.driver.activity.StepDriverFaultActivity;
import com.elrivel.debug.driver.activity.StepDriverFuncActivity;
import com.elrivel.debug.driver.activity.StepDriverIEParamActivity;
import com.elrivel.debug.driver.activity.StepDriverMenuActivity;
import com.elrivel.debug.driver.activity.StepDriverMonitorActivity;
import com.elrivel.debug.driver.activity.StepDriverStatueActivity;
import com.elrivel.debug.driver.activity.StepDriverParamGroupActivity;
import com.elrivel.debug.driver.activity.StepDriverParentActivity;
import com.elrivel.debug.driver.activity.StepDriverSampleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubdevices.serialboard.SerialBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverTest {

    @After
    public void closeScreens() {
        DebugHost.stop();
    }


    /** The mode choice needs a connected adapter, then opens the professional menu. */
    @Test
    public void modeChoiceNeedsTheAdapter() {
        DebugHost.start();
        ActivityController<StepDriverParentActivity> c = DebugHost.open(StepDriverParentActivity.class, null);
        c.get().findViewById(R.id.debug_mode_professional).performClick();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        DebugHost.connect();
        c.get().findViewById(R.id.debug_mode_professional).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(StepDriverMenuActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A parameter is read with its decimals and unit, and a typed value is written. */
    @Test
    public void parameterIsReadAndWritten() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        Intent i = new Intent().putExtra("tag", "control").putExtra("title", "Control parameters");
        ActivityController<StepDriverParamGroupActivity> c = DebugHost.open(StepDriverParamGroupActivity.class, i);
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        DebugHost.run(300);
        assertTrue(DebugHost.click(list, "F2.03|Door width"));
        assertTrue(DebugHost.until(() -> DebugHost.find(DebugHost.dialog(), "Current value: 900mm") != null, 5000));
        android.widget.EditText edit = DebugHost.dialog().findViewById(R.id.editValue);
        edit.setText("850.5");
        DebugHost.dialog().findViewById(R.id.btnWrite).performClick();
        assertTrue(DebugHost.until(() -> board.register(36) == 8505, 5000));
        assertTrue(DebugHost.until(() -> DebugHost.find(DebugHost.dialog(), "Current value: 850.5mm") != null, 5000));
    }

    /** A reply that comes after its request gave up, before the next request goes out, is not taken for the next one's. */
    @Test
    public void lateReplyIsNotTheNextRequests() throws Exception {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        com.elrivel.baselib.bluetooth.BleService ble = com.elrivel.baselib.bluetooth.BleService.getInstance();
        com.elrivel.debug.driver.util.MotorProtocol protocol = new com.elrivel.debug.driver.util.MotorProtocol();
        int before = board.frames.size();
        Thread first = new Thread(() -> ble.writeSync(protocol.packFrame_read(36), 1));
        first.start();
        first.join();
        while (board.frames.size() == before) shadowOf(android.os.Looper.getMainLooper()).runOneTask();   // the board answers late
        byte[][] reply = {null};
        Thread next = new Thread(() -> reply[0] = ble.writeSync(protocol.packFrame_read(40), 5000));
        next.start();
        while (next.getState() != Thread.State.TIMED_WAITING) Thread.sleep(5);
        assertTrue(DebugHost.until(() -> !next.isAlive(), 5000));
        assertEquals("28", new String(reply[0], 11, 2));
    }

    /** The open command moves the board's door, and the polled state shows it opened. */
    @Test
    public void simpleModeOpensTheDoor() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverSampleActivity> c = DebugHost.open(StepDriverSampleActivity.class, null);
        CheckBox opened = c.get().binding.statueDoorOpened;
        assertTrue(DebugHost.until(() -> c.get().binding.statueDoorClosed.isChecked(), 6000));
        c.get().findViewById(R.id.action_open).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        assertTrue(DebugHost.until(opened::isChecked, 10000));
        assertEquals(1, board.register(217) & 1);
    }

    /** The chosen motor type is kept and goes into every later frame. */
    @Test
    public void menuMotorTypeGoesIntoFrames() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverMenuActivity> c = DebugHost.open(StepDriverMenuActivity.class, null);
        c.get().findViewById(R.id.rb_rear).performClick();
        assertTrue(DebugHost.click(c.get().findViewById(R.id.debugMenus), "Monitor"));
        assertEquals(StepDriverMonitorActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        board.frames.clear();
        new com.elrivel.debug.driver.util.MotorProtocol().packFrame_read(1);
        DebugHost.open(StepDriverStatueActivity.class, null);
        assertTrue(DebugHost.until(() -> !board.frames.isEmpty(), 5000));
        assertEquals("02", new String(board.frames.get(0), 5, 2));
    }

    /** The port dialog shows the board's input and output bits. */
    @Test
    public void monitorShowsPorts() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        board.setRegister(209, 0);
        board.setRegister(210, 0);
        ActivityController<StepDriverMonitorActivity> c = DebugHost.open(StepDriverMonitorActivity.class, null);
        DebugHost.run(200);
        String none = null;
        assertTrue(DebugHost.click(c.get().findViewById(R.id.statueList), "Port status"));
        assertTrue(DebugHost.until(() -> DebugHost.dialog() != null
                && ((android.widget.TextView) DebugHost.dialog().findViewById(R.id.inValue)).length() > 0, 5000));
        none = ((android.widget.TextView) DebugHost.dialog().findViewById(R.id.inValue)).getText().toString();
        DebugHost.dialog().findViewById(R.id.imgClose).performClick();
        board.setRegister(209, 0x1F);
        assertTrue(DebugHost.click(c.get().findViewById(R.id.statueList), "Port status"));
        final String before = none;
        assertTrue(DebugHost.until(() -> DebugHost.dialog() != null
                && !before.contentEquals(((android.widget.TextView) DebugHost.dialog().findViewById(R.id.inValue)).getText())
                && ((android.widget.TextView) DebugHost.dialog().findViewById(R.id.inValue)).length() > 0, 5000));
    }

    /** The run status screen shows the board's registers with their units. */
    @Test
    public void statusShowsRegisters() {
        DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverStatueActivity> c = DebugHost.open(StepDriverStatueActivity.class, null);
        // the screen polls every 10 s: a pass whose replies were held up while the screen was set up
        // comes again only on the next poll, so the wait spans several polls
        assertTrue(DebugHost.until(() -> DebugHost.texts(c.get().getWindow().getDecorView()).contains("220 V")
                && DebugHost.texts(c.get().getWindow().getDecorView()).contains("1.2 A"), 25000));
        assertTrue(DebugHost.texts(c.get().getWindow().getDecorView()).contains("1.2 A"));
    }

    /** A stored fault is shown, cleared by the function, and gone on the next poll. */
    @Test
    public void faultIsShownAndCleared() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverFaultActivity> f = DebugHost.open(StepDriverFaultActivity.class, null);
        assertTrue(DebugHost.until(() -> DebugHost.texts(f.get().getWindow().getDecorView()).contains("Fault code 23"), 6000));
        f.pause();
        ActivityController<StepDriverFuncActivity> c = DebugHost.open(StepDriverFuncActivity.class, null);
        c.get().findViewById(R.id.clear_fault).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        assertTrue(DebugHost.until(() -> board.register(214) == 0, 5000));
        f.resume();
        assertTrue(DebugHost.until(() -> DebugHost.texts(f.get().getWindow().getDecorView()).contains("Fault code 0"), 6000));
        f.pause();
    }

    /** Each of the three fault slots shows its own board code. */
    @Test
    public void faultSlotsShowTheirOwnBoardCodes() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        board.setRegister(215, 5);
        board.setRegister(216, 9);
        ActivityController<StepDriverFaultActivity> f = DebugHost.open(StepDriverFaultActivity.class, null);
        assertTrue(DebugHost.until(() -> DebugHost.texts(f.get().getWindow().getDecorView()).contains("Board fault: 149"), 6000));
    }

    /** Self-learn stops the run, starts learning and reports the board's result. */
    @Test
    public void selfLearnFollowsTheBoard() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverFuncActivity> c = DebugHost.open(StepDriverFuncActivity.class, null);
        c.get().findViewById(R.id.self_study).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        assertTrue(DebugHost.until(() -> DebugHost.dialog() != null && DebugHost.dialog().findViewById(R.id.btn_start) != null
                && DebugHost.dialog().findViewById(R.id.btn_start).getVisibility() == android.view.View.VISIBLE, 6000));
        DebugHost.dialog().findViewById(R.id.btn_start).performClick();
        assertTrue(DebugHost.until(() -> DebugHost.find(DebugHost.dialog(), "Self-learn finished") != null, 12000));
        assertEquals(900, board.register(211));
    }

    /** The demo starts the board's own open/close cycle. */
    @Test
    public void demoStartsTheBoardCycle() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverFuncActivity> c = DebugHost.open(StepDriverFuncActivity.class, null);
        c.get().findViewById(R.id.self_demo).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        assertEquals(0, board.register(219));
        DebugHost.dialog().findViewById(R.id.btn_start).performClick();
        assertTrue(DebugHost.until(() -> DebugHost.find(DebugHost.dialog(), "Demo running") != null, 5000));
        assertEquals(1, board.register(219));
    }

    /** Parameters are exported to a named file and imported back into the board. */
    @Test
    public void parametersExportAndImport() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverIEParamActivity> c = DebugHost.open(StepDriverIEParamActivity.class, null);
        c.get().findViewById(R.id.btnExport).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        assertTrue(DebugHost.until(() -> DebugHost.dialog() != null && DebugHost.find(DebugHost.dialog(), "Enter name") != null, 30000));
        android.widget.EditText name = findEdit(DebugHost.dialog());
        name.setText("door1");
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        DebugHost.run(300);
        java.io.File file = new java.io.File(c.get().getFilesDir(), "driver_param/drive_param_door1.json");
        assertTrue(file.exists());
        board.setRegister(36, 1234);
        DebugHost.click(DebugHost.dialog(), "OK");
        assertTrue(DebugHost.click(c.get().findViewById(R.id.recyclerView), "drive_param_door1.json"));
        c.get().findViewById(R.id.btnImport).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        assertTrue(DebugHost.until(() -> board.register(36) == 9000, 30000));
        // the import goes on past F2.03: its worker ends with the done message, which shows after the last write
        assertTrue(DebugHost.until(() -> DebugHost.dialog() != null && DebugHost.find(DebugHost.dialog(), "Command done") != null, 30000));
    }

    /** Deleting a file listed above the checked one keeps that one checked for the import. */
    @Test
    public void deletingAFileAboveKeepsTheCheckedOne() throws Exception {
        DebugHost.start();
        java.io.File dir = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "driver_param");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, "drive_param_a.json").toPath(), "[]".getBytes());
        java.nio.file.Files.write(new java.io.File(dir, "drive_param_b.json").toPath(), "[]".getBytes());
        ActivityController<StepDriverIEParamActivity> c = DebugHost.open(StepDriverIEParamActivity.class, null);
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        DebugHost.run(300);
        String second = DebugHost.texts(list.getChildAt(1)).get(0);
        list.getChildAt(1).findViewById(R.id.itemView).performClick();
        list.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        DebugHost.run(300);
        c.get().findViewById(R.id.btnImport).performClick();
        assertTrue(DebugHost.find(DebugHost.dialog(), "是否将参数表:" + second + " 中的值导入到驱动?") != null);
    }

    private static android.widget.EditText findEdit(android.view.View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
