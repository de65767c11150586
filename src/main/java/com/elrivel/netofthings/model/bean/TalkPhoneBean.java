/*
 * Holds a reply with data, error text, a status kept in statue, and a sipType code.
 */
package com.elrivel.netofthings.model.bean;

/** Reply of a DTU remote command: statue 1 is success. */
public class TalkPhoneBean {
    private String data;
    private String err;
    /**
     * Primitive, so a missing status reads 0, which is not the success value 1.
     */
    private int statue;
    /**
     * Primitive, so an unset value reads 0. The meaning of each number is not defined here.
     */
    private int sipType;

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

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public int getSipType() {
        return sipType;
    }

    public void setSipType(int sipType) {
        this.sipType = sipType;
    }
}
