package com.elrivel.netofthings.ttoperator.uiTT.bean;

/**
 * One shaft position row: the key (slot or floor) and its position text.
 */
public class LocationBean {
    private String key;
    private String location;

    public LocationBean(String key, String location) {
        this.key = key;
        this.location = location;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns true when the position changed.
     */
    public boolean setLocation(String location) {
        boolean changed = !location.equals(this.location);
        this.location = location;
        return changed;
    }
}
