/*
 * Holds a flat set of values for one record in a single mutable object: ids, state codes, time
 * strings, names, phone numbers and codes, plus three nested lists. Each value sits in a private
 * field with a getter and a setter. Setters store what they receive with no validation. Getters
 * hand the stored value back unchanged, with two exceptions: getProjectName substitutes "-" for
 * null without changing the field, and getRevokeReason writes "" into the field when it finds
 * null. Fields can be set in any order, since no field is computed from, checked against or linked
 * to another.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

/**
 * With no declared constructor, the implicit no-argument one leaves every field at its initializer
 * or Java default: 0 for int fields, null for String, Object and List fields, and -1 for alarmType
 * and faultId. The class does not implement Serializable and defines no equals, hashCode or
 * toString, so two instances holding the same values compare unequal under equals.
 */
public class ElevatorDetail {
    private int acceptorId;
    /**
     * Time values here, this one included, are plain Strings stored exactly as passed. Nothing
     * parses them or checks their format, so a caller must parse them before sorting or comparing
     * times.
     */
    private String acceptTime;
    private String acceptorName;
    private String address;
    private String alarmDescribe;
    private int alarmLevel;
    /**
     * Initialized to -1 rather than the int default 0, so getAlarmType returns -1 until
     * setAlarmType runs, and a check for 0 will not detect an unset value. A later setAlarmType(0)
     * is kept as 0; it does not fall back to -1.
     */
    private int alarmType = -1;//其他故障问题 -1
    private int alarmReason;
    private String alarmSolution;
    private String alarmTime;
    private String alarmTypeDesc;
    private int alarmPeopleId;
    private String alarmPeopleName;
    private int arrivePeopleId;
    /**
     * The explicit null is the value Java would assign anyway. getArriveTime returns it unchanged,
     * so a caller that formats or compares this time must check for null first.
     */
    private String arriveTime = null;//后台为null的时候 就是null
    private String boardAddr;
    private int cancelReason;
    private String cancelReasonName;
    private String cancelTime;
    private String cid;
    private int clientId;
    private String clientRemark;
    private int confirmPeopleId;
    private String confirmPeopleName;
    /**
     * State and flag fields such as this one are plain ints with no enforced range. The setter
     * stores any value, including negative ones, and 0 is also what an instance holds before any
     * call.
     */
    private int confirmState;
    private String confirmTime;
    private String contactPerson;
    private String contactTel;
    private String desc;
    private String deviceCode;//设备code
    private String dtuCode;//DTU code
    private int elevatorId;
    private String elevatorName;
    private String elevatorNo;
    private String elevatorProductName;//电梯型号
    private String elevatorProductTypeCode;
    private int failureCause;
    /**
     * Like alarmType, starts at -1, so a caller of getFaultId can tell "never set" apart from an
     * id of 0. faultCode and faultDesc have no such default and stay null until set.
     */
    private int faultId = -1;//默认 其它故障
    private String faultCode;//接口id
    private String faultDesc;//接口值
    private int finishPeopleId;
    private int finishState;
    private String finishTime;
    private String finishVerCode;
    /**
     * Plain int with the Java default 0, so before setId is called the id reads as 0 and cannot be
     * told apart from a real id of 0.
     */
    private int id;//工单id
    private int isDeleted;
    private int isYearFault;
    private String lastOperateTime;
    private String maintComName;
    private String maintEmpMobile;
    private String maintName;
    private int maintType;//维保类型
    private String nodeCode;//节点编码
    private String note;
    private int paperState;
    private String product;//电梯品牌
    private String propertyComName;//物业缩写
    private String propertyComPerson;
    private String propertyComPhone;
    private String propertyComTel;
    private int recordState;
    private String registerNo;
    private int repairMethod;
    private String repairPeople;//接收人
    private String repairPhone;//物业电话
    private String threeAlarmTime;
    private int useUnitId;
    private String useUnitName;//项目
    private int userId;
    private String userName;//物业
    private String workOrderNo;//编号
    private int workOrderRecordState;
    /**
     * The three lists start as null, not empty. Nothing here supplies an empty list, so a caller
     * iterating getFaultRecords, getWorkOrderPersonnels or getWorkOrderStateNotes must check for
     * null first.
     */
    private List<FaultRecordBean> faultRecords;//故障记录
    private List<WorkOrderPersonnelsBean> workOrderPersonnels;//工单人员
    private List<WorkOrderStateNotesBean> workOrderStateNotes;//工单轨迹
    private String faultTime;
    private String callTime;
    private String callRecord;
    private int workOrderType;//工单类型
    private String handleMethod;//处理方法
    private int faultReasonId;
    private String faultTypeDesc;
    /**
     * runTime and runCount are ints, so they cannot hold values above 2147483647. Their setters
     * store any int they get, negative ones included.
     */
    private int runTime;
    private int runCount;//运行次数
    private int orgId;
    private String createTime;
    private int creatorId;
    private String creator;
    private String updateTime;
    /**
     * Declared as Object, so the value comes back from getUpdaterId with a runtime type the
     * compiler does not know. A caller needs an instanceof check, a cast or toString to use it,
     * unlike creatorId, which is an int.
     */
    private Object updaterId;
    private String updater;

    /**
     * maintName1 and maintEmpMobile1 are fields separate from maintName and maintEmpMobile. None
     * of the four getters reads another, so setting one pair leaves the other pair unchanged.
     */
    private String maintName1;
    private String maintEmpMobile1;

    /**
     * Object-typed like updaterId, so getFaultReasonType returns whatever was set with no
     * conversion, while faultReasonCode and faultReasonDesc are Strings stored as passed.
     */
    private Object faultReasonType;
    private String faultReasonCode;
    private String faultReasonDesc;
    private String projectName;
    private String revokeReason;


    public String getFaultReasonDesc() {
        return faultReasonDesc;
    }

    public void setFaultReasonDesc(String faultReasonDesc) {
        this.faultReasonDesc = faultReasonDesc;
    }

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

    public String getAcceptorName() {
        return acceptorName;
    }

    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getAlarmPeopleName() {
        return alarmPeopleName;
    }

    public void setAlarmPeopleName(String alarmPeopleName) {
        this.alarmPeopleName = alarmPeopleName;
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

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeDesc() {
        return alarmTypeDesc;
    }

    public void setAlarmTypeDesc(String alarmTypeDesc) {
        this.alarmTypeDesc = alarmTypeDesc;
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

    /**
     * Stores null as readily as a value, so a time cleared with null reads back as null rather
     * than as an empty string.
     */
    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getBoardAddr() {
        return boardAddr;
    }

    public void setBoardAddr(String boardAddr) {
        this.boardAddr = boardAddr;
    }

    public int getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(int cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReasonName() {
        return cancelReasonName;
    }

    public void setCancelReasonName(String cancelReasonName) {
        this.cancelReasonName = cancelReasonName;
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

    public String getConfirmPeopleName() {
        return confirmPeopleName;
    }

    public void setConfirmPeopleName(String confirmPeopleName) {
        this.confirmPeopleName = confirmPeopleName;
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

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(String dtuCode) {
        this.dtuCode = dtuCode;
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

    public String getElevatorProductName() {
        return elevatorProductName;
    }

    public void setElevatorProductName(String elevatorProductName) {
        this.elevatorProductName = elevatorProductName;
    }

    public String getElevatorProductTypeCode() {
        return elevatorProductTypeCode;
    }

    public void setElevatorProductTypeCode(String elevatorProductTypeCode) {
        this.elevatorProductTypeCode = elevatorProductTypeCode;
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

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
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

    public String getMaintComName() {
        return maintComName;
    }

    public void setMaintComName(String maintComName) {
        this.maintComName = maintComName;
    }

    public String getMaintEmpMobile() {
        return maintEmpMobile;
    }

    public void setMaintEmpMobile(String maintEmpMobile) {
        this.maintEmpMobile = maintEmpMobile;
    }

    public String getMaintName() {
        return maintName;
    }

    public void setMaintName(String maintName) {
        this.maintName = maintName;
    }

    public int getMaintType() {
        return maintType;
    }

    public void setMaintType(int maintType) {
        this.maintType = maintType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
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

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getPropertyComName() {
        return propertyComName;
    }

    public void setPropertyComName(String propertyComName) {
        this.propertyComName = propertyComName;
    }

    public String getPropertyComPerson() {
        return propertyComPerson;
    }

    public void setPropertyComPerson(String propertyComPerson) {
        this.propertyComPerson = propertyComPerson;
    }

    public String getPropertyComPhone() {
        return propertyComPhone;
    }

    public void setPropertyComPhone(String propertyComPhone) {
        this.propertyComPhone = propertyComPhone;
    }

    public String getPropertyComTel() {
        return propertyComTel;
    }

    public void setPropertyComTel(String propertyComTel) {
        this.propertyComTel = propertyComTel;
    }

    public int getRecordState() {
        return recordState;
    }

    public void setRecordState(int recordState) {
        this.recordState = recordState;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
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

    public int getUseUnitId() {
        return useUnitId;
    }

    public void setUseUnitId(int useUnitId) {
        this.useUnitId = useUnitId;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public int getWorkOrderRecordState() {
        return workOrderRecordState;
    }

    public void setWorkOrderRecordState(int workOrderRecordState) {
        this.workOrderRecordState = workOrderRecordState;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this object. The same holds for getWorkOrderPersonnels and getWorkOrderStateNotes.
     */
    public List<FaultRecordBean> getFaultRecords() {
        return faultRecords;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getFaultRecords. Passing null puts the field back to null.
     */
    public void setFaultRecords(List<FaultRecordBean> faultRecords) {
        this.faultRecords = faultRecords;
    }

    public List<WorkOrderPersonnelsBean> getWorkOrderPersonnels() {
        return workOrderPersonnels;
    }

    public void setWorkOrderPersonnels(List<WorkOrderPersonnelsBean> workOrderPersonnels) {
        this.workOrderPersonnels = workOrderPersonnels;
    }

    public List<WorkOrderStateNotesBean> getWorkOrderStateNotes() {
        return workOrderStateNotes;
    }

    public void setWorkOrderStateNotes(List<WorkOrderStateNotesBean> workOrderStateNotes) {
        this.workOrderStateNotes = workOrderStateNotes;
    }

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

    public String getCallRecord() {
        return callRecord;
    }

    public void setCallRecord(String callRecord) {
        this.callRecord = callRecord;
    }

    public int getWorkOrderType() {
        return workOrderType;
    }

    public void setWorkOrderType(int workOrderType) {
        this.workOrderType = workOrderType;
    }

    public String getHandleMethod() {
        return handleMethod;
    }

    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    public int getFaultReasonId() {
        return faultReasonId;
    }

    public void setFaultReasonId(int faultReasonId) {
        this.faultReasonId = faultReasonId;
    }

    public String getFaultTypeDesc() {
        return faultTypeDesc;
    }

    public void setFaultTypeDesc(String faultTypeDesc) {
        this.faultTypeDesc = faultTypeDesc;
    }

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public int getRunCount() {
        return runCount;
    }

    public void setRunCount(int runCount) {
        this.runCount = runCount;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(Object updaterId) {
        this.updaterId = updaterId;
    }

    public String getUpdater() {
        return updater;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public String getMaintName1() {
        return maintName1;
    }

    public void setMaintName1(String maintName1) {
        this.maintName1 = maintName1;
    }

    public String getMaintEmpMobile1() {
        return maintEmpMobile1;
    }

    public void setMaintEmpMobile1(String maintEmpMobile1) {
        this.maintEmpMobile1 = maintEmpMobile1;
    }

    public Object getFaultReasonType() {
        return faultReasonType;
    }

    /**
     * Accepts any object, a number or a string alike, with no conversion. getFaultReasonType
     * returns exactly this reference.
     */
    public void setFaultReasonType(Object faultReasonType) {
        this.faultReasonType = faultReasonType;
    }

    public String getFaultReasonCode() {
        return faultReasonCode;
    }

    public void setFaultReasonCode(String faultReasonCode) {
        this.faultReasonCode = faultReasonCode;
    }

    /**
     * Returns "-" in place of null, computed on each call and never stored, so the field itself
     * stays null. An empty string is not null and comes back as "" rather than "-". Example: after
     * setProjectName(null), this returns "-"; after setProjectName("A"), it returns "A".
     */
    public String getProjectName() {
        return projectName != null ? projectName : "-";
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRevokeReason() {
        // Unlike getProjectName, this getter changes state: a call that finds the field null
        // stores "" there, and later reads return that same "" with no further assignment.
        // Example: on a new instance the field is null, so the first call sets it to "" and
        // returns "". An empty string set on purpose reads back the same way, so a caller cannot
        // tell the two apart.
        if (revokeReason == null) {
            revokeReason = "";
        }
        return revokeReason;
    }

    /**
     * Accepts null, but a null set here lasts only until the next getRevokeReason call, which
     * turns it into "" again.
     */
    public void setRevokeReason(String revokeReason) {
        this.revokeReason = revokeReason;
    }
}
