/*
 * Holds one alarm-handling work order as a mutable bean in which each field has a plain getter and
 * setter, with no constructor logic, validation or cross-field checks. Timestamps are stored as
 * strings exactly as given, so no parsing, time zone or format rule is enforced here. Identifier,
 * state, level, type and reason fields are ints, which read as 0 until set. Only two getters alter
 * the stored value: the alarm time and the work order number come back as "-" when null, while
 * every other getter returns its field unchanged.
 */
package com.elrivel.netofthings.model.bean;

/**
 * 类的介绍： 报警处理记录
 */
public class WorkOrderRecords {
    /**
     * Time strings are kept verbatim, so ordering or comparing them depends entirely on whatever
     * format the setter received.
     */
    private String acceptTime;// 受理时间
    /**
     * People are referenced by int ids; an acceptor that was never set reports 0, which cannot be
     * told apart from an explicit id of 0.
     */
    private int acceptorId;// 受理人
    private String alarmDescribe;//报警描述
    private int alarmLevel;//报警级别
    private int alarmPeopleId;//报警人
    private int alarmReason;//报警原因
    private String alarmSolution;//报警解决方案
    private String alarmTime;//报警时间
    private int alarmType;// 报警类型
    private int arrivePeopleId;
    /**
     * Unlike alarmTime, this and the remaining time fields have no placeholder in their getters,
     * so an unset value comes back as null and callers must check for it themselves.
     */
    private String arriveTime;
    private int cancelReason;
    private String cancelTime;
    private String cid;
    private int clientId;
    private String clientRemark;
    private int confirmPeopleId;
    /**
     * State fields such as this one accept any int; the bean does not restrict them to a known set
     * of values.
     */
    private int confirmState;
    private String confirmTime;
    private int elevatorId;// 电梯ID
    private int failureCause;
    private String faultCode;
    private int finishPeopleId;
    private int finishState;
    private String finishTime;
    private String finishVerCode; //维修完工验证码
    /**
     * Primitive int, so a freshly built record reports id 0 rather than null until setId is
     * called.
     */
    private int id;
    /**
     * Deletion flag held as an int rather than a boolean, so values other than 0 and 1 are stored
     * without complaint.
     */
    private int isDeleted;
    /**
     * Also an int, and its getter returns the stored number without mapping it to true or false.
     */
    private int isYearFault;// 是否是年度故障隐患
    private String lastOperateTime;
    private String note;
    private int paperState;
    private int recordState;
    private int repairMethod;// 维修方式
    private String repairPeople;// 维修人员 联系人
    private String repairPhone;// 维修电话 联系电话
    private String threeAlarmTime;
    private String workOrderNo;// 工单号

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public int getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(int acceptorId) {
        this.acceptorId = acceptorId;
    }

    public String getAlarmDescribe() {
        return alarmDescribe;
    }

    public void setAlarmDescribe(String alarmDescribe) {
        this.alarmDescribe = alarmDescribe;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public int getAlarmPeopleId() {
        return alarmPeopleId;
    }

    public void setAlarmPeopleId(int alarmPeopleId) {
        this.alarmPeopleId = alarmPeopleId;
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

    /**
     * Only null is replaced with "-"; any other value, including an empty string, is returned
     * exactly as stored.
     */
    public String getAlarmTime() {
        if (alarmTime == null){
            return "-";
        }
        return alarmTime;
    }

    /**
     * Stores the argument as is, including null; after setAlarmTime(null) the getter returns "-",
     * so a set followed by a get does not give back null.
     */
    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getArrivePeopleId() {
        return arrivePeopleId;
    }

    public void setArrivePeopleId(int arrivePeopleId) {
        this.arrivePeopleId = arrivePeopleId;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public int getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(int cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClientRemark() {
        return clientRemark;
    }

    public void setClientRemark(String clientRemark) {
        this.clientRemark = clientRemark;
    }

    public int getConfirmPeopleId() {
        return confirmPeopleId;
    }

    public void setConfirmPeopleId(int confirmPeopleId) {
        this.confirmPeopleId = confirmPeopleId;
    }

    public int getConfirmState() {
        return confirmState;
    }

    public void setConfirmState(int confirmState) {
        this.confirmState = confirmState;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public int getFailureCause() {
        return failureCause;
    }

    public void setFailureCause(int failureCause) {
        this.failureCause = failureCause;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public int getFinishPeopleId() {
        return finishPeopleId;
    }

    public void setFinishPeopleId(int finishPeopleId) {
        this.finishPeopleId = finishPeopleId;
    }

    public int getFinishState() {
        return finishState;
    }

    public void setFinishState(int finishState) {
        this.finishState = finishState;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getFinishVerCode() {
        return finishVerCode;
    }

    public void setFinishVerCode(String finishVerCode) {
        this.finishVerCode = finishVerCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsYearFault() {
        return isYearFault;
    }

    public void setIsYearFault(int isYearFault) {
        this.isYearFault = isYearFault;
    }

    public String getLastOperateTime() {
        return lastOperateTime;
    }

    public void setLastOperateTime(String lastOperateTime) {
        this.lastOperateTime = lastOperateTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPaperState() {
        return paperState;
    }

    public void setPaperState(int paperState) {
        this.paperState = paperState;
    }

    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
    }

    public int getRepairMethod() {
        return repairMethod;
    }

    public void setRepairMethod(int repairMethod) {
        this.repairMethod = repairMethod;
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

    public String getThreeAlarmTime() {
        return threeAlarmTime;
    }

    public void setThreeAlarmTime(String threeAlarmTime) {
        this.threeAlarmTime = threeAlarmTime;
    }

    /**
     * Same placeholder rule as getAlarmTime: null becomes "-", so a caller cannot tell an unset
     * number from one literally set to "-".
     */
    public String getWorkOrderNo() {
        if (workOrderNo == null){
            return "-";
        }
        return workOrderNo;
    }

    /**
     * No trimming or checking; an empty string is stored and later returned unchanged, because
     * only null triggers the placeholder.
     */
    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
