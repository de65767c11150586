/*
 * Holds a menu title and value; the getters turn null into an empty string, while setValue
 * compares against the stored value and returns whether it changed.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

public class MenuBean {
    private String title;
    private String value;

    public MenuBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public boolean setValue(String value) {
        if (this.value.equals(value))
            return false;
        this.value = value;
        return true;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
