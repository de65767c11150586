/*
 * Holds one urgent-repair record as plain mutable fields, each with a getter and a setter, and has
 * no logic of its own. Every setter stores its argument unchanged and every getter returns the
 * stored value, so no code, flag or time format is checked here. Unset int fields read 0 and unset
 * strings read null, so a record that was never filled in cannot tell a missing code from a code
 * of 0. The same fields open Repairbean, which adds an accept time, a fault id and elevator
 * details.
 */
package com.elrivel.netofthings.model.bean;

public class NewUrgentBean {
    /**
     * Primitive int, so an id that was never set reads 0 rather than null.
     */
    private int id;//	int	急修表ID
    /**
     * Kept as text rather than a number, so leading zeros or letters in the order number survive;
     * null until set.
     */
    private String workOrderNo;//	sting	工单编号
    private int elevatorId;//	int	电梯ID
    private int clientId;//	int	使用单位ID
    private int alarmPeopleId;//int	报警人
    /**
     * An unparsed string with no enforced format, so any parsing or ordering by time has to happen
     * in the caller and cope with null.
     */
    private String alarmTime;//	String	报警时间
    /**
     * A numeric code; the setter accepts any int and nothing in this class turns it into a label.
     */
    private int alarmReason;//	int	报警原因
    private String alarmSolution;//	String	处理办法
    private String note;//	String	备注
    private String repairPeople;//	String	维保人
    private int recordState;//	int	记录状态
    private int acceptorId;//	int	接警人ID
    /**
     * A flag stored as int rather than boolean, so values other than 0 and 1 are accepted as
     * given.
     */
    private int isDeleted;//	int	是否删除
    private int repairMethod;//	int	维修方式
    private int paperState;//	int	单据状态
    private int cancelReason;//	int	撤销原因
    private int failureCause;//	int	未评价原因
    private int confirmPeopleId;//	int	待确认人ID
    private int arrivePeopleId;//	int	待到达人ID
    private int finishPeopleId;//	int	完成人ID
    /**
     * Stays numeric here, while RepairAlarmBean's getter turns its own alarm type code into text.
     */
    private int alarmType;//	int	报警类型
    /**
     * An int, so it is never null, unlike the Integer field of the same name in RepairAlarmBean.
     */
    private int isYearFault;//	int	是否全年故障
    /**
     * finishState and confirmState carry no description of their codes and read 0 until set.
     */
    private int finishState;//	int
    private int confirmState;//	int
    private int alarmLevel;//int	报警级别

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getAlarmPeopleId() {
        return alarmPeopleId;
    }

    public void setAlarmPeopleId(int alarmPeopleId) {
        this.alarmPeopleId = alarmPeopleId;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmReason() {
        return alarmReason;
    }

    public void setAlarmReason(int alarmReason) {
        this.alarmReason = alarmReason;
    }

    public String getAlarmSolution() {
        return alarmSolution;
    }

    public void setAlarmSolution(String alarmSolution) {
        this.alarmSolution = alarmSolution;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getRepairPeople() {
        return repairPeople;
    }

    public void setRepairPeople(String repairPeople) {
        this.repairPeople = repairPeople;
    }

    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
    }

    public int getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(int acceptorId) {
        this.acceptorId = acceptorId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getRepairMethod() {
        return repairMethod;
    }

    public void setRepairMethod(int repairMethod) {
        this.repairMethod = repairMethod;
    }

    public int getPaperState() {
        return paperState;
    }

    public void setPaperState(int paperState) {
        this.paperState = paperState;
    }

    public int getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(int cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getFailureCause() {
        return failureCause;
    }

    public void setFailureCause(int failureCause) {
        this.failureCause = failureCause;
    }

    public int getConfirmPeopleId() {
        return confirmPeopleId;
    }

    public void setConfirmPeopleId(int confirmPeopleId) {
        this.confirmPeopleId = confirmPeopleId;
    }

    public int getArrivePeopleId() {
        return arrivePeopleId;
    }

    public void setArrivePeopleId(int arrivePeopleId) {
        this.arrivePeopleId = arrivePeopleId;
    }

    public int getFinishPeopleId() {
        return finishPeopleId;
    }

    public void setFinishPeopleId(int finishPeopleId) {
        this.finishPeopleId = finishPeopleId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getIsYearFault() {
        return isYearFault;
    }

    public void setIsYearFault(int isYearFault) {
        this.isYearFault = isYearFault;
    }

    public int getFinishState() {
        return finishState;
    }

    public void setFinishState(int finishState) {
        this.finishState = finishState;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }
}
