/*
 * Wraps a native message object held as a raw pointer; every field getter and setter is a native
 * call on that pointer. One constructor attaches to a pointer owned elsewhere and the other
 * creates and owns a new native message, which finalize frees. The static initializer loads the
 * native libraries and runs nativeSetup before any instance can exist. array() lazily wraps the
 * native data buffer.
 */
package com.jaltatia.applibs.util;

import com.jaltatia.smbcloudbizcommon.TPLog;

public class TPMessageJNI implements TPMessage {
    private final long mJniPointer;

    /**
     * True when wrapping a pointer owned elsewhere; such instances never free it.
     */
    private final boolean mIsAttached;

    private TPByteArray mByteArray;

    private static final String TAG = "TPMessageJNI";

    public TPMessageJNI(long jniPointer) {
        this.mJniPointer = jniPointer;
        this.mIsAttached = true;
    }

    public TPMessageJNI() {
        this.mJniPointer = nativeConstruct();
        this.mIsAttached = false;
    }

    /**
     * Accepts only another TPMessageJNI, since src is cast and any other TPMessage throws
     * ClassCastException; returns whatever nativeCopyFrom returns.
     */
    @Override
    public TPMessage copyFrom(TPMessage src) {
        long pointer = ((TPMessageJNI) src).getJniPointer();

        return nativeCopyFrom(pointer);
    }

    public long getJniPointer() {
        return this.mJniPointer;
    }

    @Override
    public native int getID();

    @Override
    public native TPMessage setID(int id);

    @Override
    public native int getSeqNum();

    @Override
    public native TPMessage setSeqNum(int seqNum);

    @Override
    public native int getParam0();

    @Override
    public native TPMessage setParam0(int param0);

    @Override
    public native int getParam1();

    @Override
    public native TPMessage setParam1(int param1);

    @Override
    public native long getParamL();

    @Override
    public native TPMessage setParamL(long paramL);

    @Override
    public native int getDataLength();

    @Override
    public native TPMessage setDataLength(int dataLength);

    @Override
    public TPByteArray array() {

        // Locked lazy creation: the buffer pointer and size are read once, and later calls return
        // the same wrapper.
        if (mByteArray == null) {
            synchronized (this) {
                if (mByteArray == null)
                    mByteArray = new TPByteArrayJNI(nativeGetBufferPointer(),
                            nativeGetBufferSize());
            }
        }
        return mByteArray;
    }


    static {
        // c++_shared is loaded before AppLibs so the latter can link against it; nativeSetup runs
        // once per class load.
        System.loadLibrary("c++_shared");
        System.loadLibrary("AppLibs");
        TPLog.d(TAG, "nativeSetup");
        nativeSetup();
    }

    private static native void nativeSetup();

    private native long nativeConstruct();

    private native TPMessage nativeCopyFrom(long data);

    private native void nativeFinalize();

    private native long nativeGetBufferPointer();

    private native int nativeGetBufferSize();

    @Override
    protected void finalize() throws Throwable {
        try {
            // Only messages this wrapper constructed are freed; attached ones are left to their
            // owner.
            if (!mIsAttached)
                nativeFinalize();
        } finally {
            super.finalize();
        }
    }

    @Override
    public String toString() {
        // Each field is read through a native getter; the data length and buffer are left out.
        return "TPMessageJNI" + "{" + "id = " + getID() + ", " + "seqNum = " + getSeqNum() + ", " + "param0 = " + getParam0() +
                ", " + "param1 = " + getParam1() + ", " + "paramL = " + getParamL() + "}";
    }
}
