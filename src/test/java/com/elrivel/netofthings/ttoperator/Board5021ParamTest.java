package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.MainPageActivity;
import com.elrivel.netofthings.ttoperator.bord5021.ParamGroupActivity;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import devicestub.board.Board5021Device;

/**
 * BOARD-4: a parameter group page reads a parameter from the board and writes a new value.
 * BOARD-5: the parameters page copies the board's table to a file and back, and resets the board.
 */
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

    @Test
    public void copyParametersToFileAndBackThenReset() throws Exception {
        // the app's file helpers find the files folder through CommonUtil, as after app start
        com.elrivel.baselib.tools.CommonUtil.getInstance().init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = (MainPageActivity) controller.get();
        Board5021Device board = BoardHost.connect5021(MAC);
        board.passwordLevel = 4;
        board.params[7] = 4321;
        activity.findViewById(R.id.rb_param).performClick();
        View root = activity.getWindow().getDecorView();
        assertTrue(BoardHost.until(4000, () -> BoardHost.texts(activity).contains("Level 4")));
        BoardHost.until(300, () -> false);

        // board to file: every F value read, then saved under the offered name
        assertTrue(BoardHost.clickRow(root, "Download Para"));
        tapInDialog(activity.getString(R.string.queding));
        QMUIProgressBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.progress_bar);
        assertTrue(BoardHost.until(20000, () -> bar.getProgress() == 250));
        bar.draw(new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)));
        BoardHost.until(200, () -> false);
        tapInDialog(activity.getString(R.string.save));
        List<File> files = FileUtil.printFiles(FileUtil.paramsPath);
        assertEquals(1, files.size());
        String json = new String(Files.readAllBytes(files.get(0).toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"F7\":4321") && json.contains("\"F249\":2490"));

        // file back to board
        board.params[7] = 1;
        assertTrue(BoardHost.clickRow(root, "Upload Para"));
        tapInDialog(activity.getString(R.string.queding));
        BoardHost.until(200, () -> false);
        tapInDialog(activity.getString(R.string.queding));
        QMUIProgressBar upBar = ShadowDialog.getLatestDialog().findViewById(R.id.progress_bar);
        assertTrue(BoardHost.until(20000, () -> upBar.getProgress() == 250));
        assertEquals(4321, board.params[7]);
        upBar.draw(new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)));
        tapInDialog("Close");

        // reset to factory values
        assertTrue(BoardHost.clickRow(root, "Reset Allow"));
        tapInDialog(activity.getString(R.string.queding));
        assertTrue(BoardHost.until(3000, () -> board.params[7] == 70));
        assertTrue(BoardHost.until(1000, () -> ShadowToast.getLatestToast() != null
                && activity.getString(R.string.action_success).contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.msg)).getText())));
    }

    /** Taps the view showing text in the dialog shown last. */
    private static void tapInDialog(String text) {
        View v = BoardHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        assertTrue(text, v != null && v.performClick());
        BoardHost.until(100, () -> false);
    }
}
