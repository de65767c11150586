package com.jaltatia.render.util;

/**
 * A byte buffer owned by the native player: its pointer and size.
 */
public class TPByteArrayJNI {
    private final long pointer;
    private final int size;

    public TPByteArrayJNI(long pointer, int size) {
        this.pointer = pointer;
        this.size = size;
    }

    public long getPointer() {
        return pointer;
    }

    public int getSize() {
        return size;
    }
}
