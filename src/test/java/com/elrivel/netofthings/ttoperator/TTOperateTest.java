/*
 * Drives the TT operator screen under Robolectric with a paused main looper on a 360 by 640 dp
 * xhdpi screen. One test attaches an LCD board under a fixed address, picks it in the scan screen
 * that the connect button starts, and presses keys, then checks the board's own screen and menu
 * path. The other tests go through signedIn and exercise the remote-help request and the user
 * search dialog. BoardHost.until polls a condition within a time limit, and each test asserts its
 * result; tearDown unregisters the board's address after every test.
 */
package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.TTOperateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubdevices.board.LcdBoardDevice;

/** The TT operator entry connects, mirrors the LCD, sends keys and asks a remote user for help. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TTOperateTest {
    /**
     * Board address used by attach in connectAndKeys and by the unregister in tearDown; both must
     * use the same value so no peer outlives its test.
     */
    private static final String MAC = "00:11:22:33:44:99";

    @After
    public void tearDown() {
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void connectAndKeys() {
        LcdBoardDevice board = LcdBoardDevice.attach(MAC, "TT-LCD", -1);
        BoardHost.bindableService();
        TTOperateActivity activity = Robolectric.buildActivity(TTOperateActivity.class).setup().get();
        // With a condition that never holds, this call only lets up to 200 ms pass so the
        // activity's start-up work can run before the button is pressed.
        BoardHost.until(200, () -> false);

        activity.findViewById(R.id.btn_connect).performClick();
        // The connect button starts the scan screen, and Robolectric only records that start, so
        // the intent is taken here and used to build the scan screen by hand.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        ScanDeviceActivity scanActivity = Robolectric.buildActivity(ScanDeviceActivity.class, scan).setup().get();
        BoardHost.until(200, () -> false);
        RecyclerView list = scanActivity.findViewById(R.id.recycler);
        // The list is measured and laid out by hand so that row holders exist; without this,
        // findViewHolderForAdapterPosition returns null. 720 by 1280 px is the configured 360 by
        // 640 dp at xhdpi's factor of 2.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Taps the first scanned row, then waits up to 3 s for the connected message on the
        // operator screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(BoardHost.until(3000, () -> BoardHost.texts(activity).contains("Connected to TT-LCD")));

        // ENTER leaves the start page for the function menu, DOWN selects its second entry.
        BoardHost.until(1000, () -> false);
        activity.findViewById(R.id.key_enter).performClick();
        activity.findViewById(R.id.key_down).performClick();
        // The board's own screen and menu path are checked rather than the app's views, so the key
        // presses must have reached the board.
        assertTrue(BoardHost.until(2000, () -> board.screen().contains("->Param. Sort")));
        assertEquals(Arrays.asList("Func. Select"), board.menuPath());
    }

    /** The request goes over the broker: a platform user accepts it, an unknown name never answers. */
    @Test
    public void remoteHelpAnsweredByAPlatformUser() {
        ActivityController<TTOperateActivity> controller = signedIn();
        TTOperateActivity activity = controller.get();

        ((EditText) activity.findViewById(R.id.edit_user)).setText("nobody");
        activity.findViewById(R.id.btn_remote).performClick();
        // after the tool's 10 s wait it offers to ask again
        assertTrue(BoardHost.until(12000, () -> BoardHost.dialogTexts().contains("The remote user did not answer")
                && BoardHost.dialogTexts().contains("Reconnect")));
        // Closes the first answer before the second request is made.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.edit_user)).setText("Worker");
        activity.findViewById(R.id.btn_remote).performClick();
        assertTrue(BoardHost.until(4000, () -> BoardHost.dialogTexts().contains("The remote user accepted")));
        // Pausing, stopping and destroying ends the activity within this test instead of leaving
        // it running.
        controller.pause().stop().destroy();
    }

    /** After an accepted request, a request that goes unanswered is told as unanswered. */
    @Test
    public void unansweredRequestAfterAnAcceptedOne() {
        ActivityController<TTOperateActivity> controller = signedIn();
        TTOperateActivity activity = controller.get();

        ((EditText) activity.findViewById(R.id.edit_user)).setText("Worker");
        activity.findViewById(R.id.btn_remote).performClick();
        assertTrue(BoardHost.until(4000, () -> BoardHost.dialogTexts().contains("The remote user accepted")));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.edit_user)).setText("nobody");
        activity.findViewById(R.id.btn_remote).performClick();
        // Uses the same 12 s limit as the first test, which covers the 10 s wait after which no
        // answer is reported.
        assertTrue(BoardHost.until(12000, () -> BoardHost.dialogTexts().contains("The remote user did not answer")));
        controller.pause().stop().destroy();
    }

    @Test
    public void remoteUserPickedFromTheUserSearch() {
        TTOperateActivity activity = signedIn().get();
        activity.findViewById(R.id.btn_find_user).performClick();
        // The search button shows the user search as a dialog, so the latest dialog is that one.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_filter)).setText("1380000000");
        dialog.findViewById(R.id.tv_search).performClick();
        // The server's users matching the filter are listed; tapping one fills in the remote user.
        assertTrue(BoardHost.until(3000, () -> BoardHost.dialogTexts().contains("Wang Wei")
                && BoardHost.dialogTexts().contains("Li Na")));
        // clickRow taps the row showing this text; the test then expects the remote user field to
        // read owner and the dialog to be closed.
        assertTrue(BoardHost.clickRow(dialog.getWindow().getDecorView(), "姓名：Li Na"));
        assertEquals("owner", ((EditText) activity.findViewById(R.id.edit_user)).getText().toString());
        assertTrue(!dialog.isShowing());
    }

    /** The screen as a signed-in user opens it once the privacy notice is agreed. */
    private static ActivityController<TTOperateActivity> signedIn() {
        // Settings and sign-in are written and the SDK and board service are prepared before the
        // activity is built, so the screen starts already signed in.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.elrivel.netofthings.TestEnv.pointSettings(app);
        com.elrivel.netofthings.TestEnv.signIn(app);
        com.elrivel.tools.ComTool.getInstance().init((android.app.Application) app);
        BoardHost.bindableService();
        return Robolectric.buildActivity(TTOperateActivity.class).setup();
    }
}
