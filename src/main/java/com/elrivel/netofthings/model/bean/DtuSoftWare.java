/*
 * Carries DTU version and network details with the same fields as DtuInfo, except that it has a
 * boolean connectionStatus instead of an int connStatus and no revDataTime. Only softwareVersion,
 * hardwareVersion and dbm are typed as String. Every other field except connectionStatus is an
 * untyped Object kept exactly as supplied. Copying values into DtuInfo therefore needs casts or
 * string conversion.
 */
package com.elrivel.netofthings.model.bean;

public class DtuSoftWare {

    /**
     * Object here but String in DtuInfo. A null value passes through unchanged, so check for null
     * before calling toString.
     */
    private Object iccid;
    private String softwareVersion;
    private String hardwareVersion;
    private Object ip;
    private Object port;
    private Object apnName;
    private Object apnUserName;
    private Object apnPassword;
    /**
     * Being a primitive boolean, it reads false when never set. That cannot be told apart from an
     * explicit false.
     */
    private boolean connectionStatus;
    /**
     * dtuCode is an Object here but a String in DtuInfo.
     */
    private Object dtuCode;
    /**
     * dbm is the only measurement kept as a String, while temperature and electricityQuantity are
     * Object.
     */
    private String dbm;
    private Object nodeNo;
    private Object regNO;
    private Object electricityQuantity;
    private Object temperature;

    public Object getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(Object dtuCode) {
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

    public Object getIccid() {
        return iccid;
    }

    public void setIccid(Object iccid) {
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

    public Object getIp() {
        return ip;
    }

    public void setIp(Object ip) {
        this.ip = ip;
    }

    public Object getPort() {
        return port;
    }

    public void setPort(Object port) {
        this.port = port;
    }

    public Object getApnName() {
        return apnName;
    }

    public void setApnName(Object apnName) {
        this.apnName = apnName;
    }

    public Object getApnUserName() {
        return apnUserName;
    }

    public void setApnUserName(Object apnUserName) {
        this.apnUserName = apnUserName;
    }

    public Object getApnPassword() {
        return apnPassword;
    }

    public void setApnPassword(Object apnPassword) {
        this.apnPassword = apnPassword;
    }

    public String getDbm() {
        return dbm;
    }

    public void setDbm(String dbm) {
        this.dbm = dbm;
    }

    public Object getTemperature() {
        return temperature;
    }

    public void setTemperature(Object temperature) {
        this.temperature = temperature;
    }

    public Object getElectricityQuantity() {
        return electricityQuantity;
    }

    public void setElectricityQuantity(Object electricityQuantity) {
        this.electricityQuantity = electricityQuantity;
    }

    /**
     * Uses the JavaBeans is-prefix for booleans, so bean-style tools see the property as
     * connectionStatus.
     */
    public boolean isConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(boolean connectionStatus) {
        this.connectionStatus = connectionStatus;
    }
}
