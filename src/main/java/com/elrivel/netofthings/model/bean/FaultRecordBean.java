/*
 * Fault report for one elevator, holding identifiers, times, fault code and text, and two attached
 * lists. Only the floor getter and the suggestion-list getter guard against null. The other
 * getters return stored values as they are, including null strings and a null solution list.
 */
package com.elrivel.netofthings.model.bean;

import java.util.ArrayList;
import java.util.List;

public class FaultRecordBean {

    //选择位置层楼
    private String faultFloor;
    private String faultTime;
    private int elevatorId;
    private String elevatorName;
    private String elevatorNo;
    private String faultCode;
    private String faultDesc;
    /**
     * Only the two listed values are given meaning; no method checks that the stored value is one
     * of them.
     */
    private int faultType;// 1.故障，2.困人
    private int closed;//1.否，0.是
    private String registerNo;
    private String cid;
    //功能主要用于自主救援人员上下梯判断
    private String note;
    private int workOrderId;
    private String sendTime;
    /**
     * Returned as stored by its getter, so it can be null, unlike the suggestion list below.
     */
    private List<ElevatorFaultSolution> solutionSettings;
    private List<FaultMaintainSuggest> faultMaintRecos;

    public List<ElevatorFaultSolution> getSolutionSettings() {
        return solutionSettings;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getClosed() {
        return closed;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public String getElevatorNo() {
        return elevatorNo;
    }

    public void setElevatorNo(String elevatorNo) {
        this.elevatorNo = elevatorNo;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    /**
     * Writes an empty string back into the field on the first null read, so later reads and the
     * field agree.
     */
    public String getFaultFloor() {
        if (faultFloor == null)
            faultFloor = "";
        return faultFloor;
    }

    public void setFaultFloor(String faultFloor) {
        this.faultFloor = faultFloor;
    }

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(int workOrderId) {
        this.workOrderId = workOrderId;
    }

    public List<FaultMaintainSuggest> getFaultMaintRecos() {
        // A null list yields a fresh empty list that is not stored. Items added to that returned
        // list are lost, and every null read creates a new list.
        return faultMaintRecos == null ? new ArrayList<>() : faultMaintRecos;
    }
}
