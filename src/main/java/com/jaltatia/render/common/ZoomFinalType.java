package com.jaltatia.render.common;

/**
 * Zoom level a double click ends at.
 */
public enum ZoomFinalType {
    Default(0),
    Max(1);

    private final int value;

    ZoomFinalType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
