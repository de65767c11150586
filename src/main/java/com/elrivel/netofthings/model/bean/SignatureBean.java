/*
 * Holds one log line: a numeric type, a title and a message text.
 */
package com.elrivel.netofthings.model.bean;

/** A line of the part-binding log. */
public class SignatureBean {
    /**
     * Primitive, so an unset type reads 0. The meaning of each value is not defined here.
     */
    private int type;
    private String title;
    private String message;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
