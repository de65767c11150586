package com.jaltatia.media.jni;

/**
 * Stands in for the media library's frame queue (absent from the tree): a native player's queue,
 * known by its pointer, that captured audio is pushed into. Pushing is the native library's; the
 * host stands it in.
 */
public class JNITPAVFrameQueue {
    private final long nativePointer;

    public JNITPAVFrameQueue(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    public int pushAudioFrame(byte[] pcm, int length) {
        return pushAudioFrameNative(nativePointer, pcm, length);
    }

    private native int pushAudioFrameNative(long nativePointer, byte[] pcm, int length);
}
