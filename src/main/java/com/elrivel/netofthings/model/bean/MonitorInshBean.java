/*
 * Carries one elevator status record decoded from JSON by Gson: each @SerializedName ties an
 * upper-case JSON key such as Run_Time to a camel-case field, so renaming a field keeps decoding
 * working but changing an annotation value does not. Numbers are boxed Integer, so keys absent
 * from the JSON leave fields null. Five counter getters and getCollectTime replace null with 0 or
 * "-", while the other getters pass null through, and unboxing those into an int throws
 * NullPointerException.
 */
package com.elrivel.netofthings.model.bean;

import com.google.gson.annotations.SerializedName;

public class MonitorInshBean {

    private String idNr;
    /**
     * Example: {"Run_Time": 3600} fills runTime with 3600, while a record without Run_Time leaves
     * it null and getRunTime returns 0.
     */
    @SerializedName("Run_Time")
    private Integer runTime;  // 整机工作时间
    @SerializedName("Run_Times")
    private Integer runTimes;    // 服务总层数
    @SerializedName("Ele_Status")
    private Integer eleStatus;
    @SerializedName("Run_Door")
    private Integer runDoor;   // 服务总开门次数
    @SerializedName("Ele_Unlock")
    private Integer eleUnlock;
    /**
     * The floor is held as text, so a value like "B1" decodes here, whereas non-numeric text under
     * an Integer key such as Run_Floor makes Gson fail the whole parse.
     */
    @SerializedName("Curr_Floor")
    private String currFloor;
    @SerializedName("Run_Distance")
    private Integer runDistance;
    @SerializedName("Ele_Run_Trend")
    private Integer eleRunTrend;
    @SerializedName("Ele_Door_Status")
    private Integer eleDoorStatus;
    @SerializedName("Ele_Run_State")
    private Integer eleRunState;
    @SerializedName("Ele_Door")
    private Integer eleDoor;
    @SerializedName("Ele_Batty_Level")
    private Integer eleBattyLevel;
    @SerializedName("Run_Floor")
    private Integer runFloor;
    @SerializedName("Run_Wire_Rope")
    private Integer runWireRope;
    @SerializedName("Ele_Car_Status")
    private Integer eleCarStatus;
    @SerializedName("Ele_Passenger")
    private Integer elePassenger;
    @SerializedName("Ele_Over_Load")
    private Integer eleOverLoad;
    @SerializedName("Ele_Signal_Level")
    private Integer eleSignalLevel;
    /**
     * Signal strength is a String while Ele_Signal_Level is an Integer; they are separate keys and
     * nothing here converts between them.
     */
    @SerializedName("Ele_Signal_Strength")
    private String eleSignalStrength;
    /**
     * Both times stay as the raw JSON strings; no parsing or time-zone handling happens in this
     * class.
     */
    @SerializedName("Collect_Time")
    private String collectTime;
    @SerializedName("Recv_Time")
    private String recvTime;
    @SerializedName("Ele_Hall_Status")
    private Integer eleHallStatus;
    @SerializedName("Ele_Trac_Mac")
    private Integer eleTracMac;
    @SerializedName("ICCID")
    private String iccid;

    public String getIdNr() {
        return idNr;
    }

    public void setIdNr(String idNr) {
        this.idNr = idNr;
    }

    public String getCurrFloor() {
        return currFloor;
    }

    public void setCurrFloor(String currFloor) {
        this.currFloor = currFloor;
    }

    public String getRecvTime() {
        return recvTime;
    }

    public void setRecvTime(String recvTime) {
        this.recvTime = recvTime;
    }

    public Integer getEleStatus() {
        return eleStatus;
    }

    public void setEleStatus(Integer eleStatus) {
        this.eleStatus = eleStatus;
    }

    public Integer getEleDoor() {
        return eleDoor;
    }

    public void setEleDoor(Integer eleDoor) {
        this.eleDoor = eleDoor;
    }

    public Integer getEleDoorStatus() {
        return eleDoorStatus;
    }

    public void setEleDoorStatus(Integer eleDoorStatus) {
        this.eleDoorStatus = eleDoorStatus;
    }

    public Integer getEleRunTrend() {
        return eleRunTrend;
    }

    public void setEleRunTrend(Integer eleRunTrend) {
        this.eleRunTrend = eleRunTrend;
    }

    public Integer getEleRunState() {
        return eleRunState;
    }

    public void setEleRunState(Integer eleRunState) {
        this.eleRunState = eleRunState;
    }

    public Integer getEleUnlock() {
        return eleUnlock;
    }

    public void setEleUnlock(Integer eleUnlock) {
        this.eleUnlock = eleUnlock;
    }

    public Integer getEleBattyLevel() {
        return eleBattyLevel;
    }

    public void setEleBattyLevel(Integer eleBattyLevel) {
        this.eleBattyLevel = eleBattyLevel;
    }

    public Integer getElePassenger() {
        return elePassenger;
    }

    public void setElePassenger(Integer elePassenger) {
        this.elePassenger = elePassenger;
    }

    public Integer getEleSignalLevel() {
        return eleSignalLevel;
    }

    public void setEleSignalLevel(Integer eleSignalLevel) {
        this.eleSignalLevel = eleSignalLevel;
    }

    public String getEleSignalStrength() {
        return eleSignalStrength;
    }

    public void setEleSignalStrength(String eleSignalStrength) {
        this.eleSignalStrength = eleSignalStrength;
    }

    public Integer getEleOverLoad() {
        return eleOverLoad;
    }

    public void setEleOverLoad(Integer eleOverLoad) {
        this.eleOverLoad = eleOverLoad;
    }

    public Integer getEleCarStatus() {
        return eleCarStatus;
    }

    public void setEleCarStatus(Integer eleCarStatus) {
        this.eleCarStatus = eleCarStatus;
    }

    public Integer getEleHallStatus() {
        return eleHallStatus;
    }

    public void setEleHallStatus(Integer eleHallStatus) {
        this.eleHallStatus = eleHallStatus;
    }

    public Integer getEleTracMac() {
        return eleTracMac;
    }

    public void setEleTracMac(Integer eleTracMac) {
        this.eleTracMac = eleTracMac;
    }

    /**
     * Returns 0 when Run_Time was absent or set to null, so callers may unbox it straight into an
     * int; only the getters of runTime, runTimes, runDoor, runWireRope and runDistance do this.
     */
    public Integer getRunTime() {
        return runTime==null?0:runTime;
    }

    public void setRunTime(Integer runTime) {
        this.runTime = runTime;
    }

    public Integer getRunTimes() {
        return runTimes==null?0:runTimes;
    }

    public void setRunTimes(Integer runTimes) {
        this.runTimes = runTimes;
    }

    /**
     * Unlike the neighbouring run counters, returns null when Run_Floor was absent, so assign it
     * to an int only after a null check.
     */
    public Integer getRunFloor() {
        return runFloor;
    }

    public void setRunFloor(Integer runFloor) {
        this.runFloor = runFloor;
    }

    public Integer getRunDoor() {
        return runDoor==null?0:runDoor;
    }

    public void setRunDoor(Integer runDoor) {
        this.runDoor = runDoor;
    }

    public Integer getRunWireRope() {
        return runWireRope==null?0:runWireRope;
    }

    public void setRunWireRope(Integer runWireRope) {
        this.runWireRope = runWireRope;
    }

    public Integer getRunDistance() {
        return runDistance==null?0:runDistance;
    }

    public void setRunDistance(Integer runDistance) {
        this.runDistance = runDistance;
    }

    /**
     * Returns the placeholder "-" for a missing collect time; recvTime has no such default and can
     * come back null.
     */
    public String getCollectTime() {
        return collectTime==null?"-":collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    /**
     * Filled only from the JSON key "ICCID" exactly, and the getter may return null.
     */
    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
