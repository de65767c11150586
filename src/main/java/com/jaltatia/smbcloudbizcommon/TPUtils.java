package com.jaltatia.smbcloudbizcommon;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit conversion and small preference helpers of the camera screens.
 */
public class TPUtils {
    private static final String PREFS = "tp_prefs";

    /** dp to px with the system density, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp to px with the context's density, rounded. */
    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
