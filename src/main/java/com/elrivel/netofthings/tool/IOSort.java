/*
 * Turns a map of string keys to values into six display groups, titled by the main_in, main_out,
 * roof_in, roof_out, plate_in and plate_out string resources. ioMapping gives each known key a
 * localized label and, through getIoKey, the full ordered key list. Both sortMap overloads sort
 * entries into buckets by key prefix (X, Y, HX, HY, GX, GY) and build an IOBean per entry labelled
 * "key.label". Each bucket is then ordered by sort and wrapped in a titled group IOBean. The
 * Request overload reads Object values and skips entries it cannot handle.
 */
package com.elrivel.netofthings.tool;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.IOBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IOSort {
    /**
     * LinkedHashMap keeps insertion order, so getIoKey returns keys in exactly the order listed
     * below. Labels are read from MyApplication's resources once, when this IOSort is constructed.
     * The application instance must therefore exist by then, and a later locale change does not
     * reach an existing instance.
     */
    private final Map<String, String> ioMapping = new LinkedHashMap<>() {
        {
            put("X0", MyApplication.getInstance().getString(R.string.X0));
            put("X1", MyApplication.getInstance().getString(R.string.X1));
            put("X2", MyApplication.getInstance().getString(R.string.X2));
            put("X3", MyApplication.getInstance().getString(R.string.X3));
            put("X4", MyApplication.getInstance().getString(R.string.X4));
            put("X5", MyApplication.getInstance().getString(R.string.X5));
            put("X6", MyApplication.getInstance().getString(R.string.X6));
            put("X7", MyApplication.getInstance().getString(R.string.X7));
            put("X8", MyApplication.getInstance().getString(R.string.X8));
            put("X9", MyApplication.getInstance().getString(R.string.X9));
            put("X10", MyApplication.getInstance().getString(R.string.X10));
            put("X11", MyApplication.getInstance().getString(R.string.X11));
            put("X12", MyApplication.getInstance().getString(R.string.X12));
            put("X13", MyApplication.getInstance().getString(R.string.X13));
            put("X14", MyApplication.getInstance().getString(R.string.X14));
            put("X15", MyApplication.getInstance().getString(R.string.X15));
            put("X16", MyApplication.getInstance().getString(R.string.X16));
            put("X17", MyApplication.getInstance().getString(R.string.X17));
            put("X18", MyApplication.getInstance().getString(R.string.X18));
            put("X19", MyApplication.getInstance().getString(R.string.X19));
            put("X20", MyApplication.getInstance().getString(R.string.X20));
            put("X21", MyApplication.getInstance().getString(R.string.X21));
            put("X22", MyApplication.getInstance().getString(R.string.X22));
            put("X23", MyApplication.getInstance().getString(R.string.X23));
            put("X24", MyApplication.getInstance().getString(R.string.X24));
            put("X25", MyApplication.getInstance().getString(R.string.X25));
            put("X26", MyApplication.getInstance().getString(R.string.X26));
            put("X27", MyApplication.getInstance().getString(R.string.X27));
            put("X28", MyApplication.getInstance().getString(R.string.X28));
            put("X29", MyApplication.getInstance().getString(R.string.X29));
            put("X30", MyApplication.getInstance().getString(R.string.X30));
            put("X31", MyApplication.getInstance().getString(R.string.X31));
            put("X32", MyApplication.getInstance().getString(R.string.X32));
            put("X33", MyApplication.getInstance().getString(R.string.X33));
            put("X34", MyApplication.getInstance().getString(R.string.X34));
            put("X35", MyApplication.getInstance().getString(R.string.X35));
            put("X36", MyApplication.getInstance().getString(R.string.X36));
            put("X37", MyApplication.getInstance().getString(R.string.X37));
            put("Y0", MyApplication.getInstance().getString(R.string.Y0));
            put("Y1", MyApplication.getInstance().getString(R.string.Y1));
            put("Y2", MyApplication.getInstance().getString(R.string.Y2));
            put("Y3", MyApplication.getInstance().getString(R.string.Y3));
            put("Y4", MyApplication.getInstance().getString(R.string.Y4));
            put("Y5", MyApplication.getInstance().getString(R.string.Y5));
            put("Y6", MyApplication.getInstance().getString(R.string.Y6));
            // Y7 is not listed, nor are Y14 and Y15. sortMap labels such unlisted keys as key +
            // ".null", because ioMapping.get returns null and string concatenation prints it.
            put("Y8", MyApplication.getInstance().getString(R.string.Y8));
            put("Y9", MyApplication.getInstance().getString(R.string.Y9));
            put("Y10", MyApplication.getInstance().getString(R.string.Y10));
            put("Y11", MyApplication.getInstance().getString(R.string.Y11));
            put("Y12", MyApplication.getInstance().getString(R.string.Y12));
            put("Y13", MyApplication.getInstance().getString(R.string.Y13));
            put("Y16", MyApplication.getInstance().getString(R.string.Y16));
            put("Y17", MyApplication.getInstance().getString(R.string.Y17));
            put("Y18", MyApplication.getInstance().getString(R.string.Y18));
            put("Y19", MyApplication.getInstance().getString(R.string.Y19));
            put("Y20", MyApplication.getInstance().getString(R.string.Y20));
            put("Y21", MyApplication.getInstance().getString(R.string.Y21));
            put("Y22", MyApplication.getInstance().getString(R.string.Y22));
            put("GX0", MyApplication.getInstance().getString(R.string.GX0));
            put("GX1", MyApplication.getInstance().getString(R.string.GX1));
            put("GX2", MyApplication.getInstance().getString(R.string.GX2));
            put("GX3", MyApplication.getInstance().getString(R.string.GX3));
            put("GX4", MyApplication.getInstance().getString(R.string.GX4));
            put("GX5", MyApplication.getInstance().getString(R.string.GX5));
            // GX6 and GX7 are not listed either, so they get the ".null" label too.
            put("GX8", MyApplication.getInstance().getString(R.string.GX8));
            put("GX9", MyApplication.getInstance().getString(R.string.GX9));
            put("GX10", MyApplication.getInstance().getString(R.string.GX10));
            put("GX11", MyApplication.getInstance().getString(R.string.GX11));
            put("GX12", MyApplication.getInstance().getString(R.string.GX12));
            put("GX13", MyApplication.getInstance().getString(R.string.GX13));
            put("GX14", MyApplication.getInstance().getString(R.string.GX14));
            put("GX15", MyApplication.getInstance().getString(R.string.GX15));
            put("GY0", MyApplication.getInstance().getString(R.string.GY0));
            put("GY1", MyApplication.getInstance().getString(R.string.GY1));
            put("GY2", MyApplication.getInstance().getString(R.string.GY2));
            put("GY3", MyApplication.getInstance().getString(R.string.GY3));
            put("GY4", MyApplication.getInstance().getString(R.string.GY4));
            put("GY5", MyApplication.getInstance().getString(R.string.GY5));
            put("HX0", MyApplication.getInstance().getString(R.string.HX0));
            put("HX1", MyApplication.getInstance().getString(R.string.HX1));
            put("HX2", MyApplication.getInstance().getString(R.string.HX2));
            put("HX3", MyApplication.getInstance().getString(R.string.HX3));
            put("HX4", MyApplication.getInstance().getString(R.string.HX4));
            put("HX5", MyApplication.getInstance().getString(R.string.HX5));
            put("HX6", MyApplication.getInstance().getString(R.string.HX6));
            put("HX7", MyApplication.getInstance().getString(R.string.HX7));
            put("HX8", MyApplication.getInstance().getString(R.string.HX8));
            put("HX9", MyApplication.getInstance().getString(R.string.HX9));
            put("HX10", MyApplication.getInstance().getString(R.string.HX10));
            put("HX11", MyApplication.getInstance().getString(R.string.HX11));
            put("HX12", MyApplication.getInstance().getString(R.string.HX12));
            put("HY0", MyApplication.getInstance().getString(R.string.HY0));
            put("HY1", MyApplication.getInstance().getString(R.string.HY1));
            put("HY2", MyApplication.getInstance().getString(R.string.HY2));
            put("HY3", MyApplication.getInstance().getString(R.string.HY3));
            put("HY4", MyApplication.getInstance().getString(R.string.HY4));
            put("HY5", MyApplication.getInstance().getString(R.string.HY5));
            put("HY6", MyApplication.getInstance().getString(R.string.HY6));
            put("HY7", MyApplication.getInstance().getString(R.string.HY7));
            put("HY8", MyApplication.getInstance().getString(R.string.HY8));
            put("HY9", MyApplication.getInstance().getString(R.string.HY9));
            put("HY10", MyApplication.getInstance().getString(R.string.HY10));
            put("HY11", MyApplication.getInstance().getString(R.string.HY11));
        }
    };

    /**
     * A null map gives an empty list, but any non-null map, even an empty one, gives all six
     * groups, some possibly empty.
     */
    public List<IOBean> sortMap(Map<String, Integer> poll) {
        if (poll == null) {
            return new ArrayList<>();
        }
        // There is one bucket per prefix, named after the prefix it collects.
        List<IOBean> x = new ArrayList<>();
        List<IOBean> y = new ArrayList<>();
        List<IOBean> gx = new ArrayList<>();
        List<IOBean> gy = new ArrayList<>();
        List<IOBean> hx = new ArrayList<>();
        List<IOBean> hy = new ArrayList<>();

        // A null key throws NullPointerException at startsWith and ends the whole call, whereas
        // the Request overload skips such an entry.
        for (Map.Entry<String, Integer> entry : poll.entrySet()) {
            String key = entry.getKey();
            var value = entry.getValue();
            // The label is the key, a dot, then the mapped text; for example, "X3." followed by
            // the R.string.X3 text.
            var ioBean = new IOBean(key, key + "." + ioMapping.get(key), value);
            // The prefixes start with different letters except GX/GY and HX/HY, which differ in
            // the second letter, so at most one branch matches. Keys starting any other way, such
            // as "Z1" or "G0", are dropped without error.
            if (key.startsWith("X")) {
                x.add(ioBean);
            } else if (key.startsWith("Y")) {
                y.add(ioBean);
            } else if (key.startsWith("GX")) {
                gx.add(ioBean);
            } else if (key.startsWith("GY")) {
                gy.add(ioBean);
            } else if (key.startsWith("HX")) {
                hx.add(ioBean);
            } else if (key.startsWith("HY")) {
                hy.add(ioBean);
            }
        }
        // Groups are added as X, Y, HX, HY, GX, GY, not in the order the buckets are declared. For
        // input keys X3, HY1 and GX0, the result is main_in [X3], main_out [], roof_in [],
        // roof_out [HY1], plate_in [GX0], plate_out [].
        List<IOBean> list = new ArrayList<>();
        // Group titles are read from resources on each call, unlike the item labels cached in
        // ioMapping.
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.main_in), sort(x)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.main_out), sort(y)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.roof_in), sort(hx)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.roof_out), sort(hy)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.plate_in), sort(gx)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.plate_out), sort(gy)));
        return list;
    }

    /**
     * Groups the entries of a Request the same way the Map overload does, reading them through
     * entrySet() as String-to-Object pairs.
     */
    public List<IOBean> sortMap(Request poll) {
        if (poll == null) {
            return new ArrayList<>();
        }
        List<IOBean> x = new ArrayList<>();
        List<IOBean> y = new ArrayList<>();
        List<IOBean> gx = new ArrayList<>();
        List<IOBean> gy = new ArrayList<>();
        List<IOBean> hx = new ArrayList<>();
        List<IOBean> hy = new ArrayList<>();

        for (Map.Entry<String, Object> entry : poll.entrySet()) {
            // The try wraps each entry on its own, so a bad entry is printed and skipped while the
            // rest are still grouped.
            try {
                String key = entry.getKey();
                // A value that is not an Integer throws ClassCastException here, while a null
                // value passes the cast.
                var value = (Integer) entry.getValue();
                var ioBean = new IOBean(key, key + "." + ioMapping.get(key), value);
                if (key.startsWith("X")) {
                    x.add(ioBean);
                } else if (key.startsWith("Y")) {
                    y.add(ioBean);
                } else if (key.startsWith("GX")) {
                    gx.add(ioBean);
                } else if (key.startsWith("GY")) {
                    gy.add(ioBean);
                } else if (key.startsWith("HX")) {
                    hx.add(ioBean);
                } else if (key.startsWith("HY")) {
                    hy.add(ioBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The output order matches the Map overload, so callers can handle both results alike.
        List<IOBean> list = new ArrayList<>();
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.main_in), sort(x)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.main_out), sort(y)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.roof_in), sort(hx)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.roof_out), sort(hy)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.plate_in), sort(gx)));
        list.add(new IOBean(MyApplication.getInstance().getString(R.string.plate_out), sort(gy)));
        return list;
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    private List<IOBean> sort(List<IOBean> x) {
        // The order is ascending by getPortValue(). Collections.sort is stable, so entries with
        // equal values keep the order the map iterated them in.
        Collections.sort(x, (o1, o2) -> {
            if (o1.getPortValue() < o2.getPortValue()) {
                return -1;
            }
            if (o1.getPortValue() > o2.getPortValue()) {
                return 1;
            }
            return 0;
        });
        return x;
    }

    /**
     * Returns a new array of every key in ioMapping in insertion order: 103 entries, from X0 to
     * HY11.
     */
    public String[] getIoKey() {
        var keySet = ioMapping.keySet();
        // Passing an array of the right size lets toArray fill it instead of allocating another.
        return keySet.toArray(new String[keySet.size()]);
    }
}
