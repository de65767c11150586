/*
 * Carries a maintenance order's date and start time as two separate strings. Nothing here parses,
 * joins or checks them.
 */
package com.elrivel.netofthings.model.bean;

/** A maintenance order's date and start time. */
public class NewMaintBean {
    private String maintDate;
    private String startTime;

    public String getMaintDate() {
        return maintDate;
    }

    public void setMaintDate(String maintDate) {
        this.maintDate = maintDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
