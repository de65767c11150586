package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.clj.fastble.BleManager;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.ttoperator.uiTT.FunctionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubdevices.board.LcdBoardDevice;

/**
 * The LCD tool's function menu as its tests start from it: an LCD board stand-in at its own address,
 * the tool connected to it and the function menu opened; every screen a test opened is closed after it.
 */
public abstract class LcdFunctionMenu {
    private final String mac;
    protected LcdBoardDevice board;
    protected FunctionActivity function;
    protected ActivityController<FunctionActivity> functionController;
    /** Every screen a test opened; all are closed after it, so none keeps pressing keys. */
    protected final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    protected LcdFunctionMenu(String mac) {
        this.mac = mac;
    }

    @Before
    public void openFunctionMenu() {
        board = LcdBoardDevice.attach(mac, "TT-LCD", -1);
        // As the application sets it up once the privacy notice is agreed.
        com.elrivel.baselib.tools.CommonUtil.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
        BleBluetoothServices service = BoardHost.bindableService();
        ActivityController<MainUIActivity> main = Robolectric.buildActivity(MainUIActivity.class).setup();
        opened.add(main);
        BoardHost.until(200, () -> false);
        service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
        assertTrue(BoardHost.until(3000, () -> BoardHost.texts(main.get()).contains("3F\n")));
        main.get().findViewById(R.id.function).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        main.pause();
        functionController = Robolectric.buildActivity(FunctionActivity.class, next).setup();
        opened.add(functionController);
        function = functionController.get();
        // The menu's Monitor tab steers the board into its Monitor menu.
        assertTrue(BoardHost.until(4000, () -> board.menuPath().equals(java.util.Arrays.asList("Func. Select", "Monitor"))));
    }

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already paused or destroyed
                opened.get(i).destroy();
            }
        }
        BleManager.getInstance().unregisterPeer(mac);
    }

    /** Opens the activity a row of the function menu started, as the system would. */
    protected <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(function).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        functionController.pause();
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Waits until the texts (an activity's, or the top dialog's when a is null) hold every part. */
    protected void await(long ms, Activity a, String... parts) {
        java.util.function.Supplier<String> texts = () -> a == null ? BoardHost.dialogTexts() : BoardHost.texts(a);
        boolean ok = BoardHost.until(ms, () -> {
            String t = texts.get();
            for (String p : parts) {
                if (!t.contains(p)) {
                    return false;
                }
            }
            return true;
        });
        assertTrue("shown:\n" + texts.get() + "\nboard:\n" + board.screen(), ok);
    }
}
