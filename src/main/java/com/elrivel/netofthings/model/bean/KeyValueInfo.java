/*
 * Pairs a key with a value, optionally tagged with a code and an elevator id; only the value can
 * change after construction.
 */
package com.elrivel.netofthings.model.bean;

public class KeyValueInfo {

    private String key;
    private String value;
    private String code;
    private int elevatorId;

    /**
     * Two-argument form: code is null and elevatorId keeps the int default of 0, which readers
     * cannot tell apart from an explicit 0.
     */
    public KeyValueInfo(String key, String value) {
        this.code = null;
        this.key = key;
        this.value = value;
    }

    public KeyValueInfo(String key, String value, String code,int elevatorId) {
        this.key = key;
        this.value = value;
        this.code = code;
        this.elevatorId = elevatorId;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public int getElevatorId() {
        return elevatorId;
    }
}
