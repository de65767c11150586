/*
 * Fixed description of a chart limit line: a type code, a float value, a resource id, label text
 * and an MPAndroidChart label position, all set in the constructor with getters only. It
 * implements Serializable so instances can be written with Java serialization.
 */
package com.elrivel.netofthings.vibrator.bean;

import com.github.mikephil.charting.components.LimitLine;

import java.io.Serializable;

public class LineInfo implements Serializable {

    private int type, resID;
    private float value;
    private String label;
    private LimitLine.LimitLabelPosition labelPosition;


    public LineInfo(int type, float value, int resID, String label, LimitLine.LimitLabelPosition labelPosition) {
        this.type = type;
        this.value = value;
        this.resID = resID;
        this.label = label;
        this.labelPosition = labelPosition;
    }

    public int getType() {
        return type;
    }

    public float getValue() {
        return value;
    }

    public int getResID() {
        return resID;
    }

    public String getLabel() {
        return label;
    }

    public LimitLine.LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
