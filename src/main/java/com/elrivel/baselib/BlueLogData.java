/*
 * Keeps one static list of log entries shared by the whole process.
 */
package com.elrivel.baselib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlueLogData {

    private static final List<LogItem> datas = new ArrayList<>();

    /**
     * Returns the list itself, so callers see later additions and clears.
     */
    public static List<LogItem> getDatas() {
        return datas;
    }

    public static void addItem(int type, String item) {
        // Once more than 100 entries are held, the whole list is emptied before adding. A single
        // add therefore leaves at most 101 entries, and the varargs form can exceed that.
        if (datas.size() > 100) {
            datas.clear();
        }
        datas.add(new LogItem(type, item));
    }

    public static void addItem(LogItem... list) {
        if (datas.size() > 100) {
            datas.clear();
        }
        datas.addAll(Arrays.asList(list));
    }

    public static void clear() {
        datas.clear();
    }

}
