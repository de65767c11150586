/*
 * Holds six String search criteria behind plain getters and setters. Nothing is checked, trimmed
 * or defaulted, so a criterion that is never set stays null.
 */
package com.elrivel.netofthings.model;

/** Search criteria of the work-order search: state, alarm type, DTU code, time range and keyword. */
public class RepairRequest {
    private String workOrderRecordState;
    private String alarmType;
    private String dtuCode;
    /**
     * Start and end times are kept as text, with no format or ordering check between them.
     */
    private String startTime;
    private String endTime;
    private String filter;

    public String getWorkOrderRecordState() {
        return workOrderRecordState;
    }

    public void setWorkOrderRecordState(String workOrderRecordState) {
        this.workOrderRecordState = workOrderRecordState;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(String dtuCode) {
        this.dtuCode = dtuCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
