/*
 * Carries one repair alarm: fault and call times and repairer contact as strings, an alarm type
 * code, a nullable year-fault flag, the elevator and work-order ids and the work-order personnel
 * list. Most accessors store and return values as given. getAlarmType is the exception: it turns
 * the stored int code into a label, so the getter returns String while the setter takes int, and
 * the numeric code cannot be read back through this class.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

public class RepairAlarmBean {

    /**
     * faultTime : 2019-09-19 14:12:56
     * callTime :
     * repairPeople :
     * repairPhone :
     * alarmType : 5
     * callRecord :
     * isYearFault : 1
     * workOrderPersonnels : [{"id":1,"workOrderId":"1","personId":1,"state":2,"name":"","phoneNumber":"","isLeader":true}]
     * elevatorId : 1
     * workOrderId : 1
     */

    private String faultTime;
    private String callTime;
    private String repairPeople;
    private String repairPhone;
    private int alarmType;
    private String callRecord;
    /**
     * Integer rather than int, so an absent value stays null; callers that unbox it must check for
     * null first.
     */
    private Integer isYearFault;
    /**
     * Stored as the list that was passed in and null until set.
     */
    private List<WorkOrderPersonnel> workOrderPersonnels;
    private int elevatorId;
    /**
     * A String, while elevatorId is an int, so the two ids are compared and passed differently.
     */
    private String workOrderId;

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getRepairPeople() {
        return repairPeople;
    }

    public void setRepairPeople(String repairPeople) {
        this.repairPeople = repairPeople;
    }

    public String getRepairPhone() {
        return repairPhone;
    }

    public void setRepairPhone(String repairPhone) {
        this.repairPhone = repairPhone;
    }

    /**
     * A switch maps codes 0 through 9 to fixed labels. Any other value, for example 12 or -1,
     * falls to default and yields the empty string, never null. An unset field reads 0, so it
     * returns the label of case 0 rather than the empty string.
     */
    public String getAlarmType() {
        String str = "";
        switch (alarmType) {
            case 1:
                str = "电梯困人";
                break;
            case 2:
                str = "警铃报警";
                break;
            case 3:
                str = "严重故障";
                break;
            case 4:
                str = "设备原因困人";
                break;
            case 5:
                str = "设备原因安全问题";
                break;
            case 6:
                str = "损坏停梯或存在故障隐患";
                break;
            case 7:
                str = "轻微问题";
                break;
            case 8:
                str = "用户原因未困人";
                break;
            case 9:
                str = "用户原因困人";
                break;
            case 0:
                str = "故障停梯";
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getCallRecord() {
        return callRecord;
    }

    public void setCallRecord(String callRecord) {
        this.callRecord = callRecord;
    }

    public Integer getIsYearFault() {
        return isYearFault;
    }

    public void setIsYearFault(Integer isYearFault) {
        this.isYearFault = isYearFault;
    }

    public List<WorkOrderPersonnel> getWorkOrderPersonnels() {
        return workOrderPersonnels;
    }

    public void setWorkOrderPersonnels(List<WorkOrderPersonnel> workOrderPersonnels) {
        this.workOrderPersonnels = workOrderPersonnels;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

}
