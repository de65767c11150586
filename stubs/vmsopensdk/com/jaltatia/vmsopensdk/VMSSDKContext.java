package com.jaltatia.vmsopensdk;

import com.jaltatia.vmsopensdk.bean.VMSDeviceAudioCapability;
import com.jaltatia.vmsopensdk.bean.VMSDeviceModuleSpec;
import com.jaltatia.vmsopensdk.bean.VMSSDKDevice;

/**
 * Stands in for the VMS open SDK's context (absent from the tree): the facade over libvmsopensdk
 * that holds the VMS server address, asks devices for their capabilities and creates players.
 * Its methods are the native library's; the host stands them in.
 */
public class VMSSDKContext {

    /** A device request's answer: the error code (0 success) and the data. */
    public static class Response<T> {
        private final int errCode;
        private final T data;

        public Response(int errCode, T data) {
            this.errCode = errCode;
            this.data = data;
        }

        public int getErrCode() {
            return errCode;
        }

        public T getData() {
            return data;
        }
    }

    /** Receives a request's answer, on the SDK's thread when async calls are enabled. */
    public interface ResponseCallback<T> {
        int onResponse(Response<T> response);
    }

    public native void setServerAddress(String ip, int port);

    /** Requests answer on the SDK's thread instead of the caller's. */
    public native void enableAsyncCall();

    /** A player of the device's stream; mode 1 preview, 3 voice talk. */
    public native VMSSDKPlayer createRTSPPlayer(VMSSDKDevice device, int playMode);

    public native void reqGetDeviceModuleSpec(String devId, String parentId,
                                              ResponseCallback<VMSDeviceModuleSpec> callback);

    public native void reqGetDeviceAudioCapability(String devId, String parentId, boolean speaker,
                                                   boolean microphone,
                                                   ResponseCallback<VMSDeviceAudioCapability> callback);

    public native void destroySDKContext();
}
