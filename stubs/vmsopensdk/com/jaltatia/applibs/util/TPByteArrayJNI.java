package com.jaltatia.applibs.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the app library's byte array (absent from the tree): a buffer handed to native
 * calls by its pointer (here a handle), filled with ints in native byte order.
 */
public class TPByteArrayJNI {
    private static final AtomicLong handles = new AtomicLong(1);
    private final long pointer = handles.getAndIncrement();
    private final ByteBuffer buffer;

    public TPByteArrayJNI(int size) {
        buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    public void putInt(int value) {
        buffer.putInt(value);
    }

    public long getBufferPointer() {
        return pointer;
    }

    public int size() {
        return buffer.capacity();
    }
}
