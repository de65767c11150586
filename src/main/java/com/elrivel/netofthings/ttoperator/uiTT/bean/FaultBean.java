/*
 * Holds one fault record made of a sequence number, a fault code, a floor and a time. The
 * constructor and setTime turn the time from an epoch-milliseconds string into yyyy-MM-dd HH:mm:ss
 * text. The other string setters call equals on the current field and return whether the value
 * changed, so that field must be non-null or they throw NullPointerException.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FaultBean {
    private String no;          // 序号
    private String faultCode;   // 故障代码
    private String floor;       // 故障楼层
    private String time;        // 故障时间

    public FaultBean(String no, String faultCode, String floor,String time) {
        this.no = no;
        this.faultCode = faultCode;
        this.floor = floor;
        this.time = getTime(time);
    }

    public String getNo() {
        return no;
    }

    public boolean setNo(String no) {
        if (!this.no.equals(no)) {
            this.no = no;
            return true;
        } else
            return false;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public boolean setFaultCode(String faultCode) {
        if (!this.faultCode.equals(faultCode)) {
            this.faultCode = faultCode;
            return true;
        } else
            return false;
    }

    public String getFloor() {
        return floor;
    }

    public boolean setFloor(String floor) {
        if (!this.floor.equals(floor)) {
            this.floor = floor;
            return true;
        }else
            return false;

    }

    public String getTime() {
        return time;
    }

    /**
     * Compares the formatted result, not the raw argument, with the old value; if parsing fails,
     * getTime has already stored the raw text, and true comes back only when that text differs
     * from the old value.
     */
    public boolean setTime(String time) {
        try {
            String old = this.time;
            String time2 = getTime(time);
            if (!time2.equals(old)) {
                this.time = time2;
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.time = time;
        }
        return false;
    }

    /**
     * Parses the argument as milliseconds since the epoch and formats it in the default time zone;
     * under UTC, "0" becomes 1970-01-01 00:00:00. A parse failure prints the stack trace, stores
     * the raw text in time and returns it unchanged.
     */
    private String getTime(String time) {
        try{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long lt = Long.parseLong(time);
            Date date = new Date(lt);
            return format.format(date);
        } catch (Exception e){
            e.printStackTrace();
            this.time = time;
            return time;
        }
    }
}
