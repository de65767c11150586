/*
 * Wraps a single solution text for a fault, which is null until the setter runs.
 */
package com.elrivel.netofthings.model.bean;

/** A solution to a fault. */
public class FaultSolution {
    private String fsolution;

    public String getFsolution() {
        return fsolution;
    }

    public void setFsolution(String fsolution) {
        this.fsolution = fsolution;
    }
}
