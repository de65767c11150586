package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertTrue;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.ErrorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import devicestub.board.Board5021Device;

/** BOARD-7: the fault page reads the records from the board (code, floor, time). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021FaultTest {
    private static final String MAC = "00:11:22:33:44:AA";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void faultRecords() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.faultCodes[1] = 23;
        board.faultFloors[1] = 7;
        controller = Robolectric.buildActivity(ErrorActivity.class).setup();
        ErrorActivity activity = (ErrorActivity) controller.get();
        assertTrue(BoardHost.until(6000, () -> BoardHost.texts(activity).contains("23\n7\n2026-12-01 08:01:00")));
    }
}
