package com.jaltatia.render.frame;

/**
 * A decoded audio or video frame held by the native player, known here by its pointer.
 */
public class TPAVFrame {
    private final long nativeAVFramePointer;

    public TPAVFrame(long nativeAVFramePointer) {
        this.nativeAVFramePointer = nativeAVFramePointer;
    }

    public long getNativeAVFramePointer() {
        return nativeAVFramePointer;
    }
}
