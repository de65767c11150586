/*
 * Mutable entry pairing an int type with a log line; BaseBtService records each received chunk
 * with type 1.
 */
package com.elrivel.baselib;

public class LogItem {
    String logStr;
    int type;

    public LogItem(int type, String logStr) {
        this.logStr = logStr;
        this.type = type;
    }

    public String getLogStr() {
        return logStr;
    }

    public void setLogStr(String logStr) {
        this.logStr = logStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
