/*
 * Holds a fault record's text fields, its two lists and a collapsed flag, each behind a plain
 * getter and setter, with no checks.
 */
package com.elrivel.netofthings.model.bean;

import java.util.ArrayList;
import java.util.List;

/** A fault record as the records list shows it; closed is the row's collapsed state. */
public class ConstrucBean {
    private String code;
    private String type;
    private String faultTime;
    private String sendTime;
    private String floors;
    /**
     * null until set; the setter stores the given list itself, so later changes to that list show
     * through the getter.
     */
    private List<ElevatorFaultSolution> solutions;
    /**
     * Also stored by reference and null until set.
     */
    private List<FaultMaintainSuggest> faultMaintRecos;
    /**
     * Defaults to false, so a new row starts not collapsed.
     */
    private boolean closed;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public List<ElevatorFaultSolution> getSolutions() {
        return solutions;
    }

    public void setSolutions(List<ElevatorFaultSolution> solutions) {
        this.solutions = solutions;
    }

    public List<FaultMaintainSuggest> getFaultMaintRecos() {
        return faultMaintRecos;
    }

    public void setFaultMaintRecos(List<FaultMaintainSuggest> faultMaintRecos) {
        this.faultMaintRecos = faultMaintRecos;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
