/*
 * Pairs an index with display text; both fields are public, so the setters are optional and no
 * getters exist.
 */
package com.elrivel.netofthings.model.bean;

public class  NumberBean {

    /**
     * lastIndex : 1
     * text : 一
     */

    public int lastIndex;
    public String text;

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }


    public void setText(String text) {
        this.text = text;
    }
}
