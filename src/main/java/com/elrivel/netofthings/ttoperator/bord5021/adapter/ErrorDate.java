/*
 * Holds one fault record. Code and floor start at -1 and the time string starts empty until set,
 * and each setter reports whether the stored value changed.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

public class ErrorDate {
    private int Code = -1;
    private int Floor = -1;
    private int Index;
    private String DateString = "";

    public ErrorDate(int index) {
        this.Index = index;
    }

    public int getIndex() {
        return Index;
    }

    public int getCode() {
        return Code;
    }

    public boolean setCode(int code) {
        boolean flag = code != this.Code;
        this.Code = code;
        return flag;
    }

    public int getFloor() {
        return Floor;
    }

    public boolean setFloor(int floor) {
        boolean flag = floor != this.Floor;
        this.Floor = floor;
        return flag;
    }

    public String getDateString() {
        return DateString;
    }


    /**
     * dateString must be non-null, since equals is called on it. An equal string returns false but
     * is still stored.
     */
    public boolean setDateString(String dateString) {
        boolean flag = !dateString.equals(this.DateString);
        this.DateString = dateString;
        return flag;
    }
}
