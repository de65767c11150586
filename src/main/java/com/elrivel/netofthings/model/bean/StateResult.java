package com.elrivel.netofthings.model.bean;

/** Outcome of a save: status 0 is success, err tells why not. */
public class StateResult {
    private int status;
    private String err;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
