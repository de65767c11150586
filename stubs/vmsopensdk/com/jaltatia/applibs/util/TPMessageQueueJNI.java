package com.jaltatia.applibs.util;

/**
 * Stands in for the app library's message queue wrapper (absent from the tree): a native message
 * queue known by its pointer.
 */
public class TPMessageQueueJNI {
    private final long nativePointer;

    public TPMessageQueueJNI(long nativePointer) {
        this.nativePointer = nativePointer;
    }
}
