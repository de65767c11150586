package com.elrivel.debug;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.debug.ota.OtaUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubdevices.serialboard.SerialBoard;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the host and the app's start do for the debug module in these tests: the module set-up
 * MyApplication runs, Bluetooth switched on with the user's permissions, a powered serial board,
 * and a main looper that runs while background work waits for replies.
 */
final class DebugHost {
    static final String MAC = "C0:FF:EE:00:10:16";

    private DebugHost() {
    }

    /** The board the current test powered on; {@link #stop()} powers it off again. */
    private static SerialBoard board;

    static SerialBoard start() {
        Application app = RuntimeEnvironment.getApplication();
        // the Bluetooth singletons outlive a test: start from a closed link
        BleManager.getInstance().destroy();
        CommonUtil.getInstance().setBtService(null);
        if (!app.getClass().getName().endsWith("MyApplication")) {
            BleManager.getInstance().init(app);
            new OtaUtils().initCpp(app);
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        ShadowBluetoothAdapter adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(true);
        board = new SerialBoard(MAC, "STEP-DOOR-01", "T100", "C001", "V1.05").powerOn();
        return board;
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts an activity as the system would and remembers it for {@link #stop()}. */
    static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(Class<T> type, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c =
                org.robolectric.Robolectric.buildActivity(type, intent == null ? new android.content.Intent() : intent).setup();
        OPEN.add(c);
        return c;
    }

    /** Closes the dialogs and screens a test left open, which ends their polling loops. */
    static void stop() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the test
            }
        }
        OPEN.clear();
        run(100);
        // the FastBle registry outlives the test class: drop the link and take the board off the air
        BleManager.getInstance().destroy();
        if (board != null) board.powerOff();
        board = null;
        run(50);
    }

    /** Runs the main looper (and its clock) for about ms milliseconds of real time. */
    static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Runs the main looper until the condition holds or ms pass; returns the condition. */
    static boolean until(BooleanSupplier condition, long ms) {
        // a loaded machine (two test JVMs in CI) answers later: the bound is three times the asked one
        long end = System.currentTimeMillis() + 3 * ms;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) run(30);
        return condition.getAsBoolean();
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // QMUI top-bar titles are drawn by a face view, not a TextView
        if (v instanceof com.qmuiteam.qmui.qqface.QMUIQQFaceView && ((com.qmuiteam.qmui.qqface.QMUIQQFaceView) v).getText() != null) {
            out.add(((com.qmuiteam.qmui.qqface.QMUIQQFaceView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the first visible view (or its clickable parent) showing exactly this text. */
    static boolean click(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v != null && v.performClick();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // QMUI dialog titles end in a zero-width space
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().replace("\u200b", ""))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Root view of the dialog shown last. */
    static View dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        // the latest one closed (e.g. a progress tip): the newest one still showing
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        return null;
    }

    /** Connects the app to the board as the scan screen would. */
    static void connect() {
        com.elrivel.baselib.bluetooth.BleService ble = com.elrivel.baselib.bluetooth.BleService.getInstance();
        CommonUtil.getInstance().setBtService(ble);
        ble.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
        until(ble::isConnected, 3000);
        run(1500);
    }
}
