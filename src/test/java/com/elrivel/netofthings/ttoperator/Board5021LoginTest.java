package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.MainPageActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import devicestub.board.Board5021Device;

/** BOARD-6: logging in with a level-2 password on the settings page raises the level shown. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Board5021LoginTest {
    private static final String MAC = "00:11:22:33:44:CC";

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        BleService.getInstance().disconnect();
        BleManager.getInstance().unregisterPeer(MAC);
    }

    @Test
    public void loginRaisesLevel() {
        Board5021Device board = BoardHost.connect5021(MAC);
        controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        MainPageActivity activity = (MainPageActivity) controller.get();
        activity.findViewById(R.id.rb_set).performClick();
        BoardHost.until(1000, () -> false);

        activity.findViewById(R.id.rl_relogin).performClick();
        BoardHost.until(200, () -> false);
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        EditText pwd = findEdit(dialog.getWindow().getDecorView());
        pwd.setText("2222");
        clickText(dialog.getWindow().getDecorView(), activity.getString(R.string.queding));
        assertTrue(BoardHost.until(4000, () -> board.passwordLevel == 2
                && BoardHost.texts(activity).contains("Level 2")));
    }

    private static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static boolean clickText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            android.view.View c = v;
            while (c != null && !c.isClickable()) c = (android.view.View) c.getParent();
            return c != null && c.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
