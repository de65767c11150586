package com.jaltatia.render.frame;

/**
 * The native player's frame queue of one program, known here by its pointer.
 */
public class JNITPAVFrameQueue {
    private final long nativePointer;

    public JNITPAVFrameQueue(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    public long getNativePointer() {
        return nativePointer;
    }
}
