package com.jaltatia.render.common;

/**
 * Buffer state the native player reports for audio and video.
 */
public enum BufferState {
    Normal(0),
    Shortage(1),
    Overflow(2);

    private final int value;

    BufferState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
