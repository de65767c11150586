/*
 * Reports a start, then either a success carrying a string and a device name or a failure message.
 */
package com.elrivel.flash;

public interface CallBack {
    void onStart();

    void getSuccess(String str, String deviceName);

    void getFailure(String str);
}
