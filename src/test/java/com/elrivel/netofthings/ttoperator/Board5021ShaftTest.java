package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertTrue;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.F5021ShaftActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** BOARD-10: the shaft page reads each learnt position (slot n at n x 3000 mm on the stand-in). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021ShaftTest {
    private static final String MAC = "00:11:22:33:44:DD";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void shaftPositions() {
        BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(F5021ShaftActivity.class).setup();
        F5021ShaftActivity activity = (F5021ShaftActivity) controller.get();
        assertTrue(BoardHost.until(8000, () -> BoardHost.texts(activity).contains("\n2\n6000\n")
                && BoardHost.texts(activity).contains("\n3\n9000\n")));
    }
}
