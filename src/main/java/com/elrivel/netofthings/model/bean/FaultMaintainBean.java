/*
 * Holds one fault code with its description text and a list of maintenance advice entries. It has
 * no logic and every field stays null until its setter runs.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

/** A fault code with its description and advices. */
public class FaultMaintainBean {
    private String faultCode;
    private String faultDesc;
    /**
     * The setter stores the caller's own list, and the getter returns that same list, so changes
     * made through either one are seen by both.
     */
    private List<FaultMaintainRecos> faultMaintRecos;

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

    public List<FaultMaintainRecos> getFaultMaintRecos() {
        return faultMaintRecos;
    }

    public void setFaultMaintRecos(List<FaultMaintainRecos> faultMaintRecos) {
        this.faultMaintRecos = faultMaintRecos;
    }
}
