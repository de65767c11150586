/*
 * The shared instance runs each download on an IO thread, streams the body to a file and emits one
 * progress item per chunk on the main thread. The OkHttp call in flight is kept by URL so cancel
 * can stop it.
 */
package com.elrivel.netofthings.upload;

import com.elrivel.netofthings.tool.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a file into FileUtil.directory, reporting the progress; a download can be cancelled by its URL. */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Calls in flight, keyed by URL and guarded by the map's lock because IO threads and cancel
     * both touch it; a repeated URL replaces the entry.
     */
    private final Map<String, Call> calls = new HashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Downloads url to FileUtil.directory + fileName; the observer gets the progress on the main thread. */
    public void download(String url, String fileName, Observer<DownLoadInfo> observer) {
        Observable.<DownLoadInfo>create(emitter -> {
            Call call = client.newCall(new Request.Builder().url(url).build());
            synchronized (calls) {
                // Registered before execute so cancel can reach a call that is still waiting for
                // the response.
                calls.put(url, call);
            }
            try (Response response = call.execute()) {
                // A failed status, or any exception thrown inside create, reaches the observer as
                // onError.
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                ResponseBody body = response.body();
                // This is -1 when the server sends no length, and each item then carries that
                // total.
                long total = body.contentLength();
                File file = new File(FileUtil.directory, fileName);
                file.getParentFile().mkdirs();
                long read = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        read += n;
                        // One item per read: a 20000-byte body read in full 8192-byte chunks
                        // reports 8192, 16384, then 20000.
                        emitter.onNext(new DownLoadInfo(read, total, file));
                    }
                }
                emitter.onComplete();
            } finally {
                // Runs on success, failure and cancel alike, so the map does not keep finished
                // calls.
                synchronized (calls) {
                    calls.remove(url);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** Stops the download of url, if one runs. */
    public void cancel(String url) {
        synchronized (calls) {
            Call call = calls.remove(url);
            if (call != null) call.cancel();
        }
    }
}
