/*
 * Plain holder for an elevator call between two floors, addressed by elevator type, device number
 * and node number, plus a boolean result. Every accessor passes its value through unchanged.
 */
package com.elrivel.netofthings.model.bean;

public class GroupZ {
    private int elevatorType;
    private String dtuNO;
    private String nodeNO;
    /**
     * Floors are stored as ints with no range check, so a start floor equal to the destination
     * floor is accepted.
     */
    private int startFloor;
    private int destFloor;
    /**
     * Defaults to false until set, so an unset result cannot be told apart from a false one.
     */
    private boolean result;

    public int getElevatorType() {
        return elevatorType;
    }

    public void setElevatorType(int elevatorType) {
        this.elevatorType = elevatorType;
    }

    public String getDtuNO() {
        return dtuNO;
    }

    public void setDtuNO(String dtuNO) {
        this.dtuNO = dtuNO;
    }

    public String getNodeNO() {
        return nodeNO;
    }

    public void setNodeNO(String nodeNO) {
        this.nodeNO = nodeNO;
    }

    public int getStartFloor() {
        return startFloor;
    }

    public void setStartFloor(int startFloor) {
        this.startFloor = startFloor;
    }

    public int getDestFloor() {
        return destFloor;
    }

    public void setDestFloor(int destFloor) {
        this.destFloor = destFloor;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
