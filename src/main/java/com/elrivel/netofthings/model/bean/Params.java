package com.elrivel.netofthings.model.bean;

/** Elevator call parameters: whether the distance limit applies, and the limit in metres. */
public class Params {
    private boolean isApply;
    private int distance;

    public boolean isIsApply() {
        return isApply;
    }

    public void setIsApply(boolean isApply) {
        this.isApply = isApply;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
