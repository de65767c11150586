/*
 * Carries a vibration data id, an item code and an int result, each behind a plain getter and
 * setter. VibrateMaintainBean holds the same three values plus a name and requirement.
 */
package com.elrivel.netofthings.vibrator.bean;

public class AddMaintainBean {

    private int vibrationDataID;
    private String itemCode;
    private int result;

    public int getVibrationDataID() {
        return vibrationDataID;
    }

    public void setVibrationDataID(int vibrationDataID) {
        this.vibrationDataID = vibrationDataID;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
