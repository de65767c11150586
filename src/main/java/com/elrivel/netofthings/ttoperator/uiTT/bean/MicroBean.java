/*
 * Pairs a floor string with a micro value string; only setMicroValue checks for change, returning
 * false when the text equals the stored one and throwing if the stored one is null.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

public class MicroBean {
    private String floor;      // 楼层
    private String microValue;

    public MicroBean(String floor, String microValue) {
        this.floor = floor;
        this.microValue = microValue;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getMicroValue() {
        return microValue;
    }

    public boolean setMicroValue(String microValue) {
        if(this.microValue.equals(microValue))
            return false;
        this.microValue = microValue;
        return true;
    }
}
