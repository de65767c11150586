package com.elrivel.netofthings.model.bean;

/** A system setting value, here the RTC app id. */
public class RtcAppidBean {
    private String paramKeyValue;

    public String getParamKeyValue() {
        return paramKeyValue;
    }

    public void setParamKeyValue(String paramKeyValue) {
        this.paramKeyValue = paramKeyValue;
    }
}
