/*
 * Plain holder for a three-part reply: a status number, a data string and an error text. Because
 * status is a primitive int, it reads 0 when left unset, so a missing status never equals the
 * success value.
 */
package com.elrivel.netofthings.model.bean;

/** Reply of a video address request: status 1 is success. */
public class InshVideoState {
    private int status;
    /**
     * The reply's payload text, which stays null until set.
     */
    private String data;
    private String err;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
