package com.jaltatia.smbcloudbizcommon;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen helpers of the camera screens.
 */
public class TPScreenUtil {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Height of the status bar in px, 0 when the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
