/*
 * Holds the detail record of one elevator maintenance order as plain fields with getters and
 * setters: identifiers, assigned maintainers, timestamps, photo and signature paths, reasons,
 * location, and a list of MaintLifeCycleBean entries. Most getters return the stored value as is,
 * but a few normalise it. getMaintType turns null into 0, and getMaintainerName1 turns null into
 * an empty string. The two signature getters prefix relative paths with the "PortalUrl" value from
 * SPTool.get, called with the MyApplication instance, and write the result back, so reading them
 * changes state.
 */
package com.elrivel.netofthings.model.bean;

import android.text.TextUtils;

import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.List;

/**
 * 描述:电梯维保详情_new
 */
public class NewMaintainBean {

    private Integer id;
    private String orderNum;
    private Integer elevatorId;
    private String elevatorName;
    private String elevatorNo;
    private Integer maintComId;
    private String maintComName;
    private Integer maintStatus;
    private Integer maintType;
    private String maintTypeName;
    private String maintDate;
    private Integer maintDuration;
    private Integer orgId;
    private String propertyComName;
    /**
     * Two maintainer slots, each an id paired with the matching maintainerName1 or
     * maintainerName2.
     */
    private Integer maintainerId1;
    private Integer maintainerId2;
    private String maintainerName1;
    private String maintainerName2;
    private String maintainerSign;
    private String acceptanceTime;
    private String checkinTime;
    private Integer completionStatus;
    private String completionTime;
    private String advice;
    private String useUnitName;
    private String checkInPhoto;
    private String customerSign;
    private String bridgePhoto;
    private String bottomPitPhoto;
    private String machineRoomPhoto;
    private Integer satisfaction;
    private String remark;
    private String delayReason;
    private String invalidReason;
    private String transferReason;
    private String changeReason;
    /**
     * Boxed so an absent coordinate stays null; unboxing a null one into a double throws
     * NullPointerException.
     */
    private Double longitude;
    private Double latitude;
    private String createTime;
    /**
     * Held by reference: getMaintLifeCycles hands out this same list, so edits made through it
     * change the bean.
     */
    private List<MaintLifeCycleBean> maintLifeCycles;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(Integer elevatorId) {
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

    public Integer getMaintComId() {
        return maintComId;
    }

    public void setMaintComId(Integer maintComId) {
        this.maintComId = maintComId;
    }

    public String getMaintComName() {
        return maintComName;
    }

    public void setMaintComName(String maintComName) {
        this.maintComName = maintComName;
    }

    public Integer getMaintStatus() {
        return maintStatus;
    }

    public void setMaintStatus(Integer maintStatus) {
        this.maintStatus = maintStatus;
    }

    /**
     * A null type reads as 0, so callers cannot tell a missing value from an explicit 0, while the
     * field itself keeps null.
     */
    public Integer getMaintType() {
        return maintType == null ? 0 : maintType;
    }

    public void setMaintType(Integer maintType) {
        this.maintType = maintType;
    }

    public String getMaintTypeName() {
        return maintTypeName;
    }

    public void setMaintTypeName(String maintTypeName) {
        this.maintTypeName = maintTypeName;
    }

    public String getMaintDate() {
        return maintDate;
    }

    public void setMaintDate(String maintDate) {
        this.maintDate = maintDate;
    }

    public Integer getMaintDuration() {
        return maintDuration;
    }

    public void setMaintDuration(Integer maintDuration) {
        this.maintDuration = maintDuration;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getPropertyComName() {
        return propertyComName;
    }

    public void setPropertyComName(String propertyComName) {
        this.propertyComName = propertyComName;
    }

    public Integer getMaintainerId1() {
        return maintainerId1;
    }

    public void setMaintainerId1(Integer maintainerId1) {
        this.maintainerId1 = maintainerId1;
    }

    public Integer getMaintainerId2() {
        return maintainerId2;
    }

    public void setMaintainerId2(Integer maintainerId2) {
        this.maintainerId2 = maintainerId2;
    }

    /**
     * Only the first maintainer name is defaulted; getMaintainerName2 still returns null when
     * unset, so code combining both names must handle that case.
     */
    public String getMaintainerName1() {
        return maintainerName1 == null ? "" : maintainerName1;
    }

    public void setMaintainerName1(String maintainerName1) {
        this.maintainerName1 = maintainerName1;
    }

    public String getMaintainerName2() {
        return maintainerName2;
    }

    public void setMaintainerName2(String maintainerName2) {
        this.maintainerName2 = maintainerName2;
    }

    /**
     * TextUtils.isEmpty covers both null and "", and those are returned untouched. A value already
     * starting with "http", which also matches "https", counts as absolute. Anything else is
     * prefixed: a stored "upload/s1.png" becomes the result of SPTool.get for "PortalUrl", called
     * with a fixed base as its third argument, followed by "upload/s1.png". The result replaces
     * the field, so once the base begins with "http", later calls return it without prefixing
     * again.
     */
    public String getMaintainerSign() {
        if (!TextUtils.isEmpty(maintainerSign) && !maintainerSign.startsWith("http")){
            maintainerSign = SPTool.get(MyApplication.getInstance(), "PortalUrl", "https://www.maint-portal.example/")+maintainerSign;
        }
        return maintainerSign;
    }

    /**
     * Stores the raw path; the prefix is added lazily on the next getMaintainerSign call, not
     * here.
     */
    public void setMaintainerSign(String maintainerSign) {
        this.maintainerSign = maintainerSign;
    }

    public String getAcceptanceTime() {
        return acceptanceTime;
    }

    public void setAcceptanceTime(String acceptanceTime) {
        this.acceptanceTime = acceptanceTime;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public Integer getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(Integer completionStatus) {
        this.completionStatus = completionStatus;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    /**
     * Photo paths, unlike the two signatures, are returned exactly as stored with no base prefix.
     */
    public String getCheckInPhoto() {
        return checkInPhoto;
    }

    public void setCheckInPhoto(String checkInPhoto) {
        this.checkInPhoto = checkInPhoto;
    }

    /**
     * Follows the same rule as getMaintainerSign: empty or "http"-prefixed values pass through,
     * and other paths get the SPTool "PortalUrl" result in front and are written back. Its fixed
     * third argument is a separate literal from the one in getMaintainerSign, so changing the base
     * means editing both.
     */
    public String getCustomerSign() {
        if (!TextUtils.isEmpty(customerSign) && !customerSign.startsWith("http")){
            customerSign = SPTool.get(MyApplication.getInstance(), "PortalUrl", "http://www.maint-portal.example/")+customerSign;
        }
        return customerSign;
    }

    /**
     * Stores the raw path; prefixing happens only when getCustomerSign is next called.
     */
    public void setCustomerSign(String customerSign) {
        this.customerSign = customerSign;
    }

    public String getBridgePhoto() {
        return bridgePhoto;
    }

    public void setBridgePhoto(String bridgePhoto) {
        this.bridgePhoto = bridgePhoto;
    }

    public String getBottomPitPhoto() {
        return bottomPitPhoto;
    }

    public void setBottomPitPhoto(String bottomPitPhoto) {
        this.bottomPitPhoto = bottomPitPhoto;
    }

    public String getMachineRoomPhoto() {
        return machineRoomPhoto;
    }

    public void setMachineRoomPhoto(String machineRoomPhoto) {
        this.machineRoomPhoto = machineRoomPhoto;
    }

    public Integer getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(Integer satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public String getTransferReason() {
        return transferReason;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public List<MaintLifeCycleBean> getMaintLifeCycles() {
        return maintLifeCycles;
    }

    public void setMaintLifeCycles(List<MaintLifeCycleBean> maintLifeCycles) {
        this.maintLifeCycles = maintLifeCycles;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
