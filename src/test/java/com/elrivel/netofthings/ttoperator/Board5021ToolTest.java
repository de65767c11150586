package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ttoperator.bord5021.MainPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import devicestub.board.Board5021Device;

/** BOARD-3: the 5021 tool connects through the scan screen, finds the board and shows its status. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021ToolTest {
    private static final String MAC = "00:11:22:33:44:66";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        com.elrivel.netofthings.btservice.BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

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
}
