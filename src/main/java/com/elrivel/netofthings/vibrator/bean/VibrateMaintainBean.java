/*
 * Holds AddMaintainBean's three values, VibrationDataID, ItemCode and Result, together with
 * MaintainBean's Name and Requirement, each behind a plain getter and setter. Unlike MaintainBean
 * it is not Serializable, and Result reads 0 when never set.
 */
package com.elrivel.netofthings.vibrator.bean;

public class VibrateMaintainBean {

    private int VibrationDataID;
    private String ItemCode;
    private String Name;
    private String Requirement;
    private int Result;

    public int getVibrationDataID() {
        return VibrationDataID;
    }

    public void setVibrationDataID(int vibrationDataID) {
        VibrationDataID = vibrationDataID;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRequirement() {
        return Requirement;
    }

    public void setRequirement(String requirement) {
        Requirement = requirement;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }
}
