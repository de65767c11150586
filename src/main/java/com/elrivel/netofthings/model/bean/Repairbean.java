/*
 * Holds one urgent-repair record with the same fields as NewUrgentBean, plus an accept time, a
 * fault id, a work-order record state and elevator and user-unit display details. There is no
 * logic: every setter stores its argument as given and every getter returns it, so codes and flags
 * are never checked. Unset int fields read 0 and unset strings read null, so a partly filled
 * record cannot tell a missing code from a code of 0. The alarm type stays numeric here, unlike
 * RepairAlarmBean, which turns its code into text.
 */
package com.elrivel.netofthings.model.bean;

public class Repairbean {

    /**
     * Primitive int, so an unset id reads 0 rather than null.
     */
    private int id;//	int	急修表ID
    private String workOrderNo;//	sting	工单编号
    private int elevatorId;//	int	电梯ID
    private int clientId;//	int	使用单位ID
    private int alarmPeopleId;//int	报警人
    /**
     * alarmTime and acceptTime are both plain strings; nothing checks their format or that
     * acceptance comes after the alarm.
     */
    private String alarmTime;//	String	报警时间
    private String acceptTime;//	String	受理时间
    private int alarmReason;//	int	报警原因
    private String alarmSolution;//	String	处理办法
    private String note;//	String	备注
    private String repairPeople;//	String	维保人
    /**
     * Separate from workOrderRecordState; each field has its own setter, and changing one leaves
     * the other as it was.
     */
    private int recordState;//	int	记录状态
    private int acceptorId;//	int	接警人ID
    /**
     * A flag stored as int, so values other than 0 and 1 are kept as given.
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
     * A raw code returned unchanged by getAlarmType, with no mapping to text.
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


    /**
     * Defaults to 0 when no fault id was set, the same as any other unset int here.
     */
    private int faultId;//	int
    /**
     * Set only through setWorkOrderRecordState; nothing derives it from recordState.
     */
    private int workOrderRecordState;//	int
    /**
     * elevatorName and elevatorNo are display text and stay null until set.
     */
    private String elevatorName;//	string
    private String elevatorNo;//	string
    /**
     * address and useUnitName are display text like the elevator fields and are null until set.
     */
    private String address;
    private String useUnitName;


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

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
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

    public int getWorkOrderRecordState() {
        return workOrderRecordState;
    }

    public void setWorkOrderRecordState(int workOrderRecordState) {
        this.workOrderRecordState = workOrderRecordState;
    }

    public String getElevatorNo() {
        return elevatorNo;
    }

    public void setElevatorNo(String elevatorNo) {
        this.elevatorNo = elevatorNo;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }
}
