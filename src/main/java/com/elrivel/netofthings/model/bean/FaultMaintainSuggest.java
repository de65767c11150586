package com.elrivel.netofthings.model.bean;

/** A maintenance advice for a fault record. */
public class FaultMaintainSuggest {
    private String maintReco;

    public String getMaintReco() {
        return maintReco;
    }

    public void setMaintReco(String maintReco) {
        this.maintReco = maintReco;
    }
}
