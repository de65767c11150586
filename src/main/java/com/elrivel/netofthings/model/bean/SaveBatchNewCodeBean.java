/*
 * Pairs an elevator id with a list of PartsBean entries, each a part type code and a serial.
 * Unlike SaveBatchBean there is no floor, status or confirmation flag, and the list stays null
 * until set.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

public class SaveBatchNewCodeBean {
    /**
     * elevatorID : 0
     * elevatorPartsInfos : [{"partsTypeSn":"1","sn":"1"}]
     */

    private int elevatorID;
    private List<PartsBean> elevatorPartsInfos;

    public int getElevatorID() {
        return elevatorID;
    }

    public void setElevatorID(int elevatorID) {
        this.elevatorID = elevatorID;
    }

    public List<PartsBean> getElevatorPartsInfos() {
        return elevatorPartsInfos;
    }

    public void setElevatorPartsInfos(List<PartsBean> elevatorPartsInfos) {
        this.elevatorPartsInfos = elevatorPartsInfos;
    }
}
