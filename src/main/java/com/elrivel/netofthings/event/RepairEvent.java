/*
 * Wraps one int repair type, set once in the constructor and read through its getter.
 */
package com.elrivel.netofthings.event;

public class RepairEvent {

    private int repairType;

    public RepairEvent(int repairType) {
        this.repairType = repairType;
    }

    public int getRepairType() {
        return repairType;
    }
}
