package com.elrivel.debug;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.debug.driver.activity.StepDriverMenuActivity;
import com.elrivel.debug.driver.activity.StepDriverParamGroupActivity;
import com.elrivel.debug.driver.activity.StepDriverParentActivity;
import com.elrivel.debug.driver.activity.StepDriverSampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubdevice.serialboard.SerialBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverTest {

    /** DEBUG-12: the mode choice needs a connected adapter, then opens the professional menu. */
    @Test
    public void modeChoiceNeedsTheAdapter() {
        DebugHost.start();
        ActivityController<StepDriverParentActivity> c = Robolectric.buildActivity(StepDriverParentActivity.class).setup();
        c.get().findViewById(R.id.debug_mode_professional).performClick();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        DebugHost.connect();
        c.get().findViewById(R.id.debug_mode_professional).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(StepDriverMenuActivity.class.getName(), next.getComponent().getClassName());
    }

    /** DEBUG-17: a parameter is read with its decimals and unit, and a typed value is written. */
    @Test
    public void parameterIsReadAndWritten() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        Intent i = new Intent().putExtra("tag", "control").putExtra("title", "Control parameters");
        ActivityController<StepDriverParamGroupActivity> c = Robolectric.buildActivity(StepDriverParamGroupActivity.class, i).setup();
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

    /** DEBUG-20: the open command moves the board's door, and the polled state shows it opened. */
    @Test
    public void simpleModeOpensTheDoor() {
        SerialBoard board = DebugHost.start();
        DebugHost.connect();
        ActivityController<StepDriverSampleActivity> c = Robolectric.buildActivity(StepDriverSampleActivity.class).setup();
        CheckBox opened = (CheckBox) c.get().binding.statueDoorOpened;
        assertTrue(DebugHost.until(() -> ((CheckBox) c.get().binding.statueDoorClosed).isChecked(), 6000));
        c.get().findViewById(R.id.action_open).performClick();
        assertTrue(DebugHost.click(DebugHost.dialog(), "OK"));
        assertTrue(DebugHost.until(opened::isChecked, 10000));
        assertEquals(1, board.register(217) & 1);
        c.pause();
    }
}
