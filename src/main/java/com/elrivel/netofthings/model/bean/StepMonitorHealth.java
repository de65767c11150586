/*
 * Holds a nullable health index whose getter returns 100 when none was set, so callers never
 * receive null.
 */
package com.elrivel.netofthings.model.bean;

public class StepMonitorHealth {

    /**
     * heathIndex : 95
     */

    Integer heathIndex;

    public Integer getHeathIndex() {
        return heathIndex == null ? 100 : heathIndex;
    }

    public void setHeathIndex(Integer heathIndex) {
        this.heathIndex = heathIndex;
    }
}
