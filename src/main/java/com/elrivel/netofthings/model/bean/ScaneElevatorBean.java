package com.elrivel.netofthings.model.bean;

/**
 * The capitalised names match the sample keys above. CurrFloor has no setter.
 */
public class ScaneElevatorBean {

    /**
     * ElevatorID : 61
     * CurrFloor : null
     */

    private Integer ElevatorID;
    private Integer CurrFloor;

    public Integer getElevatorID() {
        return ElevatorID;
    }

    public void setElevatorID(Integer elevatorID) {
        ElevatorID = elevatorID;
    }

    public Integer getCurrFloor() {
        return CurrFloor;
    }

}
