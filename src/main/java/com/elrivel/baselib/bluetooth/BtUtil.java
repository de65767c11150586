package com.elrivel.baselib.bluetooth;

/**
 * Callback of BaseBtService.writeSync(byte[], long, BtUtil): onStart first, then one of onError
 * or onSuccess with the reply frame.
 */
public interface BtUtil {
    void onStart();

    void onError(String message);

    void onSuccess(byte[] reply);
}
