package com.jaltatia.smbcloudbizcommon;

import android.util.Log;

/**
 * Log writer of the camera screens.
 */
public class TPLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
