/*
 * Holds one elevator with its fault, inspection-fault, maintenance, work-order and device-event
 * lists, plus the next annual check and maintenance dates as plain strings. The elevator,
 * maintenance, work-order and current inspection-fault getters create and store an empty value
 * when their field is null, so they never return null. The fault-record, inspection-history and
 * device-event getters return null until those fields are filled.
 */
package com.elrivel.netofthings.model.bean;

import com.elrivel.netofthings.ui_new.bean.StepElevatorNewEvent;

import java.util.ArrayList;
import java.util.List;

public class ContainsElevatorBean {
    private String nextYearCheckDate; //下次年检日期
    private String nextMaintRecordDate; //下次保养日期

    private List<FaultRecords> faultRecordVos;
    private List<ElevatorInshFaultBean> inshHistoryFaultList;
    private List<MaintailRecords> maintRecordVos;
    private List<WorkOrderRecords> workOrderRecordVos;
    private ElevatorBean elevator;
    private List<ElevatorInshFaultBean> inshFaultList;
    private List<StepElevatorNewEvent> deviceEvenVos;

    /**
     * Creates and stores a new ElevatorBean when none is set. Later calls return that same object,
     * so changes made to it stay in this bean, and setElevator(null) makes the next call create a
     * fresh one.
     */
    public ElevatorBean getElevator() {
        if (elevator == null){
            elevator = new ElevatorBean();
        }
        return elevator;
    }

    public void setElevator(ElevatorBean elevator) {
        this.elevator = elevator;
    }

    public String getNextYearCheckDate() {
        return nextYearCheckDate;
    }

    public void setNextYearCheckDate(String nextYearCheckDate) {
        this.nextYearCheckDate = nextYearCheckDate;
    }

    public String getNextMaintRecordDate() {
        return nextMaintRecordDate;
    }

    public void setNextMaintRecordDate(String nextMaintRecordDate) {
        this.nextMaintRecordDate = nextMaintRecordDate;
    }

    /**
     * May return null, because this list is not created on demand like the maintenance and
     * work-order lists.
     */
    public List<FaultRecords> getFaultRecordVos() {
        return faultRecordVos;
    }

    public void setFaultRecordVos(List<FaultRecords> faultRecordVos) {
        this.faultRecordVos = faultRecordVos;
    }

    /**
     * The first read of an unset list stores a new empty ArrayList. Items added to the returned
     * list are therefore kept in this bean.
     */
    public List<MaintailRecords> getMaintRecordVos() {
        if (maintRecordVos == null){
            maintRecordVos = new ArrayList<>();
        }
        return maintRecordVos;
    }

    public void setMaintRecordVos(List<MaintailRecords> maintRecordVos) {
        this.maintRecordVos = maintRecordVos;
    }

    public List<WorkOrderRecords> getWorkOrderRecordVos() {
        if (workOrderRecordVos == null){
            workOrderRecordVos = new ArrayList<>();
        }
        return workOrderRecordVos;
    }

    public void setWorkOrderRecordVos(List<WorkOrderRecords> workOrderRecordVos) {
        this.workOrderRecordVos = workOrderRecordVos;
    }

    /**
     * Returns null until set. It holds the same element type as inshFaultList but, unlike that
     * list, is not created on demand.
     */
    public List<ElevatorInshFaultBean> getInshHistoryFaultList() {
        return inshHistoryFaultList;
    }

    public void setInshHistoryFaultList(List<ElevatorInshFaultBean> inshHistoryFaultList) {
        this.inshHistoryFaultList = inshHistoryFaultList;
    }

    public List<ElevatorInshFaultBean> getInshFaultList() {
        if (inshFaultList == null){
            inshFaultList = new ArrayList<>();
        }
        return inshFaultList;
    }

    public void setInshFaultList(List<ElevatorInshFaultBean> inshFaultList) {
        this.inshFaultList = inshFaultList;
    }

    /**
     * No setter is declared, so callers cannot replace this list. It is not created on demand and
     * stays null unless the private field is filled some other way.
     */
    public List<StepElevatorNewEvent> getDeviceEvenVos() {
        return deviceEvenVos;
    }
}
