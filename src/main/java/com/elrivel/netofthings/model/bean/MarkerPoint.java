/*
 * Holds one marked point as a plain data holder: an integer index paired with a text description,
 * set through the two-argument constructor or the setters and read back through the getters.
 */
package com.elrivel.netofthings.model.bean;

/**
 * 记录MAP中的点
 */
public class MarkerPoint {
    //序号
    int keyIndex;
    //描述
    String desc;

    public MarkerPoint() {
    }

    public MarkerPoint(int keyIndex, String desc) {
        this.keyIndex = keyIndex;
        this.desc = desc;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
