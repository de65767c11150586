// Stand-in for the Baidu map SDK's SDKInitializer: records consent, context and coordinate type (nothing to load).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean agreePrivacy;
    private static volatile Context context;
    private static volatile CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context ctx, boolean agree) { agreePrivacy = agree; }

    public static void initialize(Context ctx) { context = ctx == null ? null : ctx.getApplicationContext(); }

    public static void setCoordType(CoordType type) { coordType = type; }
}
