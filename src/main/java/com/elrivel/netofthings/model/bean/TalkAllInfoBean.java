/*
 * Holds intercom settings and version strings, and merges later replies into this one bean through
 * copy. All values are strings except dutyRoom, which is a primitive boolean that defaults to
 * false.
 */
package com.elrivel.netofthings.model.bean;

/** Intercom settings and versions of a DTU. */
public class TalkAllInfoBean {
    private String callNos;
    private String hardwareVersion;
    private String softwareVersion;
    private String volume;
    private String inFilter;
    private boolean dutyRoom;
    private String dbm;

    public String getCallNos() {
        return callNos;
    }

    public void setCallNos(String callNos) {
        this.callNos = callNos;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getInFilter() {
        return inFilter;
    }

    public void setInFilter(String inFilter) {
        this.inFilter = inFilter;
    }

    public boolean isDutyRoom() {
        return dutyRoom;
    }

    public void setDutyRoom(boolean dutyRoom) {
        this.dutyRoom = dutyRoom;
    }

    public String getDbm() {
        return dbm;
    }

    public void setDbm(String dbm) {
        this.dbm = dbm;
    }

    /** Takes over the values another reply carried. */
    public void copy(TalkAllInfoBean other) {
        // Each string is taken only when the other bean has one, so a partial reply keeps earlier
        // values. For example, a reply with only volume set changes volume and leaves callNos and
        // both versions unchanged. A null argument throws a NullPointerException here.
        if (other.callNos != null) callNos = other.callNos;
        if (other.hardwareVersion != null) hardwareVersion = other.hardwareVersion;
        if (other.softwareVersion != null) softwareVersion = other.softwareVersion;
        if (other.volume != null) volume = other.volume;
        if (other.inFilter != null) inFilter = other.inFilter;
        if (other.dbm != null) dbm = other.dbm;
        // Being a primitive, dutyRoom cannot be absent, so it is always overwritten. A reply that
        // never set it turns it false.
        dutyRoom = other.dutyRoom;
    }
}
