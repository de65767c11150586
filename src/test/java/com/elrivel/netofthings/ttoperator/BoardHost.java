package com.elrivel.netofthings.ttoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import android.bluetooth.BluetoothAdapter;

import com.clj.fastble.BleManager;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.view.activity.MyApplication;

import stubdevices.board.Board5021Device;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * What the Android host does for the board tests: binds the LCD tool's service, runs the main
 * looper while worker threads wait for the board stand-ins, and reads the visible texts.
 */
final class BoardHost {
    private BoardHost() {
    }

    /** Creates the BLE service and makes bindService hand out its binder, as the system would. */
    static BleBluetoothServices bindableService() {
        Application app = RuntimeEnvironment.getApplication();
        BleBluetoothServices service = Robolectric.setupService(BleBluetoothServices.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BleBluetoothServices.class), service.onBind(null));
        return service;
    }

    /** Connects the 5021 tool's link to a board stand-in, as the scan screen does with request 20. */
    static Board5021Device connect5021(String mac) {
        Board5021Device board = Board5021Device.attach(mac, "TT-5021", -1, "N5021Q V1.20");
        BleManager.getInstance().init(RuntimeEnvironment.getApplication());
        MyApplication.getInstance().setBtService(BleService.getInstance());
        BleService.getInstance().connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
        until(2000, () -> BleService.getInstance().isConnected());
        Constant.getInstance().ttCode = -1;
        Constant.getInstance().onVersionChange("N5021QV1.20");
        return board;
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    static boolean until(long ms, BooleanSupplier condition) {
        // a loaded machine (two test JVMs in CI) answers later: the bound is three times the asked one
        long end = System.currentTimeMillis() + 3 * ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Swipes the lists under root along until a row shows text, then taps that row; false when no
     * list has it.
     */
    static boolean clickRow(View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 720, list.getMeasuredHeight());
                View v = withText(list, text);
                while (v != null && !v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                if (v != null) {
                    v.performClick();
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickRow(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the dialog shown last. */
    static String dialogTexts() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    /** The first visible TextView under root whose text is text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof QMUIQQFaceView) {
            sb.append(((QMUIQQFaceView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
