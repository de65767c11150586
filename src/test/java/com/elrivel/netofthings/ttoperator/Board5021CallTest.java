package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.F5021CallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import devicestub.board.Board5021Device;

/** BOARD-8: registering a car call on the call page; the car answers it and the lamp goes out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021CallTest {
    private static final String MAC = "00:11:22:33:44:88";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void registerCarCall() {
        Board5021Device board = BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(F5021CallActivity.class).setup();
        F5021CallActivity activity = (F5021CallActivity) controller.get();
        BoardHost.until(300, () -> false);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(4);
        BoardHost.until(100, () -> false);
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.inner).performClick();

        assertTrue(BoardHost.until(2000, () -> board.carCalls == 1L << 4 || board.floor > 1));
        // The page polls A0/A3; each status poll moves the car a floor until floor 5 clears the call.
        assertTrue(BoardHost.until(8000, () -> board.floor == 5 && board.carCalls == 0));
        assertEquals(1, board.starts);
    }
}
