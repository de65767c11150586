/*
 * Parameters for a spectrum request: FS, MPos, Seconds and a list of W values, as the field
 * comment explains. Gson sends them under their capitalized field names.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.util.List;

public class FFTRequest {

    /**
     * FS=采样频率
     * MPos=第几组数据(数据拆包)
     * Seconds=总时长
     * W=权重值
     */

    private int FS;
    private int MPos;
    private int Seconds;

    public int getFS() {
        return FS;
    }

    public void setFS(int FS) {
        this.FS = FS;
    }

    public int getMPos() {
        return MPos;
    }

    public void setMPos(int MPos) {
        this.MPos = MPos;
    }

    public int getSeconds() {
        return Seconds;
    }

    public void setSeconds(int seconds) {
        Seconds = seconds;
    }


    /**
     * Stays null until setW is called; VibrateApiManager's Gson writes nulls, so an unset list is
     * sent as an explicit null.
     */
    private List<Double> W;


    public List<Double> getW() {
        return W;
    }

    public void setW(List<Double> w) {
        W = w;
    }
}
