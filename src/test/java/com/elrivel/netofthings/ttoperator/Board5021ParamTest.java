package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.ParamGroupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import devicestub.board.Board5021Device;

/** BOARD-4: a parameter group page reads a parameter from the board and writes a new value. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021ParamTest {
    private static final String MAC = "00:11:22:33:44:77";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void readAndWriteParameter() {
        Board5021Device board = BoardHost.connect5021(MAC);
        board.passwordLevel = 1;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParamGroupActivity.class)
                .putExtra("title", "Lift Model").putExtra("indexes", new int[]{6, 11});
        controller = Robolectric.buildActivity(ParamGroupActivity.class, intent).setup();
        ParamGroupActivity activity = (ParamGroupActivity) controller.get();
        BoardHost.until(300, () -> false);
        assertTrue(BoardHost.texts(activity).contains("Lift Speed"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView current = dialog.findViewById(R.id.cur_value);
        assertTrue(BoardHost.until(3000, () -> current.getText().toString().contains("1.000 m/s")));
        ((EditText) dialog.findViewById(R.id.edit_modify)).setText("1.75");
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(BoardHost.until(3000, () -> board.params[6] == 1750));
        assertTrue(BoardHost.until(3000, () -> current.getText().toString().contains("1.750 m/s")));
        assertEquals(10, board.params[11]);
    }
}
