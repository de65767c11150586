/*
 * Carries one recorded fault as three strings: when it happened, its description and its code. All
 * three are null until set, and no format is checked here.
 */
package com.elrivel.netofthings.model.bean;

/** A fault of an elevator. */
public class FaultRecords {
    /**
     * Kept as text, and nothing in this class parses or orders it.
     */
    private String faultTime;
    private String faultDesc;
    private String faultCode;

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }
}
