// Stand-in for com.ljd.retrofit progress (com.ljd.retrofit.progress.DownloadProgressHandler): receives download progress on the main thread.
package com.ljd.retrofit.progress;

import android.os.Handler;
import android.os.Looper;

public abstract class DownloadProgressHandler {
    private final Handler mMain = new Handler(Looper.getMainLooper());

    /** Bytes read so far, the body's length (-1 when unknown), and whether the body is read to its end. */
    protected abstract void onProgress(long bytesRead, long contentLength, boolean done);

    void post(long bytesRead, long contentLength, boolean done) {
        mMain.post(() -> onProgress(bytesRead, contentLength, done));
    }
}
