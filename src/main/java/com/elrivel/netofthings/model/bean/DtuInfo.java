/*
 * Holds status and settings for one DTU: codes, SIM ICCID, software and hardware versions,
 * address, port, APN values, dbm, temperature, electricity quantity, connection status and a
 * received-data time. Every accessor stores or returns the value unchanged, with no validation or
 * conversion. Numeric-looking values such as port, dbm and temperature are kept as strings, so
 * callers must parse them.
 */
package com.elrivel.netofthings.model.bean;

public class DtuInfo {

    private String dtuCode;
    /**
     * nodeNo and regNO are declared as Object, so whatever type the data source supplied is kept
     * as is. Check its type before casting.
     */
    private Object nodeNo;
    private Object regNO;
    private String iccid;   // sim信息
    private String softwareVersion;
    private String hardwareVersion;
    private String ip;
    /**
     * Kept as text, so numeric use needs parsing, which throws on null or non-numeric content.
     */
    private String port;
    private String apnName;
    private String apnUserName;
    private String apnPassword;
    /**
     * Kept as text like temperature and electricityQuantity, and this class enforces no unit or
     * range on it.
     */
    private String dbm;
    private String temperature;
    private String electricityQuantity;
    /**
     * Stored as an int code, unlike the boolean connectionStatus in DtuSoftWare. This class
     * defines no meaning for each value.
     */
    private int connStatus;   // 网络是否异常
    /**
     * Held as a String with no parsing or format check.
     */
    private String revDataTime;

    public String getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(String dtuCode) {
        this.dtuCode = dtuCode;
    }

    public Object getNodeNo() {
        return nodeNo;
    }

    public void setNodeNo(Object nodeNo) {
        this.nodeNo = nodeNo;
    }

    public Object getRegNO() {
        return regNO;
    }

    public void setRegNO(Object regNO) {
        this.regNO = regNO;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getApnName() {
        return apnName;
    }

    public void setApnName(String apnName) {
        this.apnName = apnName;
    }

    public String getApnUserName() {
        return apnUserName;
    }

    public void setApnUserName(String apnUserName) {
        this.apnUserName = apnUserName;
    }

    public String getApnPassword() {
        return apnPassword;
    }

    public void setApnPassword(String apnPassword) {
        this.apnPassword = apnPassword;
    }

    public String getDbm() {
        return dbm;
    }

    public void setDbm(String dbm) {
        this.dbm = dbm;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getElectricityQuantity() {
        return electricityQuantity;
    }

    public void setElectricityQuantity(String electricityQuantity) {
        this.electricityQuantity = electricityQuantity;
    }

    /**
     * Returns 0 when the value was never set, because an int field defaults to 0. An unset status
     * therefore looks the same as one set to 0.
     */
    public int getConnStatus() {
        return connStatus;
    }

    public void setConnStatus(int connStatus) {
        this.connStatus = connStatus;
    }

    public String getRevDataTime() {
        return revDataTime;
    }

    public void setRevDataTime(String revDataTime) {
        this.revDataTime = revDataTime;
    }
}
