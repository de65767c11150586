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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import devicestub.board.Board5021Device;

/** BOARD-7: the fault page reads the records from the board (code, floor, time). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021FaultTest {
    private static final String MAC = "00:11:22:33:44:AA";

    @After
    public void tearDown() {
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void faultRecords() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.faultCodes[1] = 23;
        board.faultFloors[1] = 7;
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        assertTrue(BoardHost.until(6000, () -> BoardHost.texts(activity).contains("23\n7\n2026-12-01 08:01:00")));
    }
}
