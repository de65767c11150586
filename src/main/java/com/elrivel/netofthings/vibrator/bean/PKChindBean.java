/*
 * One peak point: an Index position, a Value and a type code.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.io.Serializable;

public class PKChindBean implements Serializable {
    private int Index;
    private double Value;
    private int type;

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public double getValue() {
        return Value;
    }

    /**
     * Takes a float and widens it to the double field, so values keep only float precision; for
     * example, 0.1f is stored as about 0.10000000149.
     */
    public void setValue(float value) {
        Value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
