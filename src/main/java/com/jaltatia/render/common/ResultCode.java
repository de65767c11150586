package com.jaltatia.render.common;

/**
 * Result of a render request: done, or completion reported later.
 */
public enum ResultCode {
    OK(0),
    Wait(1);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
