/*
 * Holds a floor twice: a display label made from the number plus the suffix Lang.get() returns,
 * and a separate raw value string.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;

/**
 *@描述    楼层bean类
 */
public class FloorBean {
    private String displayFloor;
    private String floor;
    public FloorBean(int floor){
        this.displayFloor = floor + new Lang("楼","F").get();
        this.floor = String.valueOf(floor);
    }
    /**
     * The label still comes from the int while value is stored as given, so the two can differ;
     * (3, "B1") labels floor 3 but keeps "B1".
     */
    public FloorBean(int floor,String value){
        this.displayFloor = floor + new Lang("楼","F").get();
        this.floor = value;
    }

    public String getDisplayFloor() {
        return displayFloor;
    }

    public String getFloor() {
        return floor;
    }

    public void setDisplayFloor(String displayFloor) {
        this.displayFloor = displayFloor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }
}
