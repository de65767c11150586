/*
 * Data holder pairing a fault type code with its list of FaultBean reasons.
 */
package com.elrivel.netofthings.model.bean;

import java.util.ArrayList;
import java.util.List;

public class FaultGroupBean {

    private int faultType;

    private List<FaultBean> reasonGroup;

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public List<FaultBean> getReasonGroup() {
        // A null list gives a new empty list so callers can iterate safely, but anything added to
        // that list is not stored.
        if(reasonGroup==null)
            return new ArrayList<>();
        return reasonGroup;
    }

    public void setReasonGroup(List<FaultBean> reasonGroup) {
        this.reasonGroup = reasonGroup;
    }

}
