/*
 * Holds one fault record mapped to and from JSON keys. Each private field carries a
 * @SerializedName key, and boxed Integer and Object types let missing values stay null. Most
 * getters return the field as stored, but getId and getFaultIsTrapped replace null with 0 and
 * store it, and getFaultSn turns null into "" and any other value into its toString text.
 */
package com.elrivel.netofthings.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @Decription: 电梯详情 -  困人故障信息
 */
public class ElevatorInshFaultBean implements Serializable {

    /**
     * Each key here matches its field name, so renaming a Java field leaves its JSON key unchanged
     * as long as the annotation stays.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("dtuCode")
    private String dtuCode;
    @SerializedName("regId")
    private String regId;
    @SerializedName("faultSn")
    private Object faultSn;
    @SerializedName("faultStartTime")
    private String faultStartTime;
    @SerializedName("faultRecoverTime")
    private String faultRecoverTime;
    @SerializedName("faultType")
    private Integer faultType;
    @SerializedName("faultIsTrapped")
    private Integer faultIsTrapped;
    @SerializedName("faultName")
    private String faultName;
    @SerializedName("faultFloor")
    private String faultFloor;
    @SerializedName("faultRunState")
    private Integer faultRunState;
    @SerializedName("faultMaiStatus")
    private Integer faultMaiStatus;
    @SerializedName("sgTrapped")
    private Object sgTrapped;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("sendMsg")
    private Object sendMsg;
    @SerializedName("orgId")
    private Integer orgId;
    @SerializedName("tenantId")
    private Integer tenantId;


    /**
     * Returns int, and a null field is first replaced by 0 and kept, so unboxing cannot throw
     * here. The setter still accepts null, which the next call turns into 0 again.
     */
    public int getId() {
        if(id==null){
            id = 0;
        }
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(String dtuCode) {
        this.dtuCode = dtuCode;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getFaultSn() {
        // Builds the text with toString on each call and does not store it, turning null into "".
        // Example: a Double 12.0 held here yields "12.0", and a String "A12" yields "A12".
        return faultSn == null ? "" : faultSn.toString();
    }

    public void setFaultSn(Object faultSn) {
        this.faultSn = faultSn;
    }

    public String getFaultStartTime() {
        return faultStartTime;
    }

    public void setFaultStartTime(String faultStartTime) {
        this.faultStartTime = faultStartTime;
    }

    public String getFaultRecoverTime() {
        return faultRecoverTime;
    }

    public void setFaultRecoverTime(String faultRecoverTime) {
        this.faultRecoverTime = faultRecoverTime;
    }

    public Integer getFaultType() {
        return faultType;
    }

    public void setFaultType(Integer faultType) {
        this.faultType = faultType;
    }

    public Integer getFaultIsTrapped() {
        // Same null-to-0 replacement as getId, stored in the field, but the return type stays
        // Integer. Other Integer getters such as getFaultType and getFaultRunState return null as
        // is, and assigning their result to an int throws NullPointerException.
        if(faultIsTrapped==null){
            faultIsTrapped = 0;
        }
        return faultIsTrapped;
    }

    public void setFaultIsTrapped(Integer faultIsTrapped) {
        this.faultIsTrapped = faultIsTrapped;
    }

    public String getFaultFloor() {
        return faultFloor;
    }

    public void setFaultFloor(String faultFloor) {
        this.faultFloor = faultFloor;
    }

    public Integer getFaultRunState() {
        return faultRunState;
    }

    public void setFaultRunState(Integer faultRunState) {
        this.faultRunState = faultRunState;
    }

    public Integer getFaultMaiStatus() {
        return faultMaiStatus;
    }

    public void setFaultMaiStatus(Integer faultMaiStatus) {
        this.faultMaiStatus = faultMaiStatus;
    }

    public Object getSgTrapped() {
        return sgTrapped;
    }

    public void setSgTrapped(Object sgTrapped) {
        this.sgTrapped = sgTrapped;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getSendMsg() {
        return sendMsg;
    }

    public void setSendMsg(Object sendMsg) {
        this.sendMsg = sendMsg;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

}
