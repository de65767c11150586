package com.jaltatia.render.common;

/**
 * Render mode of a program as the native player sets it.
 */
public enum RenderMode {
    Play(0),
    Pause(1),
    Stop(2),
    StopUntilFinish(3);

    /** Maps the native code to the mode. */
    public static final Resolver resolver = new Resolver();

    private final int value;

    RenderMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** Looks modes up by code; unknown codes give Play. */
    public static class Resolver {
        public RenderMode fromValue(int value) {
            for (RenderMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return Play;
        }
    }
}
