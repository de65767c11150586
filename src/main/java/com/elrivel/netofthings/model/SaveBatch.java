package com.elrivel.netofthings.model;

/** Reply of a parts save: result tells success, msg why not. */
public class SaveBatch {
    private boolean result;
    private String msg;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
