/*
 * Holds the same ten maxima as ComparePkMax, bound to the same JSON keys, but as public fields
 * with different names, so either class can parse the same JSON text. Being primitive doubles, any
 * key missing from the JSON reads as 0.0.
 */
package com.elrivel.netofthings.vibrator.bean;

import com.google.gson.annotations.SerializedName;

public class PkPKMax {

    /**
     * The key must match the incoming text character for character, units and superscripts
     * included; any mismatch gives 0.0 with no error.
     */
    @SerializedName("Max Velocity(m/sec)")
    public double Max_Velocity;
    @SerializedName("Max Acceleration(m/s²)")
    public double Max_Acce;
    @SerializedName("Max Jerk(m/s³)")
    public double Max_Jerk;
    /**
     * All seven vibration fields carry the ISO_ prefix, including the LP and A95 ones. The JSON
     * key, not the field name, tells which measure each field holds.
     */
    @SerializedName("Max Horizontal Vib.LP (milli(g))")
    public double ISO_LPH_Max;
    @SerializedName("Max Vertical Vib.LP (milli(g))")
    public double ISO_LPV_Max;
    @SerializedName("Max Horizontal Vib.ISO (milli(g))")
    public double ISO_H_Max;
    @SerializedName("Max Vertical Vib.ISO (milli(g))")
    public double ISO_V_Max;
    @SerializedName("Max Vertical Vib.(Jerk Zone)ISO (milli(g))")
    public double ISO_Jerk_Max;
    @SerializedName("Max Horizontal Vib.A95 (milli(g))")
    public double ISO_A95H_Max;
    @SerializedName("Max Vertical Vib.A95 (milli(g))")
    public double ISO_A95V_Max;

    public double getISO_H_Max() {
        return ISO_H_Max;
    }

    public void setISO_H_Max(double ISO_H_Max) {
        this.ISO_H_Max = ISO_H_Max;
    }

    public double getISO_V_Max() {
        return ISO_V_Max;
    }

    public void setISO_V_Max(double ISO_V_Max) {
        this.ISO_V_Max = ISO_V_Max;
    }

    public double getISO_Jerk_Max() {
        return ISO_Jerk_Max;
    }

    public void setISO_Jerk_Max(double ISO_Jerk_Max) {
        this.ISO_Jerk_Max = ISO_Jerk_Max;
    }

    public double getISO_A95H_Max() {
        return ISO_A95H_Max;
    }

    public void setISO_A95H_Max(double ISO_A95H_Max) {
        this.ISO_A95H_Max = ISO_A95H_Max;
    }

    public double getISO_A95V_Max() {
        return ISO_A95V_Max;
    }

    public void setISO_A95V_Max(double ISO_A95V_Max) {
        this.ISO_A95V_Max = ISO_A95V_Max;
    }

    public double getISO_LPH_Max() {
        return ISO_LPH_Max;
    }

    public void setISO_LPH_Max(double ISO_LPH_Max) {
        this.ISO_LPH_Max = ISO_LPH_Max;
    }

    public double getISO_LPV_Max() {
        return ISO_LPV_Max;
    }

    public void setISO_LPV_Max(double ISO_LPV_Max) {
        this.ISO_LPV_Max = ISO_LPV_Max;
    }


    public double getMax_Jerk() {
        return Max_Jerk;
    }

    public void setMax_Jerk(double Max_Jerk) {
        this.Max_Jerk = Max_Jerk;
    }

    public double getMax_Velocity() {
        return Max_Velocity;
    }

    public void setMax_Velocity(double Max_Velocity) {
        this.Max_Velocity = Max_Velocity;
    }

    public double getMax_Acce() {
        return Max_Acce;
    }

    public void setMax_Acce(double Max_Acce) {
        this.Max_Acce = Max_Acce;
    }
}
