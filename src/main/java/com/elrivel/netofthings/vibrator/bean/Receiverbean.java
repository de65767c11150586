/*
 * Wraps a JSON body whose data array holds VibrateBean items; data stays null if that key is
 * missing.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.util.List;

public class Receiverbean {
    private List<VibrateBean> data;

    public List<VibrateBean> getData() {
        return data;
    }

    public void setData(List<VibrateBean> data) {
        this.data = data;
    }
}
