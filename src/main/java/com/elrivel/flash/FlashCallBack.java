/*
 * Reports a flash run in stages: a preparation log, start, progress, success, completion or an
 * error.
 */
package com.elrivel.flash;

public interface FlashCallBack {
    void onPrepared(String log);

    void onStart();

    void onSuccess();

    void onComplete();

    void onProgress(int process, int delay);

    void onError(String error);
}
