package com.elrivel.netofthings.tool;

import android.content.pm.PackageManager;

import com.elrivel.netofthings.view.activity.MyApplication;

/** Map-app helpers: whether a map app is installed, and Baidu (BD-09) to Gaode (GCJ-02) coordinates. */
public class LatLonTransform {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isInstallPackage(String packageName) {
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** BD-09 to GCJ-02: returns {lat, lng}. */
    public double[] baidu2AMap(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
