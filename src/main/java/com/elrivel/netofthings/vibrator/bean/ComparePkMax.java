/*
 * Target of the JSON that CompareBean parses: ten ride maxima. They are velocity, acceleration,
 * jerk, and horizontal and vertical vibration under low-pass, ISO and A95 measures, plus a
 * vertical jerk-zone ISO value. Each field binds to a JSON key whose text includes its unit, and a
 * key missing from the JSON leaves its field at 0.0.
 */
package com.elrivel.netofthings.vibrator.bean;

import com.google.gson.annotations.SerializedName;

public class ComparePkMax {
    /**
     * The key must match the JSON text exactly, including spaces, parentheses and the superscript
     * characters in the acceleration and jerk units. Any difference leaves the value at 0.0 with
     * no error.
     */
    @SerializedName("Max Velocity(m/sec)")
    private double MaxVelocity;
    @SerializedName("Max Acceleration(m/s²)")
    private double MaxAcceler;
    @SerializedName("Max Jerk(m/s³)")
    private double MaxJerk;

    /**
     * Vibration values are in milli-g, as their keys state; horizontal and vertical come in pairs
     * for each of the LP, ISO and A95 measures.
     */
    @SerializedName("Max Horizontal Vib.LP (milli(g))")
    private double MaxHorizontalVibLP;
    @SerializedName("Max Vertical Vib.LP (milli(g))")
    private double MaxVerticalVibLP;

    @SerializedName("Max Horizontal Vib.ISO (milli(g))")
    private double MaxHorizontalVibISO;
    @SerializedName("Max Vertical Vib.ISO (milli(g))")
    private double MaxVerticalVibISO;
    /**
     * Only the vertical direction has a jerk-zone ISO value, and its accessors are named
     * getMaxVertical and setMaxVertical.
     */
    @SerializedName("Max Vertical Vib.(Jerk Zone)ISO (milli(g))")
    private double MaxVertical;

    @SerializedName("Max Horizontal Vib.A95 (milli(g))")
    private double MaxHorizontalVibA95;
    @SerializedName("Max Vertical Vib.A95 (milli(g))")
    private double MaxVerticalVibA95;


    public double getMaxAcceler() {
        return MaxAcceler;
    }

    public void setMaxAcceler(double maxAcceler) {
        MaxAcceler = maxAcceler;
    }

    public double getMaxVertical() {
        return MaxVertical;
    }

    public void setMaxVertical(double maxVertical) {
        MaxVertical = maxVertical;
    }

    public double getMaxJerk() {
        return MaxJerk;
    }

    public void setMaxJerk(double maxJerk) {
        MaxJerk = maxJerk;
    }

    public double getMaxVelocity() {
        return MaxVelocity;
    }

    public void setMaxVelocity(double maxVelocity) {
        MaxVelocity = maxVelocity;
    }

    public double getMaxHorizontalVibLP() {
        return MaxHorizontalVibLP;
    }

    public void setMaxHorizontalVibLP(double maxHorizontalVibLP) {
        MaxHorizontalVibLP = maxHorizontalVibLP;
    }

    public double getMaxHorizontalVibISO() {
        return MaxHorizontalVibISO;
    }

    public void setMaxHorizontalVibISO(double maxHorizontalVibISO) {
        MaxHorizontalVibISO = maxHorizontalVibISO;
    }

    public double getMaxVerticalVibA95() {
        return MaxVerticalVibA95;
    }

    public void setMaxVerticalVibA95(double maxVerticalVibA95) {
        MaxVerticalVibA95 = maxVerticalVibA95;
    }

    public double getMaxVerticalVibISO() {
        return MaxVerticalVibISO;
    }

    public void setMaxVerticalVibISO(double maxVerticalVibISO) {
        MaxVerticalVibISO = maxVerticalVibISO;
    }

    public double getMaxHorizontalVibA95() {
        return MaxHorizontalVibA95;
    }

    public void setMaxHorizontalVibA95(double maxHorizontalVibA95) {
        MaxHorizontalVibA95 = maxHorizontalVibA95;
    }

    public double getMaxVerticalVibLP() {
        return MaxVerticalVibLP;
    }

    public void setMaxVerticalVibLP(double maxVerticalVibLP) {
        MaxVerticalVibLP = maxVerticalVibLP;
    }
}
