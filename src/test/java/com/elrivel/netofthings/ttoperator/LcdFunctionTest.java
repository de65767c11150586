package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.DriverStatusActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ShaftDataActivity;
import com.elrivel.netofthings.vibrator.tools.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;


/** The LCD tool's function menu drives the board through its menus. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LcdFunctionTest extends LcdFunctionMenu {
    public LcdFunctionTest() {
        super("00:11:22:33:44:66");
    }

    @Test
    public void driveStatusShowsTheBoardValues() {
        board.speedMmS = 500;
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Drive Status"));
        DriverStatusActivity drive = started(DriverStatusActivity.class);
        // collect appends a newline after every TextView, so "Freq\n25Hz\n" only matches when the
        // label's text view is followed directly by its value's.
        assertTrue(BoardHost.until(6000, () -> BoardHost.texts(drive).contains("Freq\n25Hz\n")
                && BoardHost.texts(drive).contains("Temp\n35C\n")));
    }

    @Test
    public void shaftDataListsFloorPositions() {
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Shaft Data"));
        ShaftDataActivity shaft = started(ShaftDataActivity.class);
        // Each part pairs a floor number with the position on the line after it, so a value shown
        // under the wrong floor fails the wait.
        await(8000, shaft, "Switch Pos\n", "02\n4000\n", "03\n7000\n");
    }

    @Test
    public void dateDialogShowsTheBoardClock() {
        // the board's clock reads another day than the phone's
        board.testOp.clockOffset = new java.util.GregorianCalendar(2031, 4, 6, 7, 8).getTimeInMillis() - System.currentTimeMillis();
        // GregorianCalendar months count from zero, so (2031, 4, 6, 7, 8) is the 6th of May,
        // 07:08, which the dialog must show as "31-05-06 07:08".
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Date & Count"));
        await(6000, null, "Date &Run Count\n", "31-05-06 07:08\n");
    }

    /** Shows the Param. Sort tab, which steers the board into its Param. Sort menu. */
    private void paramTab() {
        ((TabLayout) function.findViewById(R.id.tabs_nav)).getTabAt(1).select();
        // until gives up after three times the 4000 ms, and the assert then fails with the board
        // still in another menu.
        assertTrue(BoardHost.until(4000, () -> board.menuPath().equals(java.util.Arrays.asList("Func. Select", "Param. Sort"))));
    }

    /** Waits for the code dialog and types the code its hint names. */
    private void typeCode() {
        // The dialog opens asynchronously and the latest dialog may still be an earlier one, so
        // the wait is for a dialog that has the code field and its "Pls. Input" hint.
        assertTrue(BoardHost.until(4000, () -> {
            EditText e = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.edit_code);
            return e != null && e.getHint() != null && e.getHint().toString().startsWith("Pls. Input");
        }));
        android.app.Dialog code = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The code is whatever follows the last space of the hint; with no space, lastIndexOf
        // gives -1 and the whole hint is typed.
        String hint = ((EditText) code.findViewById(R.id.edit_code)).getHint().toString();
        ((EditText) code.findViewById(R.id.edit_code)).setText(hint.substring(hint.lastIndexOf(' ') + 1));
        // Confirming sends the code, and only then does the guarded action run on the board.
        code.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void parameterGroupIsReadAndEdited() {
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Basic Para."));
        ParamGroupActivity group = started(ParamGroupActivity.class);
        // Waiting for a later row (F05) makes sure the group has been read from the board before
        // F02 is tapped.
        await(8000, group, "F05\nAcceleration\n0.15m/s2\n");
        assertTrue(BoardHost.clickRow(group.getWindow().getDecorView(), "F02"));
        // The current value comes from the board, so the dialog has read F02 before anything is
        // typed.
        assertTrue(BoardHost.until(4000, () -> BoardHost.dialogTexts().contains("Current value: 6s")));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog first walks the board to the parameter; then it takes a value.
        assertTrue(BoardHost.until(5000, () -> dialog.findViewById(R.id.btn_sure).isClickable()));
        ((EditText) dialog.findViewById(R.id.edit_modify)).setText("14");
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(BoardHost.until(8000, () -> board.params[2] == 14));
        // The dialog reads the value back after the write and shows the new one.
        await(3000, null, "Current value: 14s");
    }

    @Test
    public void parametersCopyToAFileAndBack() {
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Copy Para."));
        android.app.Dialog copy = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The copy dialog also steers the board into its Copy Para. menu; the board buttons are
        // pressed only after that.
        assertTrue(BoardHost.until(3000, () -> board.menuPath().contains("Copy Para.")));
        copy.findViewById(R.id.bord_app).performClick();
        typeCode();
        // The whole table arrives and the app offers to save it.
        await(10000, null, ".json");
        BoardHost.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save").performClick();
        // The dialog texts are the failure message, so a missing save shows what the dialog
        // offered instead.
        assertEquals(BoardHost.dialogTexts(), 1, FileUtil.printFiles(FileUtil.paramsPath).size());
        // named after the board, then the date
        String name = FileUtil.printFiles(FileUtil.paramsPath).get(0).getName();
        // Any name, then a dash, four digits, a dash, four more digits and ".json".
        assertTrue(name, name.matches(".+-\\d{4}-\\d{4}\\.json"));
        // The board's table changes; the saved file puts it back.
        board.params[7] = 999;
        copy.findViewById(R.id.app_bord).performClick();
        // The condition never holds, so this just runs the looper for the full bound while the
        // file list opens.
        BoardHost.until(300, () -> false);
        android.app.Dialog files = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        BoardHost.withText(files.getWindow().getDecorView(), function.getString(R.string.queding)).performClick();
        typeCode();
        assertTrue(BoardHost.until(10000, () -> board.params[7] == 21));
    }

    /** Opens Relogin, waits for the board's password page and confirms the password. */
    private void relogin(String password, String answer) {
        function.findViewById(R.id.reLogin).performClick();
        // The password page is the board's, so the dialog opens only once the board has shown
        // LOGIN IN with its entry field.
        await(8000, null, "LOGIN IN", "00000");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_pwd)).setText(password);
        d.findViewById(R.id.sure).performClick();
        assertTrue(board.screen(), BoardHost.until(6000, () -> board.screen().contains(answer)));
        assertTrue(BoardHost.until(3000, () -> !d.isShowing()));
    }

    @Test
    public void reloginChecksThePasswordOnTheBoard() {
        relogin("9999", "Password Error");
        assertEquals(1, board.loginLevel);
        // The function page takes the board back from the answer at its next poll; Relogin opened
        // before that would find the answer page instead of the password page.
        assertTrue(board.screen(), BoardHost.until(6000, () -> !board.screen().contains("Password Error")));
        relogin("3333", "Login OK");
        assertEquals(3, board.loginLevel);
    }

    /** A password with a letter is refused with a message, and the dialog stays for another try. */
    @Test
    public void passwordWithALetterIsRefused() {
        function.findViewById(R.id.reLogin).performClick();
        await(8000, null, "LOGIN IN", "00000");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_pwd)).setText("33a3");
        d.findViewById(R.id.sure).performClick();
        // The letter is caught in the app: a toast and no answer from the board.
        assertTrue(BoardHost.until(6000, () -> "Wrong password".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(d.isShowing());
    }

    @Test
    public void passwordChangedOnTheBoardWorksForLogin() {
        function.findViewById(R.id.modify_pass).performClick();
        ParamGroupActivity group = started(ParamGroupActivity.class);
        // Modify password opens the parameter group at F37, whose starting value is 1111.
        await(15000, group, "F37\nPassword 1\n1111");
        assertTrue(BoardHost.clickRow(group.getWindow().getDecorView(), "F37"));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(BoardHost.until(5000, () -> dialog.findViewById(R.id.btn_sure).isClickable()));
        ((EditText) dialog.findViewById(R.id.edit_modify)).setText("1357");
        dialog.findViewById(R.id.btn_sure).performClick();
        // F37 is stored at params[37].
        assertTrue(BoardHost.until(8000, () -> board.params[37] == 1357));
        dialog.dismiss();
        // The last opened screen is the parameter group; stopping it and resuming the function
        // menu hands the foreground back before Relogin, so only one screen is driving the board.
        opened.get(opened.size() - 1).pause().stop();
        functionController.resume();
        relogin("1357", "Login OK");
    }

    @Test
    public void activationIsRefusedAndTheBoardStaysUnactivated() {
        // Made unactivated before the tab change, so the move back through Func. Select meets the
        // activation entry.
        board.unactivated();
        // Back in Func. Select the entry shows below the first item, which starts the activation.
        ((TabLayout) function.findViewById(R.id.tabs_nav)).getTabAt(1).select();
        assertTrue(BoardHost.until(15000, () -> "Activation fail".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(!board.activated());
    }

    @Test
    public void resetCommandConfirmedByCode() {
        board.params[5] = 77;
        paramTab();
        assertTrue(BoardHost.clickRow(function.getWindow().getDecorView(), "Reset Lift Pa."));
        typeCode();
        assertTrue(BoardHost.until(5000, () -> board.params[5] == 15));
    }
}
