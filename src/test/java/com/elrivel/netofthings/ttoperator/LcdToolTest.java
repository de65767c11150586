package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import devicestub.board.LcdBoardDevice;

/** BOARD-2 and BOARD-12: scan, connect, TT code handshake and the mirrored monitor page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LcdToolTest {
    private static final String MAC = "00:11:22:33:44:55";
    private ActivityController<MainUIActivity> controller;

    @After
    public void tearDown() {
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void scanConnectAndMonitor() {
        LcdBoardDevice board = LcdBoardDevice.attach(MAC, "TT-LCD", 'B');
        BleBluetoothServices service = BoardHost.bindableService();
        // A company user (type 0) finds the board's code by trying the manufacturer codes.
        SPTool.put(RuntimeEnvironment.getApplication(), "userType", 0);
        controller = Robolectric.buildActivity(MainUIActivity.class).setup();
        MainUIActivity activity = controller.get();
        BoardHost.until(200, () -> false);

        activity.findViewById(R.id.tv_search).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(30, scan.getIntExtra("request", 0));
        ScanDeviceActivity scanActivity = Robolectric.buildActivity(ScanDeviceActivity.class, scan).setup().get();
        BoardHost.until(200, () -> false);
        RecyclerView list = scanActivity.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertTrue(BoardHost.texts(scanActivity).contains("TT-LCD\n" + MAC));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The monitor page shows run mode, floor and speed read from the board's start page.
        assertTrue(BoardHost.until(5000, () -> service.protocol.getTtCode() == 'B'
                && BoardHost.texts(activity).contains("Auto\n")
                && BoardHost.texts(activity).contains("3F\n")
                && BoardHost.texts(activity).contains("1.00m/s\n")));
        controller.pause().stop().destroy();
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
        assertEquals(10, shadowOf(scan).getResultCode());
        assertEquals(MAC, shadowOf(scan).getResultIntent().getStringExtra("address"));
        assertTrue(scan.isFinishing());
    }
}
