/*
 * Carries one floor's diagnosis row as a floor string plus four independent flags for front, rear,
 * disable and box. Each flag setter compares first and returns whether the stored value changed,
 * so a caller can OR the results of several updates to learn whether anything moved. The floor
 * setter has no such check and always stores.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

public class DiagnosisElevatorBean {
    private String floor;
    private boolean frontFlag;
    private boolean rearFlag;
    private boolean disableFlag;
    private boolean boxFlag;

    public DiagnosisElevatorBean(String floor, boolean frontFlag, boolean rearFlag, boolean disableFlag, boolean boxFlag) {
        this.floor = floor;
        this.frontFlag = frontFlag;
        this.rearFlag = rearFlag;
        this.disableFlag = disableFlag;
        this.boxFlag = boxFlag;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public boolean isFrontFlag() {
        return frontFlag;
    }

    /**
     * Example: with frontFlag true, setFrontFlag(true) returns false and setFrontFlag(false)
     * stores false and returns true; the other three flag setters follow the same rule.
     */
    public boolean setFrontFlag(boolean frontFlag) {
        if(this.frontFlag == frontFlag)
            return false;
        this.frontFlag = frontFlag;
        return true;
    }

    public boolean isRearFlag() {
        return rearFlag;
    }

    public boolean setRearFlag(boolean rearFlag) {
        if(this.rearFlag == rearFlag)
            return false;
        this.rearFlag = rearFlag;
        return true;
    }

    public boolean isDisableFlag() {
        return disableFlag;
    }

    public boolean setDisableFlag(boolean disableFlag) {
        if(this.disableFlag == disableFlag)
            return false;
        this.disableFlag = disableFlag;
        return true;
    }

    public boolean isBoxFlag() {
        return boxFlag;
    }

    public boolean setBoxFlag(boolean boxFlag) {
        if(this.boxFlag == boxFlag)
            return false;
        this.boxFlag = boxFlag;
        return true;
    }
}
