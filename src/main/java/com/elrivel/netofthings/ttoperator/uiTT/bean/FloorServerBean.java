/*
 * Holds one floor's service start and end times as strings, with the floor label given its
 * Lang.get() suffix once in the constructor.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;

public class FloorServerBean {
    /**
     * Both times start empty, so the first setter call has a non-null value to compare against; a
     * setter returns false when given the same text.
     */
    private String startTime = "";      // 开始服务时间
    private String endTime = "";        // 结束服务时间
    private String floor;               // 楼层

    public FloorServerBean(String floor) {
        this.floor = floor + new Lang("楼", "F").get();
    }

    public String getFloor() {
        return floor;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean setStartTime(String startTime) {
        if(this.startTime.equals(startTime))
            return false;
        this.startTime = startTime;
        return true;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean setEndTime(String endTime) {
        if(this.endTime.equals(endTime))
            return false;
        this.endTime = endTime;
        return true;
    }
}
