/*
 * Holds one record row of number, date and count strings; the fields are package-private and start
 * empty, though the constructor overwrites all three.
 */
package com.elrivel.netofthings.ttoperator.uiTT.bean;

public class UCMRecordBean {
    String no = "";         // 序号
    String date = "";       // 时间
    String times = "";      // 次数

    public UCMRecordBean(String no, String date, String times) {
        this.no = no;
        this.date = date;
        this.times = times;
    }

    public String getNo() {
        return no;
    }

    /**
     * Returns false when the text equals the stored value; setDate and setTimes follow the same
     * rule, and a null stored field makes them throw.
     */
    public boolean setNo(String no) {
        if(this.no.equals(no))
            return false;
        this.no = no;
        return true;
    }

    public String getDate() {
        return date;
    }

    public boolean setDate(String date) {
        if(this.date.equals(date))
            return false;
        this.date = date;
        return true;
    }

    public String getTimes() {
        return times;
    }

    public boolean setTimes(String times) {
        if(this.times.equals(times))
            return false;
        this.times = times;
        return true;
    }
}
