package com.elrivel.netofthings.model.bean;

/**
 * The capitalised names match the sample keys above. CurrFloor is typed Object and has no setter.
 */
public class ScaneElevatorBean {

    /**
     * ElevatorID : 61
     * CurrFloor : null
     */

    private Integer ElevatorID;
    private Object CurrFloor;

    public Integer getElevatorID() {
        return ElevatorID;
    }

    public void setElevatorID(Integer elevatorID) {
        ElevatorID = elevatorID;
    }

    public Object getCurrFloor() {
        return CurrFloor;
    }

}
