/*
 * Elevator record with PKID, customer name, elevator number, name, memo and owning user id. The
 * fields use capitalized names, so with default Gson naming the JSON keys are PKID, CustName,
 * ElevNo and so on.
 */
package com.elrivel.netofthings.vibrator.bean;

public class ElevatorBean {
    private int PKID;
    private String CustName;
    private String ElevNo;
    private String Name;
    private String Memo;
    private int UserID;

    public int getPKID() {
        return PKID;
    }

    public void setPKID(int PKID) {
        this.PKID = PKID;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String custName) {
        CustName = custName;
    }

    public String getElevNo() {
        return ElevNo;
    }

    public void setElevNo(String elevNo) {
        ElevNo = elevNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }
}
