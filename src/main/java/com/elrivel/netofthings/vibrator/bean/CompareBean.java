/*
 * Holds speed, acceleration and jerk limits, a PKID and a pkpkmax JSON string, and turns that
 * string into a ComparePkMax when it is first asked for.
 */
package com.elrivel.netofthings.vibrator.bean;

import com.google.gson.Gson;

public class CompareBean {
    private double Limit_Speed;
    private double Limit_Acc;
    private double Limit_Jerk;
    private int PKID;
    private String pkpkmax;
    private ComparePkMax comparePkMax;

    public int getPKID() {
        return PKID;
    }

    public void setPKID(int PKID) {
        this.PKID = PKID;
    }

    public String getPkpkmax() {
        return pkpkmax;
    }

    public void setPkpkmax(String pkpkmax) {
        this.pkpkmax = pkpkmax;
    }

    public double getLimit_Speed() {
        return Limit_Speed;
    }

    public void setLimit_Speed(double limit_Speed) {
        Limit_Speed = limit_Speed;
    }

    public double getLimit_Acc() {
        return Limit_Acc;
    }

    public void setLimit_Acc(double limit_Acc) {
        Limit_Acc = limit_Acc;
    }

    public double getLimit_Jerk() {
        return Limit_Jerk;
    }

    public void setLimit_Jerk(double limit_Jerk) {
        Limit_Jerk = limit_Jerk;
    }


    /**
     * The first call parses pkpkmax with Gson and caches the result. A null string parses to null,
     * and the second check then stores an all-zero ComparePkMax, so the method never returns null.
     * A malformed string makes Gson throw.
     */
    public ComparePkMax getComparePkMax() {

        if (comparePkMax==null){
            ComparePkMax comparePkMax = new Gson().fromJson(getPkpkmax(), ComparePkMax.class);
            setComparePkMax(comparePkMax);
        }

        if (comparePkMax==null){
            // Assigns the field, not the local variable inside the block above, so the empty
            // object is kept for later calls.
            comparePkMax = new ComparePkMax();
        }

        return comparePkMax;
    }

    public void setComparePkMax(ComparePkMax comparePkMax) {
        this.comparePkMax = comparePkMax;
    }
}
