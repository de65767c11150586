/*
 * Robolectric tests that drive the Commissioning, Add. Func. and Param. Sort tabs of the function
 * menu against a simulated board. The board, the function activity and its controller, the opened
 * list and the await and started helpers come from the LcdFunctionMenu base. Each test selects a
 * tab, waits until the board's menu path reaches that menu, clicks a row, then polls with
 * BoardHost.until or await until the board's state or the shown texts match. Dialogs are fetched
 * as the latest shown dialog right after the click that opens them, so the order of clicks decides
 * which dialog a step acts on.
 */
package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.IORedefinitionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ParameterModifyActivity;
import com.elrivel.netofthings.ttoperator.uiTT.TimeSetActivity;
import com.elrivel.netofthings.ttoperator.uiTT.UCMRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


/**
 * The function menu's Commissioning and Add. Func. tabs run the board's test
 * operations, set its clock, redefine its IO terminals, run UCM tests, switch the manual door and
 * read the parameter change history.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LcdTestOperateTest extends LcdFunctionMenu {
    public LcdTestOperateTest() {
        // Uses a board address that differs from the one LcdToolTest uses.
        super("00:11:22:33:44:77");
    }

    /** Shows tab i of the function menu and waits until it has steered the board into that menu. */
    private void tab(int i, String menu) {
        ((TabLayout) function.findViewById(R.id.tabs_nav)).getTabAt(i).select();
        // The current menu path is the failure message, so a failed wait shows where the board
        // stopped. The path must equal exactly the two entries.
        assertTrue(board.menuPath().toString(),
                BoardHost.until(5000, () -> board.menuPath().equals(Arrays.asList("Func. Select", menu))));
    }

    private void close(Dialog d) {
        // The 300 ms wait has a condition that is never true, so it always runs in full and lets
        // the close finish before the next check. Its result is ignored.
        d.findViewById(R.id.tv_close).performClick();
        BoardHost.until(300, () -> false);
    }

    @Test
    public void testOperationsShowTheBoardPages() {
        tab(2, "Commissioning");
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Term. Call"));
        await(8000, null, "Term. Call\n", "Car call 1,16\nFloor 3\n");
        // The mask 1 | 1 << 15 is 32769, bits 0 and 15, which stand for the car calls 1 and 16
        // shown in the dialog. Both bits must be set in calls[0].
        assertEquals(1 | 1 << 15, board.calls[0] & (1 | 1 << 15));
        close(ShadowDialog.getLatestDialog());
        // Closing the call dialog must return the board to the Commissioning menu before the next
        // row is clicked.
        assertTrue(BoardHost.until(3000, () -> board.menuPath().equals(Arrays.asList("Func. Select", "Commissioning"))));

        board.testOp.loadKg = 450;
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Load Adjust"));
        Dialog weight = ShadowDialog.getLatestDialog();
        // Waits until the status button has a tag before clicking it.
        assertTrue(BoardHost.until(8000, () -> weight.findViewById(R.id.weight_statue).getTag() != null));
        weight.findViewById(R.id.weight_statue).performClick();
        await(8000, null, "Load Status\n", "Load 45%\nWeight 450kg\n");
        close(ShadowDialog.getLatestDialog());
        // The status dialog is closed before the weight dialog, in the reverse order of opening.
        close(weight);
        assertTrue(BoardHost.until(3000, () -> board.menuPath().equals(Arrays.asList("Func. Select", "Commissioning"))));

        // With the rear door open, the expected texts pair "Door Closed" with the front and "Door
        // Open" with the rear.
        board.testOp.rearOpen = true;
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Door Operate"));
        await(8000, null, "F Open & Close", "Door Closed", "R Open & Close", "Door Open");
    }

    @Test
    public void boardTimeSetWithTheKeys() {
        // Moves the board clock three days back (259,200,000 ms), so its date differs from today
        // and the later check proves that the new time reached the board.
        board.testOp.clockOffset = -3L * 24 * 3600 * 1000;
        tab(4, "Add. Func.");
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Time Setup"));
        TimeSetActivity time = started(TimeSetActivity.class);
        // now() includes the offset, so this expects the board's shifted date, followed by a
        // space.
        await(8000, time, new SimpleDateFormat("yyyy-MM-dd ", Locale.US).format(new Date(board.testOp.now())));
        time.findViewById(R.id.time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Values are matched to the picker tags by index: 2027 goes to year and 30 goes to second.
        int[] pick = {2027, 3, 5, 10, 20, 30};
        String[] tags = {"year", "month", "day", "hour", "minute", "second"};
        for (int i = 0; i < tags.length; i++) {
            ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag(tags[i])).setValue(pick[i]);
        }
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, so 2 is March, which matches the 3 set on the picker. The
        // milliseconds keep their current value, which the 20 s tolerance absorbs.
        c.set(2027, 2, 5, 10, 20, 30);
        assertTrue(BoardHost.until(15000, () -> Math.abs(board.testOp.now() - c.getTimeInMillis()) < 20000));
        // The prefix "10:2" accepts any minute from 20 to 29, since time runs on after the set.
        await(4000, time, "2027-03-05 10:2");
    }

    @Test
    public void inputTerminalRedefined() {
        tab(4, "Add. Func.");
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Input sel"));
        IORedefinitionActivity io = started(IORedefinitionActivity.class);
        // Each row shows the terminal, its function name and its function number.
        await(10000, io, "X1\nXOL\n3\n", "X6\nXFireMan\n6\n");
        assertTrue(BoardHost.clickRow(io.getWindow().getDecorView(), "X2"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog first walks the board to the terminal.
        assertTrue(BoardHost.until(8000, () -> dialog.findViewById(R.id.empty_view).getVisibility() != android.view.View.VISIBLE));
        // Before the change, X2 holds function 4, XFL.
        await(3000, null, "X2=4:XFL\n");
        ((RadioGroup) dialog.findViewById(R.id.radio_item)).check(5);
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(BoardHost.until(10000, () -> board.testOp.inputs[1] == 5));
        await(3000, null, "X2=5:XZL\n");
    }

    @Test
    public void ucmTestRecorded() {
        board.speedMmS = 800;
        tab(4, "Add. Func.");
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "UCM Function"));
        Dialog ucm = ShadowDialog.getLatestDialog();
        // The UCM dialog first steers the board one level deeper, into UCM Function, before its
        // test buttons are used.
        assertTrue(BoardHost.until(8000, () -> board.menuPath().equals(Arrays.asList("Func. Select", "Add. Func.", "UCM Function"))));
        ucm.findViewById(R.id.up_test).performClick();
        await(8000, null, "Up Test\n", "Result OK\nDist 120mm\n");
        close(ShadowDialog.getLatestDialog());
        ucm.findViewById(R.id.record).performClick();
        UCMRecordActivity records = started(UCMRecordActivity.class);
        // The record date is today's date as yy-MM-dd, followed by a slash.
        await(8000, records, "Record no: 01\n", "Record date: " + new SimpleDateFormat("yy-MM-dd/", Locale.US).format(new Date()),
                "Record times: 1\n");
    }

    @Test
    public void manualDoorSwitchedOnWithCode() {
        tab(4, "Add. Func.");
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "ManipulateDoor"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(8000, null, "Enable\n");
        // The manual door switch starts off.
        assertTrue(!((Switch) dialog.findViewById(R.id.toggle)).isChecked());
        dialog.findViewById(R.id.content).performClick();
        // Clicking the content opens a second dialog. The wait holds until that dialog's code
        // field has a hint that begins with "Pls. Input".
        assertTrue(BoardHost.until(6000, () -> {
            EditText e = ShadowDialog.getLatestDialog().findViewById(R.id.edit_code);
            return e != null && e.getHint() != null && e.getHint().toString().startsWith("Pls. Input");
        }));
        Dialog code = ShadowDialog.getLatestDialog();
        String hint = ((EditText) code.findViewById(R.id.edit_code)).getHint().toString();
        ((EditText) code.findViewById(R.id.edit_code)).setText(hint.substring(hint.lastIndexOf(' ') + 1));
        code.findViewById(R.id.tv_sure).performClick();
        assertTrue(BoardHost.until(8000, () -> board.testOp.manualDoor));
        // This checks the first dialog's switch, which must follow the board's new state.
        assertTrue(BoardHost.until(4000, () -> ((Switch) dialog.findViewById(R.id.toggle)).isChecked()));
    }

    @Test
    public void parameterHistoryRead() {
        // The fields are parameter, original value, current value and time, in that order. They
        // appear in the rows as No. 0 and No. 1.
        board.testOp.history.add(new String[]{"F02", "6", "9", "26-12-01 09:30"});
        board.testOp.history.add(new String[]{"F05", "0.15", "0.20", "26-12-03 14:05"});
        tab(1, "Param. Sort");
        // The function activity is paused, and the record screen is built directly with its title
        // extra instead of being reached through a row click.
        functionController.pause();
        Intent intent = new Intent(function, ParameterModifyActivity.class).putExtra("title", "Modify Rec.");
        ActivityController<ParameterModifyActivity> c = Robolectric.buildActivity(ParameterModifyActivity.class, intent).setup();
        // Registered in the base's opened list, like the activities the base starts.
        opened.add(c);
        await(10000, c.get(), "No. 0\nParameter num: F02\nOriginal value: 6\nCurrent value: 9\nModify time: 26-12-01 09:30\n",
                "No. 1\nParameter num: F05\nOriginal value: 0.15\nCurrent value: 0.20\n");
    }

    /** A history longer than the 50 rows listed at first keeps each record in the row of its number. */
    @Test
    public void longParameterHistoryRead() {
        // 52 records, F00 to F51, each with its index as its current value. The last two fall past
        // the first 50 rows.
        for (int i = 0; i < 52; i++) {
            board.testOp.history.add(new String[]{String.format(Locale.US, "F%02d", i), "0", String.valueOf(i), "26-12-01 09:30"});
        }
        tab(1, "Param. Sort");
        functionController.pause();
        Intent intent = new Intent(function, ParameterModifyActivity.class).putExtra("title", "Modify Rec.");
        ActivityController<ParameterModifyActivity> c = Robolectric.buildActivity(ParameterModifyActivity.class, intent).setup();
        opened.add(c);
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        // Rows 50 and 51 must carry the records F50 and F51.
        assertTrue(BoardHost.until(10000, () -> row(list, 50).startsWith("No. 50\nParameter num: F50\n")
                && row(list, 51).startsWith("No. 51\nParameter num: F51\n")));
    }

    /** The texts of row n of the list, laid out at that row. */
    private static String row(RecyclerView list, int n) {
        // Scrolling alone creates no view holder. Measuring 720 px wide and at most 1000 px high,
        // then laying out, binds the row so that findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(n);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        StringBuilder sb = new StringBuilder();
        // A null holder yields an empty string, so the caller's wait keeps polling. Only direct
        // TextView children of the row are read, each followed by a newline.
        for (int i = 0; holder != null && i < ((ViewGroup) holder.itemView).getChildCount(); i++) {
            View v = ((ViewGroup) holder.itemView).getChildAt(i);
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append('\n');
            }
        }
        return sb.toString();
    }
}
