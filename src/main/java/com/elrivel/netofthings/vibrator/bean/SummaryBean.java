package com.elrivel.netofthings.vibrator.bean;

import java.io.Serializable;

/**
 * One row of the analysis summary table: a name and the X, Y, Z and jerk-zone values; a title row
 * holds the column headings.
 */
public class SummaryBean implements Serializable {
    private final String name;
    private final String valueX;
    private final String valueY;
    private final String valueZ;
    private final String distance;
    private final boolean isTitle;

    public SummaryBean(String name, String valueX, String valueY, String valueZ, String distance, boolean isTitle) {
        this.name = name;
        this.valueX = valueX;
        this.valueY = valueY;
        this.valueZ = valueZ;
        this.distance = distance;
        this.isTitle = isTitle;
    }

    public String getName() {
        return name;
    }

    public String getValueX() {
        return valueX;
    }

    public String getValueY() {
        return valueY;
    }

    public String getValueZ() {
        return valueZ;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isTitle() {
        return isTitle;
    }
}
