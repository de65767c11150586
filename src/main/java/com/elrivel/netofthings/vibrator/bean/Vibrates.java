/*
 * Groups a list of VibrateBean samples with Frequency, Time and HZ values and software, MCUID and
 * verify strings, all behind plain accessors.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.util.List;

public class Vibrates {
    private int Frequency;
    private int Time;
    private Integer HZ =11;
    private List<VibrateBean> Datas;
    private String software;
    private String MCUID; //设备ID
    private String verify;
    public int getFrequency() {
        return Frequency;
    }

    public void setFrequency(int frequency) {
        Frequency = frequency;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    /**
     * Returns the stored list itself, or null when unset.
     */
    public List<VibrateBean> getDatas() {
        return Datas;
    }

    public void setDatas(List<VibrateBean> datas) {
        Datas = datas;
    }

    public void setHZ(int HZ) {
        this.HZ = HZ;
    }

    /**
     * HZ starts at 11 and setHZ takes a primitive, so setHZ cannot store null. The fallback still
     * yields 11 if null is assigned some other way, which keeps callers that unbox the result from
     * throwing.
     */
    public Integer getHZ() {
        return HZ==null? Integer.valueOf(11):HZ;
    }

    public String getSoftware() {
        return software;
    }

    public void setSoftware(String software) {
        this.software = software;
    }

    public String getMCUID() {
        return MCUID;
    }

    public void setMCUID(String MCUID) {
        this.MCUID = MCUID;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
