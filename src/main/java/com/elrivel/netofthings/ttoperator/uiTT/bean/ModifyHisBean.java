/*
 * Holds one history row as plain strings: the row number is fixed when the row is made, and the
 * parameter number, old and new values and change time are filled in afterwards through setters.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

/**
 * One parameter change history row read from the board.
 */
public class ModifyHisBean {
    private String no;
    private String paramsNum;
    private String originalValue;
    private String currentValue;
    private String modifyTime;

    /**
     * Only the number is set here; the other fields stay null until their setters run.
     */
    public ModifyHisBean(String no) {
        this.no = no;
    }

    public String getNo() {
        return no;
    }

    public String getParamsNum() {
        return paramsNum;
    }

    public void setParamsNum(String paramsNum) {
        this.paramsNum = paramsNum;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
