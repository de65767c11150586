package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertTrue;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.SpeedCurveActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import devicestub.board.Board5021Device;

/** BOARD-11: the speed graph follows the speed the board reports while the car runs. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021SpeedTest {
    private static final String MAC = "00:11:22:33:44:EE";
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void speedFollowsBoard() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.direction = 1;
        board.params[6] = 1600;
        controller = Robolectric.buildActivity(SpeedCurveActivity.class).setup();
        SpeedCurveActivity activity = (SpeedCurveActivity) controller.get();
        assertTrue(BoardHost.until(4000, () -> BoardHost.texts(activity).contains("1600")));
        board.direction = 0;
        assertTrue(BoardHost.until(4000, () -> !BoardHost.texts(activity).contains("1600")));
    }
}
