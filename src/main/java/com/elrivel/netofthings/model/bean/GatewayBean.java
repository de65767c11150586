/*
 * Serializable status and configuration record for a gateway device, covering hardware and
 * software info, SIM data, network address, APN credentials and several state codes. Some getters
 * turn null into an empty string: the model, both version strings, SIM code and SIM expiry. The
 * signal-type getter also converts its stored Object to text. Every other getter returns its field
 * unchanged, so those can be null.
 */
package com.elrivel.netofthings.model.bean;

import java.io.Serializable;

public class GatewayBean implements Serializable {
    private int id;
    private String dtuCode;
    /**
     * Boolean network-entry flag, stored separately from the int online and connection state
     * codes. No method derives one of these from another.
     */
    private boolean inNetState;//是否入网
    private String deviceModel;
    private String temperature;

    private boolean blackState;
    /**
     * Stored as Object but read back as a String, so the setter and getter types differ. A mapper
     * that relies on matching getter and setter types may not treat this as one property.
     */
    private Object signalType;
    private String softVer;
    private String onlineUpdateTime;
    private String simExpireDate;
    /**
     * The charge value and the organization id are untyped Objects returned raw. Callers must
     * check their type before use.
     */
    private Object electricityQuantity;
    private String simCode;
    private String hardVer;
    /**
     * The port is kept as text, so callers have to parse it before using it as a number.
     */
    private String port;
    private String signalStrength;
    private Object orgId;
    /**
     * These int codes are stored without interpretation; this class assigns no meaning to any
     * value.
     */
    private int connectionStatus;
    private String apnPassword;
    private String apnName;
    private String accessTime;
    private int onlineState;
    private String apnUserName;
    private int bindState;
    private String lastUpdateTime;
    private String ip;
    private String simICCID;
    //协议版本
    private String supportProtocol;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceModel() {
        // Null-to-empty substitution lets the model be shown directly. The same pattern is used
        // for the software and hardware versions, SIM code and SIM expiry.
        return deviceModel == null ? "" : deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getSignalType() {
        // Null gives an empty string; any other value goes through String.valueOf. For example, an
        // Integer 4 reads as "4", and a String "4G" reads as "4G".
        if (signalType == null) {
            return "";
        } else {
            return String.valueOf(signalType);
        }
    }

    public void setSignalType(Object signalType) {
        this.signalType = signalType;
    }

    public String getDtuCode() {
        return dtuCode;
    }

    public void setDtuCode(String dtuCode) {
        this.dtuCode = dtuCode;
    }

    public int getBindState() {
        return bindState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public String getAccessTime() {
        return accessTime;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public String getSoftVer() {
        return softVer == null ? "" : softVer;
    }

    public void setSoftVer(String softVer) {
        this.softVer = softVer;
    }

    public String getHardVer() {
        return hardVer == null ? "" : hardVer;
    }

    public void setHardVer(String hardVer) {
        this.hardVer = hardVer;
    }

    public String getSimCode() {
        return simCode == null ? "" : simCode;
    }

    public void setSimCode(String simCode) {
        this.simCode = simCode;
    }

    public String getSimExpireDate() {
        return simExpireDate == null ? "" : simExpireDate;
    }

    public void setSimExpireDate(String simExpireDate) {
        this.simExpireDate = simExpireDate;
    }

    public String getSimICCID() {
        // Returns null when unset, unlike the ICCID getter on the input-parameter bean, which
        // returns an empty string.
        return simICCID;
    }

    public void setSimICCID(String simICCID) {
        this.simICCID = simICCID;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public Object getElectricityQuantity() {
        return electricityQuantity;
    }

    public void setElectricityQuantity(Object electricityQuantity) {
        this.electricityQuantity = electricityQuantity;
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
        // Returned exactly as stored, as with the other APN fields.
        return apnPassword;
    }

    public void setApnPassword(String apnPassword) {
        this.apnPassword = apnPassword;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public boolean isInNetState() {
        return inNetState;
    }

    public void setInNetState(boolean inNetState) {
        this.inNetState = inNetState;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(int onlineState) {
        this.onlineState = onlineState;
    }

    public String getOnlineUpdateTime() {
        return onlineUpdateTime;
    }

    public void setOnlineUpdateTime(String onlineUpdateTime) {
        this.onlineUpdateTime = onlineUpdateTime;
    }

    public boolean isBlackState() {
        return blackState;
    }

    public void setBlackState(boolean blackState) {
        this.blackState = blackState;
    }

    public String getSupportProtocol() {
        return supportProtocol;
    }

    public void setSupportProtocol(String supportProtocol) {
        this.supportProtocol = supportProtocol;
    }
}
