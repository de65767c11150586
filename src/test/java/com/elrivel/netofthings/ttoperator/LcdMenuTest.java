package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.DiagnosisActivity;
import com.elrivel.netofthings.ttoperator.uiTT.DisplayFloorActivity;
import com.elrivel.netofthings.ttoperator.uiTT.LvlMicroAdjActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ServerTimeFloorActivity;
import com.elrivel.netofthings.ttoperator.uiTT.NetControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;


/** Diagnosis, network control and adjust screens of the LCD tool's function menu. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LcdMenuTest extends LcdFunctionMenu {
    public LcdMenuTest() {
        super("00:11:22:33:44:67");
    }

    /** Whether the switch with the id in the list row of a floor ("5F") is on; the list is laid out at that row. */
    private static boolean flag(View root, String floor, int switchId) {
        // A row not yet bound reads as off; callers retry through until, which re-lays the list
        // each time.
        View row = rowOf(root, floor);
        return row != null && ((Switch) row.findViewById(switchId)).isChecked();
    }

    private static View rowOf(View root, String floor) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            // The label minus its last letter gives the floor; floors sit from position 0, so
            // "14F" scrolls to position 13.
            list.scrollToPosition(Integer.parseInt(floor.substring(0, floor.length() - 1)) - 1);
            // Scrolling alone creates no children; measuring at 720 wide and at most 1000 high and
            // laying out binds the rows around that position.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 720, list.getMeasuredHeight());
            // Only rows bound by that layout are checked.
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                TextView tv = item.findViewById(R.id.tv_floor);
                if (tv != null && floor.contentEquals(tv.getText())) {
                    return item;
                }
            }
            // The search ends at the first shown list, even if that list has no such row.
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = rowOf(((ViewGroup) root).getChildAt(i), floor);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void diagnosisReadsFloorFlagsAndBalanceTests() {
        board.calls[1] |= 1 << 4;          // up call at floor 5
        board.diag.blocked |= 1L << 6;     // floor 7 blocked
        board.params[20] = 40;             // balance coefficient
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Self-diagnosis"));
        DiagnosisActivity diagnosis = started(DiagnosisActivity.class);
        TabLayout tabs = diagnosis.findViewById(R.id.tabs_nav);
        // The tab titles come from the board, so the count is awaited before the titles are
        // checked.
        assertTrue(BoardHost.until(8000, () -> tabs.getTabCount() == 4));
        assertEquals("Call Diagnosis", tabs.getTabAt(0).getText().toString());
        assertEquals("Door Not Open", tabs.getTabAt(3).getText().toString());
        // The first tab's list (Call Diagnosis).
        View page = diagnosis.getSupportFragmentManager().getFragments().get(0).getView();
        // Call and blocked bits are set before the screen opens; 5F's front switch carries the up
        // call and 7F's box switch the blocked floor.
        assertTrue(board.screen(), BoardHost.until(8000, () -> flag(page, "5F", R.id.switch_front) && flag(page, "7F", R.id.switch_box)));
        // Checked after the set flags appear, so the neighbouring floors have been read too and
        // must stay off.
        assertTrue(!flag(page, "6F", R.id.switch_front) && !flag(page, "5F", R.id.switch_box));
        tabs.getTabAt(2).select();
        // The balance tab learns the board's balance entries before its buttons work.
        BoardHost.until(6000, () -> false);
        // The no-load test answers in a dialog with the up and down currents.
        diagnosis.findViewById(R.id.tv_un_load).performClick();
        await(6000, null, "No-load Test\n", "Up   I=4.0A\nDown I=12.0A\n");
    }

    @Test
    public void netControlShowsBlockedFloorsAndState() {
        // Bit n marks floor n + 1: bit 2 is floor 3 and bit 13 floor 14, two floors in all.
        board.diag.blocked = 1L << 2 | 1L << 13;     // floors 3 and 14
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "NetWork Ctrl"));
        NetControlActivity net = started(NetControlActivity.class);
        View page = net.getWindow().getDecorView();
        assertTrue(BoardHost.until(10000, () -> flag(page, "3F", R.id.lock_statue) && flag(page, "14F", R.id.lock_statue)));
        assertTrue(!flag(page, "4F", R.id.lock_statue));
        // The state dialog counts the set bits, which gives "Blocked 2" for the two floors above.
        net.findViewById(R.id.tv_statue).performClick();
        await(8000, null, "Net Ctrl On\nBlocked 2\n");
    }

    /** Shows the Param. Sort tab, which steers the board into its Param. Sort menu. */
    private void paramTab() {
        ((TabLayout) function.findViewById(R.id.tabs_nav)).getTabAt(1).select();
        // until gives up after three times the 4000 ms, and the assert then fails with the board
        // elsewhere.
        assertTrue(BoardHost.until(4000, () -> board.menuPath().equals(java.util.Arrays.asList("Func. Select", "Param. Sort"))));
    }

    @Test
    public void comfortMenuAndLevelAdjust() {
        board.params[50] = 5;
        board.params[51] = 7;
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Comfort Adjust"));
        // The comfort dialog opens only once the board has shown its comfort menu.
        await(8000, null, "Start Comfort\nStop Comfort\n");
        // Closing takes the board back to Param. Sort, which is awaited before the next row is
        // tapped.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        assertTrue(BoardHost.until(3000, () -> board.menuPath().equals(java.util.Arrays.asList("Func. Select", "Param. Sort"))));
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Level Adj"));
        // Both levels show as three digits, so 5 and 7 become "005mm" and "007mm".
        await(8000, null, "005mm\n", "007mm\n");
        android.app.Dialog level = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) level.findViewById(R.id.edit_down_level)).setText("12");
        // Only the down value is written: params[51] changes and params[50] keeps its 5.
        level.findViewById(R.id.down_set).performClick();
        assertTrue(BoardHost.until(10000, () -> board.params[51] == 12));
        assertEquals(5, board.params[50]);
        // Read back from the board after the write, 12 shows as "012mm".
        await(5000, null, "012mm\n");
    }

    @Test
    public void microAdjustListedAndSetPerFloor() {
        // Index 1 is floor 2, so the list shows 006mm there and 000mm for floor 3.
        board.diag.micro[1] = 6;
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Lvl.Micro Adj"));
        LvlMicroAdjActivity micro = started(LvlMicroAdjActivity.class);
        await(8000, micro, "Floor info: 2\nUp micro: 006mm\nFloor info: 3\nUp micro: 000mm\n");
        assertTrue(BoardHost.clickRow(micro.getWindow().getDecorView(), "Floor info: 3"));
        // The dialog walks the board to floor 3 before it takes a value.
        await(6000, null, "Floor info: 03\n");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_up_level)).setText("-4");
        dialog.findViewById(R.id.micro_set).performClick();
        // Floor 3 is index 2, and floor 2's preset value must be untouched.
        assertTrue(BoardHost.until(8000, () -> board.diag.micro[2] == -4));
        assertEquals(6, board.diag.micro[1]);
    }

    /** Set tapped twice in a row still stores the value: the two key sequences do not mix. */
    @Test
    public void microAdjustSetTwice() {
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Lvl.Micro Adj"));
        LvlMicroAdjActivity micro = started(LvlMicroAdjActivity.class);
        await(8000, micro, "Floor info: 3\nUp micro: 000mm\n");
        assertTrue(BoardHost.clickRow(micro.getWindow().getDecorView(), "Floor info: 3"));
        await(6000, null, "Floor info: 03\n");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_up_level)).setText("-4");
        // Two taps in a row; the wait passes only if the second key sequence does not spoil the
        // first.
        dialog.findViewById(R.id.micro_set).performClick();
        dialog.findViewById(R.id.micro_set).performClick();
        assertTrue(board.screen(), BoardHost.until(8000, () -> board.diag.micro[2] == -4));
    }

    @Test
    public void floorDisplayCodesListed() {
        board.diag.display[2] = "M";
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Floor Dis"));
        DisplayFloorActivity display = started(DisplayFloorActivity.class);
        await(8000, display, "Floor info: 1\nDisplay floor: B1\n", "Floor info: 3\nDisplay floor: M\n");
        assertTrue(BoardHost.clickRow(display.getWindow().getDecorView(), "Floor info: 3"));
        // The dialog walks the board to floor 3 and shows its code.
        await(8000, null, "Cur display: M\n");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The input button opens a second dialog listing the codes; the chosen code is confirmed
        // there before the first dialog sends it.
        dialog.findViewById(R.id.input).performClick();
        android.app.Dialog codes = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(BoardHost.clickRow(codes.getWindow().getDecorView(), "B2"));
        BoardHost.withText(codes.getWindow().getDecorView(), function.getString(R.string.queding)).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(board.screen(), BoardHost.until(10000, () -> "B2".equals(board.diag.display[2])));
        // The dialog reads the code back from the board once it is stored.
        assertTrue(BoardHost.until(5000, () -> "Cur display: B2".contentEquals(
                ((TextView) dialog.findViewById(R.id.cur_display_floor)).getText())));
    }

    @Test
    public void serviceTimesListedPerFloor() {
        board.diag.start[1] = "07:30";
        board.diag.end[1] = "20:00";
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Time Block Flr"));
        ServerTimeFloorActivity times = started(ServerTimeFloorActivity.class);
        await(8000, times, "07:30 - 20:00\n", "00:00 - 23:59\n");
        assertTrue(BoardHost.clickRow(times.getWindow().getDecorView(), "2F"));
        // The dialog walks the board to floor 2; the time picker starts from the board's times.
        await(8000, null, "Current service time: 07:30 - 20:00\n");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.input).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The picker starts at the board's start hour, 7 from "07:30".
        assertEquals(7, ((android.widget.NumberPicker) picker.findViewById(R.id.hour1)).getValue());
        ((android.widget.NumberPicker) picker.findViewById(R.id.hour1)).setValue(6);
        ((android.widget.NumberPicker) picker.findViewById(R.id.minute1)).setValue(45);
        ((android.widget.NumberPicker) picker.findViewById(R.id.hour2)).setValue(21);
        ((android.widget.NumberPicker) picker.findViewById(R.id.minute2)).setValue(5);
        // The picker is confirmed first; the outer dialog's confirm then sends the times to the
        // board.
        picker.findViewById(R.id.tv_sure).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        // Stored as zero-padded hours and minutes, so 6 and 45 become "06:45" and 21 and 5 become
        // "21:05".
        assertTrue(board.screen(), BoardHost.until(15000, () -> "06:45".equals(board.diag.start[1]) && "21:05".equals(board.diag.end[1])));
    }
}
