/*
 * Identifies one part by type code and serial string, both set in the constructor. The result
 * starts at 0 and is filled in afterwards through setResult.
 */
package com.elrivel.netofthings.model.bean;

public class PartsBean {
    /**
     * partsTypeSn : 1
     * sn : 1
     */

    private int partsTypeSn;
    /**
     * A String, so a serial like XDR2000000000000001 keeps its letters and length.
     */
    private String sn;
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public PartsBean(int partsTypeSn, String sn) {
        this.partsTypeSn = partsTypeSn;
        this.sn = sn;
    }

    public int getPartsTypeSn() {
        return partsTypeSn;
    }

    public void setPartsTypeSn(int partsTypeSn) {
        this.partsTypeSn = partsTypeSn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
