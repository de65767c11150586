/*
 * Peak result: a maximum and an A95 value, two peak points pk1 and pk2, and an optional o_pk. The
 * two point getters treat a missing point differently.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.io.Serializable;

public class PKBean implements Serializable {
    private double maxvalue;
    private double a95value;
    private PKChindBean pk1;
    private PKChindBean pk2;
    /**
     * Boxed so it can stay null when unset, unlike the two primitive values, which default to 0.0.
     */
    private Double o_pk;

    public double getMaxvalue() {
        return maxvalue;
    }

    public void setMaxvalue(double maxvalue) {
        this.maxvalue = maxvalue;
    }

    public double getA95value() {
        return a95value;
    }

    public void setA95value(double a95value) {
        this.a95value = a95value;
    }

    public PKChindBean getPk1() {
        // A missing pk1 is created once and stored, so changes made through the returned object
        // stick.
        if (pk1 == null) {
            pk1 = new PKChindBean();
        }
        return pk1;
    }

    public void setPk1(PKChindBean pk1) {
        this.pk1 = pk1;
    }

    public PKChindBean getPk2() {
        // A missing pk2 gives a new empty object on every call without storing it, so pk2 stays
        // null and changes to the returned object are not kept.
        if (pk2 == null) {
            return new PKChindBean();
        }
        return pk2;
    }

    public void setPk2(PKChindBean pk2) {
        this.pk2 = pk2;
    }

    public Double getO_pk() {
        return o_pk;
    }

    public void setO_pk(Double o_pk) {
        this.o_pk = o_pk;
    }
}
