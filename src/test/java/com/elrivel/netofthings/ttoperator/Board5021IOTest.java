package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.F5021IOActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import devicestub.board.Board5021Device;

/** BOARD-9: the IO page lights the input lamps the board reports (X8 = car at floor 1's bit). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021IOTest {
    private static final String MAC = "00:11:22:33:44:BB";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void inputLamps() {
        BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(F5021IOActivity.class).setup();
        F5021IOActivity activity = (F5021IOActivity) controller.get();
        View root = activity.getWindow().getDecorView();
        assertTrue(BoardHost.until(6000, () -> lamp(root, "X8") == Boolean.TRUE && lamp(root, "X0") == Boolean.FALSE));
    }

    /** State of the switch in the row named name, or null when no such row shows. */
    private static Boolean lamp(View v, String name) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (g.getChildCount() == 2 && g.getChildAt(0) instanceof TextView && g.getChildAt(1) instanceof Switch
                    && name.contentEquals(((TextView) g.getChildAt(0)).getText())) {
                return ((Switch) g.getChildAt(1)).isChecked();
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                Boolean b = lamp(g.getChildAt(i), name);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
