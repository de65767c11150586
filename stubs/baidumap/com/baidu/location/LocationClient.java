// Stand-in for the Baidu location SDK's LocationClient: fixes come from the "stub_location" preferences ("lat"/"lng", optional "addr"), on the main looper, every scan span.
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no GPS here: the position is a setting. SharedPreferences file {@value #PREFS}, keys
 * "lat" and "lng" (decimal strings, or floats), in the coordinate type asked for; without them the
 * fix is {@link #DEFAULT_LAT},{@link #DEFAULT_LNG}. Key "addr" (string) is the address, if set.
 * start() gives a fix at once, then one every scan span (>= 1000 ms); with auto-notify on, a change
 * of the setting gives a fix at once too.
 */
public class LocationClient {
    public static final String PREFS = "stub_location";
    public static final double DEFAULT_LAT = 39.915;
    public static final double DEFAULT_LNG = 116.404;

    private static volatile boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            deliver();
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };
    private final SharedPreferences.OnSharedPreferenceChangeListener changed = (prefs, key) -> {
        if (started && option.autoNotify) handler.post(this::deliver);
    };

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public LocationClient(Context context) {
        if (!agreePrivacy) throw new IllegalStateException("LocationClient: privacy agreement not set");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        prefs().registerOnSharedPreferenceChangeListener(changed);
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
        prefs().unregisterOnSharedPreferenceChangeListener(changed);
    }

    private SharedPreferences prefs() { return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE); }

    private void deliver() {
        if (!started) return;
        SharedPreferences p = prefs();
        BDLocation fix = new BDLocation();
        fix.setLatitude(number(p, "lat", DEFAULT_LAT));
        fix.setLongitude(number(p, "lng", DEFAULT_LNG));
        fix.setRadius(15f);
        fix.setCoorType(option.coorType);
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        if (option.needAddress) {
            Object addr = p.getAll().get("addr");
            fix.setAddrStr(addr == null ? null : addr.toString());
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
    }

    private static double number(SharedPreferences p, String key, double fallback) {
        Object v = p.getAll().get(key);
        if (v == null) return fallback;
        try {
            return Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
