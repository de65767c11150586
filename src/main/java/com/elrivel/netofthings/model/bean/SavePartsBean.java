/*
 * Holds a save request for parts bound to an elevator: the elevator id, a public key, a list of
 * strings and a type code.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

/** Parts to save as bound to an elevator: the signed records and the public key used. */
public class SavePartsBean {
    private int elevatorId;
    private String publicKey;
    /**
     * The setter keeps the caller's list and the getter returns it, so later edits to that list
     * change this bean's content.
     */
    private List<String> inBins;
    /**
     * Primitive, so an unset type reads 0. Its values are not defined here.
     */
    private int type;

    public int getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(int elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public List<String> getInBins() {
        return inBins;
    }

    public void setInBins(List<String> inBins) {
        this.inBins = inBins;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
