/*
 * Spectrum result made of frequency list F, magnitude list MagZ and count N.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.util.List;

public class FFTResponse {

    /**
     * Has no setter; Gson fills it by reflection from the N key.
     */
    private int N;

    private List<Double> F;

    private List<Double> MagZ;



    public List<Double> getMagZ() {
        return MagZ;
    }

    public void setMagZ(List<Double> magZ) {
        MagZ = magZ;
    }

    public int getN() {
        return N;
    }

    public List<Double> getF() {
        return F;
    }

    public void setF(List<Double> f) {
        F = f;
    }
}
