package com.jaltatia.render;

import android.util.Log;

/**
 * Log output of the render layer.
 */
public class TPRenderLog {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
