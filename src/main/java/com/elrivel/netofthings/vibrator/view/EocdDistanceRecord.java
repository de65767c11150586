package com.elrivel.netofthings.vibrator.view;

import com.elrivel.netofthings.vibrator.bean.ResultBean;

/**
 * Holds the analysis result of the record being viewed, shared by the analysis pages and the FFT
 * screen. It is set when the calc server answers and cleared when the analysis screen closes.
 */
public class EocdDistanceRecord {
    private static ResultBean bean;

    public static void setEocdDate(ResultBean resultBean) {
        bean = resultBean;
    }

    public static ResultBean getBean() {
        return bean;
    }

    /** Sampling frequency of the analysed curves (the result's FS). */
    public static int getFrequency() {
        return bean == null ? 0 : bean.getFS();
    }

    public static void clearEocdDate() {
        bean = null;
    }
}
