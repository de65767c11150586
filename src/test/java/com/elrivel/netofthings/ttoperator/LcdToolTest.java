/*
 * Robolectric tests that attach a stub LCD board at a fixed address and connect MainUIActivity to
 * it, either through the scan screen or by calling the bound service's connect directly. Each
 * check polls with BoardHost.until over the texts on the screen or in dialogs, since the board's
 * pages arrive through the service over time. Tests that build the tool keep its controller in a
 * field and destroy it themselves. tearDown unregisters the board's peer after each test.
 */
package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.elrivel.netofthings.ttoperator.view.WaveformGraph;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubdevices.board.LcdBoardDevice;

/** Scan, connect, TT code handshake and the mirrored monitor page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LcdToolTest {
    /**
     * The address of every board these tests attach. tearDown unregisters it.
     */
    private static final String MAC = "00:11:22:33:44:55";
    private ActivityController<MainUIActivity> controller;

    @After
    public void tearDown() {
        // Runs after failed tests too, so no test leaves the board registered for the next one.
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void scanConnectAndMonitor() {
        // The third argument 'B' is the value the service's protocol must report as the TT code
        // once connected.
        LcdBoardDevice board = LcdBoardDevice.attach(MAC, "TT-LCD", 'B');
        BleBluetoothServices service = BoardHost.bindableService();
        // A company user (type 0) finds the board's code by trying the manufacturer codes.
        SPTool.put(RuntimeEnvironment.getApplication(), "userType", 0);
        controller = Robolectric.buildActivity(MainUIActivity.class).setup();
        MainUIActivity activity = controller.get();
        // The condition is never true, so this simply lets the activity's start-up work run for
        // 200 ms.
        BoardHost.until(200, () -> false);

        activity.findViewById(R.id.tv_search).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        // The search button starts the scan screen with request 30. The scan screen is then built
        // from that same intent.
        assertEquals(30, scan.getIntExtra("request", 0));
        ScanDeviceActivity scanActivity = Robolectric.buildActivity(ScanDeviceActivity.class, scan).setup().get();
        BoardHost.until(200, () -> false);
        RecyclerView list = scanActivity.findViewById(R.id.recycler);
        // Measuring and laying out the list creates its view holders, without which the row at
        // position 0 could not be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // A scan row shows the board's name and its address on separate lines.
        assertTrue(BoardHost.texts(scanActivity).contains("TT-LCD\n" + MAC));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The monitor page shows run mode, floor and speed read from the board's start page.
        assertTrue(BoardHost.until(5000, () -> service.protocol.getTtCode() == 'B'
                && BoardHost.texts(activity).contains("Auto\n")
                && BoardHost.texts(activity).contains("3F\n")
                && BoardHost.texts(activity).contains("1.00m/s\n")));
        controller.pause().stop().destroy();
    }

    /** Starts the LCD tool and connects it to the board, as the scan screen does with request 30. */
    private MainUIActivity connected(LcdBoardDevice board, BleBluetoothServices[] out) {
        // The service is returned through out[0], and the activity returns only after the monitor
        // shows floor "3F".
        BleBluetoothServices service = BoardHost.bindableService();
        controller = Robolectric.buildActivity(MainUIActivity.class).setup();
        MainUIActivity activity = controller.get();
        BoardHost.until(200, () -> false);
        service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        assertTrue(BoardHost.until(3000, () -> BoardHost.texts(activity).contains("3F\n")));
        out[0] = service;
        return activity;
    }

    /** The IO lamp (switch) beside the row labelled name. */
    private static boolean lamp(MainUIActivity activity, String name) {
        // The label must match the text exactly. The switch is looked up in the label's parent,
        // and a missing label counts as off.
        android.view.View label = BoardHost.withText(activity.getWindow().getDecorView(), name);
        return label != null && ((android.widget.Switch) ((android.view.View) label.getParent()).findViewById(R.id.toggle)).isChecked();
    }

    private static void tab(MainUIActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tabs_nav)).getTabAt(index).select();
    }

    @Test
    public void monitorTabsReadTheBoardPages() {
        LcdBoardDevice board = LcdBoardDevice.attach(MAC, "TT-LCD", -1);
        // the board shows a fault's time as epoch milliseconds; the list shows it as a local date
        board.faults.add(0, new LcdBoardDevice.Fault(47, 9, new java.util.GregorianCalendar(2026, 11, 16, 9, 0).getTimeInMillis()));
        MainUIActivity activity = connected(board, new BleBluetoothServices[1]);
        // Faults: every record page the board holds, paged with the keys.
        tab(activity, 1);
        // Row 04 must appear as well, so pages beyond the first must have been read.
        assertTrue(BoardHost.until(8000, () -> BoardHost.texts(activity).contains("01\n47\n9\n2026-12-16 09:00:00\n")
                && BoardHost.texts(activity).contains("04\n02\n1\n")));
        // Encoder: positions from the evaluation page.
        tab(activity, 2);
        assertTrue(BoardHost.until(5000, () -> "7000".equals(((TextView) activity.findViewById(R.id.cur_position)).getText().toString())));
        // IO: the X16.. group set from its bit line.
        tab(activity, 5);
        // 0b101 sets bits 0 and 2 of the X16 group: X16 and X18 are lit, and X17, bit 1, stays
        // off.
        board.io[1] = 0b101;
        assertTrue(BoardHost.until(6000, () -> lamp(activity, "X18:XDnSlwDn2")));
        assertTrue(lamp(activity, "X16:XPOFF"));
        assertTrue(!lamp(activity, "X17:XUpSlwDn2"));
        // Speed: F3 turns the board to the curve, whose points reach the graph.
        tab(activity, 6);
        assertTrue(BoardHost.until(5000, () -> ((TextView) activity.findViewById(R.id.tv_speed)).getText().toString().endsWith("m/s")));
        controller.pause().stop().destroy();
    }

    /** A logged-out board: version dialog, then a wrong password (error dialog, disconnect) and a right one. */
    @Test
    public void loginPromptsAtConnect() {
        LcdBoardDevice board = LcdBoardDevice.attach(MAC, "TT-LCD", -1);
        board.loggedOut();
        BleBluetoothServices service = BoardHost.bindableService();
        controller = Robolectric.buildActivity(MainUIActivity.class).setup();
        BoardHost.until(200, () -> false);
        // The wrong password comes first and ends in a disconnect, so each pass connects again and
        // waits for the version dialog.
        for (String password : new String[]{"9999", "3333"}) {
            service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
            assertTrue(BoardHost.until(3000, () -> BoardHost.dialogTexts().contains("Version code: V1.20 2612")));
            dialogView(R.id.tv_login).performClick();
            assertTrue(BoardHost.until(3000, () -> BoardHost.dialogTexts().contains("LOGIN IN\n00000\n")));
            ((TextView) dialogView(R.id.edit_pwd)).setText(password);
            dialogView(R.id.sure).performClick();
            if (password.equals("9999")) {
                // The error dialog shows the level as 0 and offers Disconnect. Closing it must
                // drop the connection.
                assertTrue(BoardHost.until(8000, () -> BoardHost.dialogTexts().contains("LOGIN IN\nPassword Error\nLevel 0\nDisconnect")));
                dialogView(R.id.tv_close).performClick();
                assertTrue(BoardHost.until(2000, () -> !service.isConnected()));
            }
        }
        // After the right password, the board must be at login level 3 and the monitor must show
        // the floor.
        assertTrue(BoardHost.until(8000, () -> board.loginLevel == 3 && BoardHost.texts(controller.get()).contains("3F\n")));
        controller.pause().stop().destroy();
    }

    private static android.view.View dialogView(int id) {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Leaving the tool before its service has connected closes it without a crash. */
    @Test
    public void leftBeforeTheServiceConnects() {
        BoardHost.bindableService();
        // Only create is run, so the activity is destroyed before the bound service can connect.
        controller = Robolectric.buildActivity(MainUIActivity.class).create();
        controller.destroy();
    }

    @Test
    public void scanWithoutRequestReturnsAddress() {
        LcdBoardDevice.attach(MAC, "TT-LCD", -1);
        ScanDeviceActivity scan = Robolectric.buildActivity(ScanDeviceActivity.class).setup().get();
        BoardHost.until(200, () -> false);
        RecyclerView list = scan.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Without a request extra, the scan screen returns result code 10 with the address as an
        // extra and finishes.
        assertEquals(10, shadowOf(scan).getResultCode());
        assertEquals(MAC, shadowOf(scan).getResultIntent().getStringExtra("address"));
        assertTrue(scan.isFinishing());
    }
}
