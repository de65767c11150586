/*
 * Holds one sample of three float axis readings plus an ID, a nullable Integer Check and an int
 * per, all behind plain accessors; ID is also a public field, so both routes share one value.
 */
package com.elrivel.netofthings.vibrator.bean;

public class VibrateBean {
    public int ID;
    private float X;
    private float Y;
    private float Z;
    /**
     * Boxed, so getCheck returns null until setCheck is called.
     */
    private Integer Check;
    private int per;

    public Integer getCheck() {
        return Check;
    }

    public void setCheck(Integer check) {
        Check = check;
    }

    public float getX() {

        return X;
    }

    public void setX(float  x) {
        X = x;
    }

    public float getY() {
        return Y;
    }

    public void setY(float  y) {
        Y = y;
    }

    public float getZ() {
        return Z;
    }

    public void setZ(float  z) {
        Z = z;
    }

    public int getID() {
        return ID;
    }

    public void setID(int  ID) {
        this.ID = ID;
    }

    public int getPer() {
        return per;
    }

    public void setPer(int per) {
        this.per = per;
    }
}
