/*
 * Plain serializable bean for one floor of an elevator: floor codes, display and raw values, ids,
 * an index and an inner-call flag. It has only getters and setters with no checks, so any value,
 * including null strings, is stored as given.
 */
package com.elrivel.netofthings.model;

import java.io.Serializable;

public class ElevatorFloor implements Serializable{
    private String currentFloorCode;
    private String displayValue;
    private int elevatorId;
    private String faultFloorCode;
    private int id;
    private int index;
    private String value;
    /**
     * Starts false and stays so until setCallInner(true) is called.
     */
    private boolean isCallInner = false;
    private int stopStatus;

    public String getCurrentFloorCode() {
        return currentFloorCode;
    }

    public void setCurrentFloorCode(String currentFloorCode) {
        this.currentFloorCode = currentFloorCode;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getFaultFloorCode() {
        return faultFloorCode;
    }

    public void setFaultFloorCode(String faultFloorCode) {
        this.faultFloorCode = faultFloorCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCallInner() {
        return isCallInner;
    }

    /**
     * The setter drops the "is" prefix while the getter keeps it, following the usual boolean bean
     * naming.
     */
    public void setCallInner(boolean callInner) {
        isCallInner = callInner;
    }

}
