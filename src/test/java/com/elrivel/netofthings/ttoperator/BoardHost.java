package com.elrivel.netofthings.ttoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.elrivel.netofthings.btservice.BleBluetoothServices;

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

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    static boolean until(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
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
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
