/*
 * Holds an address with latitude and longitude.
 */
package com.elrivel.netofthings.model.bean;

/** The stored position of an elevator. */
public class ElevatorlocationBean {
    private String address;
    /**
     * Primitive doubles default to 0.0, so a missing position reads as 0, 0 rather than null.
     */
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
