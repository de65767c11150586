/*
 * Pairs a fault cause with its solution text; both are null until set.
 */
package com.elrivel.netofthings.model.bean;

/** A cause of a fault and its solution. */
public class ElevatorFaultSolution {
    private String reason;
    private String solution;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }
}
