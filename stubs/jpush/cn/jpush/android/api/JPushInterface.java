// Stand-in for JPush's JPushInterface: init, alias, badge and registration id kept in memory (no push server).
package cn.jpush.android.api;

import android.content.Context;
import java.util.UUID;

public class JPushInterface {
    private static volatile boolean debugMode;
    private static volatile String registrationId = "";
    private static volatile String alias;
    private static volatile int badgeNumber;

    public static void setDebugMode(boolean debug) { debugMode = debug; }

    /** Registers this install: from then on it has a registration id. */
    public static synchronized void init(Context context) {
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
    }

    /** "" until init. */
    public static String getRegistrationID(Context context) { return registrationId; }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    /** The alias last set (null if none). */
    public static String getAlias(Context context) { return alias; }

    public static void setBadgeNumber(Context context, int number) { badgeNumber = Math.max(0, number); }

    public static int getBadgeNumber(Context context) { return badgeNumber; }
}
