package com.jaltatia.media.jni;

/**
 * Stands in for the media library's display info (absent from the tree): a native buffer that
 * describes how a view shows its video, known by its pointer and length.
 */
public class TPDisplayInfo {
    private long nativePointer;
    private int nativeLength;

    public long getNativePointer() {
        return nativePointer;
    }

    public int getNativeLength() {
        return nativeLength;
    }
}
