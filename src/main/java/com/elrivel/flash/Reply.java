/*
 * A plain mutable holder. Every field stays false or null until its setter is called, and the
 * getters return the last value set, with no checks.
 */
package com.elrivel.flash;

/**
 * Parsed answer of one flash frame: whether it succeeded and up to four text values.
 */
public class Reply {
    /**
     * Defaults to false, so a reply that is never marked reads as failed.
     */
    private boolean successful;
    private String param1;
    private String param2;
    private String param3;
    private String param4;

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getParam4() {
        return param4;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }
}
