/*
 * Serializable set of gateway input and timing parameters, together with network-entry time, SIM
 * card id and a video address. The original getters and setters pass values through unchanged. The
 * three getters declared at the end of the class return an empty string in place of null. No
 * setter checks ranges, so values such as the IO number are only as valid as their source.
 */
package com.elrivel.netofthings.model.bean;

import java.io.Serializable;

public class GateWayInshBean implements Serializable {
    private String inshnId;
    /**
     * The 0 to 15 range is not enforced here; any int can be stored.
     */
    private int inshnIo;//IO(0-15)
    private double inshnSpeed;//速度(/秒脉冲数)
    /**
     * The door count and door time fields below are stored next to this mode value, but nothing
     * here links their meaning to it.
     */
    private int inshnDoorType;// 开关门方式（运行时门开关一次算一次关，时间上限（毫秒），开关门时间上限（毫秒））
    private int inshnDoorCnt;
    private int inshnDoorTime;
    private int inshnNextTime;//下次状态上传时间间隔
    private int inshnFiltering;//滤波深度（秒单位）
    private int inshnNetctype;//联网方式
    private String inshnRegtel;//手机号
    /**
     * The accessors for this field are named getsUpdateId and setsUpdateId. Any bean-style mapper
     * has to match those names.
     */
    private int sUpdateId;

    public String getInshnId() {
        return inshnId;
    }

    public void setInshnId(String inshnId) {
        this.inshnId = inshnId;
    }

    public int getInshnIo() {
        return inshnIo;
    }

    public void setInshnIo(int inshnIo) {
        this.inshnIo = inshnIo;
    }

    public double getInshnSpeed() {
        return inshnSpeed;
    }

    public void setInshnSpeed(double inshnSpeed) {
        this.inshnSpeed = inshnSpeed;
    }

    public int getInshnDoorType() {
        return inshnDoorType;
    }

    public void setInshnDoorType(int inshnDoorType) {
        this.inshnDoorType = inshnDoorType;
    }

    public int getInshnDoorCnt() {
        return inshnDoorCnt;
    }

    public void setInshnDoorCnt(int inshnDoorCnt) {
        this.inshnDoorCnt = inshnDoorCnt;
    }

    public int getInshnDoorTime() {
        return inshnDoorTime;
    }

    public void setInshnDoorTime(int inshnDoorTime) {
        this.inshnDoorTime = inshnDoorTime;
    }

    public int getInshnNextTime() {
        return inshnNextTime;
    }

    public void setInshnNextTime(int inshnNextTime) {
        this.inshnNextTime = inshnNextTime;
    }

    public int getInshnFiltering() {
        return inshnFiltering;
    }

    public void setInshnFiltering(int inshnFiltering) {
        this.inshnFiltering = inshnFiltering;
    }

    public int getInshnNetctype() {
        return inshnNetctype;
    }

    public void setInshnNetctype(int inshnNetctype) {
        this.inshnNetctype = inshnNetctype;
    }

    public String getInshnRegtel() {
        return inshnRegtel;
    }

    public void setInshnRegtel(String inshnRegtel) {
        this.inshnRegtel = inshnRegtel;
    }

    public int getsUpdateId() {
        return sUpdateId;
    }

    public void setsUpdateId(int sUpdateId) {
        this.sUpdateId = sUpdateId;
    }

    /**
     * Declared after the accessors above; field order has no effect on behavior or on Java
     * serialization matching.
     */
    private String inNetTime;//入网时间
    private String iccid;
    private String videoUrl;

    public String getIccid() {
        // For these three fields a null value reads as an empty string, so callers can display
        // them directly. The other string getters in this class can still return null.
        return iccid == null ? "" : iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getInNetTime() {
        return inNetTime == null ? "" : inNetTime;
    }

    public void setInNetTime(String inNetTime) {
        this.inNetTime = inNetTime;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
